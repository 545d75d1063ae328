/*
 * Extends JsResult with a confirm that carries a string answer back.
 */
package unnamed;

import com.tencent.smtt.export.external.interfaces.JsResult;

public interface PromptResult extends JsResult {

    void confirm(String result);
}

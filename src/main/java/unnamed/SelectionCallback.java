/*
 * Callback surface for a text selection session: notified when selection begins, changes, fails to
 * begin, finishes or is cancelled, and asked to hide its view, reposition helpers from cursor
 * rectangles, and get or set text.
 */
package unnamed;

import android.graphics.Rect;

public interface SelectionCallback {
    void hideSelectionView();

    void updateHelperWidget(Rect startCursor, Rect endCursor);

    String getText();

    void setText(String currentText, boolean hasImage);

    void onSelectionDone(Rect selectionRect, boolean isUpdateWidgets);

    void onSelectCancel();

    void onSelectionBegin(Rect startCursor, Rect endCursor, int startOffset, int endOffset, short style);

    void onSelectionChange(Rect startCursor, Rect endCursor, int startOffset, int endOffset, short style);

    void onSelectionBeginFailed(int startOffset, int endOffset);

    void onRetrieveFingerSearchContextResponse(String featureSchema, String context, int searchWordOffset);
}

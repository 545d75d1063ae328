/*
 * Deprecated callback pair reporting a newly drawn Picture for a view; one variant carries a
 * hasContent flag and the other does not.
 */
package unnamed;

import android.graphics.Picture;

import com.tencent.smtt.export.external.interfaces.IX5WebViewBase;

@Deprecated
public interface PictureListener {
    @Deprecated
    void onNewPicture(IX5WebViewBase webView, Picture picture, boolean hasContent);

    void onNewPictureIfHaveContent(IX5WebViewBase webView, Picture picture);
}

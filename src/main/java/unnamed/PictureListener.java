package unnamed;

import android.graphics.Picture;

@Deprecated
public interface PictureListener {
    @Deprecated
    void onNewPicture(WebView2 webView, Picture picture, boolean hasContent);

    /**
     * Receives only the picture, without the hasContent flag of the deprecated callback.
     */
    void onNewPictureIfHaveContent(WebView2 webView, Picture picture);
}

/*
 * Handles loading of one guide image for the main screen. A finished load attaches the bitmap to
 * the guide bean and saves the bean through the guide database singleton. A failed load writes a
 * guide code one below the guide set's app version code into preferences. Start and cancel events
 * do nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.ralrania.wodui.activity.MainActivity;
import com.ralrania.wodui.bean.GuideBean;
import com.ralrania.wodui.bean.GuideBeans;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class MainGuideImageListener implements ImageLoadingListener {

    final MainActivity activity;
    final GuideBeans guideBeans;
    final GuideBean guideBean;

    public MainGuideImageListener(MainActivity activity, GuideBeans guideBeans, GuideBean guideBean) {
        this.activity = activity;
        this.guideBeans = guideBeans;
        this.guideBean = guideBean;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        // The stored value is the version code minus one: a version code of 12 stores 11.
        SpUtils.setData("guideCode", guideBeans.getAppVersionCode() - 1);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        guideBean.setImag(loadedImage);
        // The database instance is obtained with the application rather than the activity.
        GuideDatabase.getInstance(activity.getApplication()).addOrUpData(guideBean);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}

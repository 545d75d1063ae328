/*
 * Camera scanning screen built on BaseCaptureActivity. After the base onCreate, initViews looks up
 * the preview surface, viewfinder overlay, back button, album entry and bottom bar, and passes the
 * surface, overlay and bar to the base initView. Taps on back close the screen and taps on the
 * album text open the album. Bottom bar taps go to FlashLightClickListener. On each window focus
 * change, the bottom bar is moved to sit just below the camera's framing rectangle.
 */
package com.ralrania.wodui.activity;

import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrania.wodui.R;
import com.google.zxing.client.android.BaseCaptureActivity;
import com.google.zxing.client.camera.CameraManager;
import com.google.zxing.client.view.ViewfinderView;

import unnamed.FlashLightClickListener;

public class ZxingActivity extends BaseCaptureActivity implements SurfaceHolder.Callback,
        View.OnClickListener {

    // 中间扫描层
    private ViewfinderView viewfinderView;
    // 相机
    private SurfaceView surfaceView;
    // 返回
    private ImageView backView;
    // 从相册选取
    private TextView albumTradView;
    // 底部布局条
    private LinearLayout bottomLayout;
    // 闪光灯图标
    private ImageView flashImg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public int a() {
        return R.layout.activity_scanner;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        CameraManager cameraManager = getCameraManager();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bottomLayout
                .getLayoutParams();
        // The framing rect can be null before the camera is ready, and then the bar's current top
        // margin is kept. Example: a rect whose bottom is 900 px gives topMargin 900, placing the
        // bar right under the scan frame.
        if (cameraManager.getFramingRect() != null)
            params.topMargin = cameraManager.getFramingRect().bottom;
        bottomLayout.setLayoutParams(params);
    }

    private void initViews() {
        surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        // The preview surface is registered with this click handler, but onClick has no branch for
        // its id, so a tap on it falls through.
        surfaceView.setOnClickListener(this);
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
        backView = (ImageView) findViewById(R.id.back_img);
        backView.setOnClickListener(this);
        albumTradView = (TextView) findViewById(R.id.txtv_album_trad);
        albumTradView.setOnClickListener(this);
        bottomLayout = (LinearLayout) findViewById(R.id.bottom_layout);
        flashImg = (ImageView) findViewById(R.id.flash_img);
        initView(surfaceView, viewfinderView, bottomLayout);
        // Set after initView, so this listener, not this activity, handles bottom bar clicks.
        bottomLayout.setOnClickListener(new FlashLightClickListener(this));
    }

    @Override
    public void onClick(View v) {
        // Ids are compared one by one, and any other id, such as the preview surface, gets no
        // action.
        if (v.getId() == R.id.txtv_album_trad){
            openAlbum();
        }else if (v.getId() == R.id.back_img){
            finish();
        }
    }

    @Override
    public void switchFlashImg(int flashState) {}
}

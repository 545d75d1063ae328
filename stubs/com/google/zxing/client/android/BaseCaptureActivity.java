// Stand-in for the zxing capture library's scan screen (com.google.zxing.client.android.BaseCaptureActivity).
// There is no camera: a code is read from a picture chosen in the album (zxing core decodes it), or
// handed in through handleDecode. The text goes back as the "codedContent" extra with RESULT_OK.
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.client.bean.ZxingConfig;
import com.google.zxing.client.camera.CameraManager;
import com.google.zxing.client.view.ViewfinderView;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public abstract class BaseCaptureActivity extends Activity implements SurfaceHolder.Callback {

    private static final int REQUEST_ALBUM = 10;

    private ZxingConfig config;
    private CameraManager cameraManager;
    private int flashState;

    /**
     * The layout of the scan screen.
     */
    public abstract int a();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ZxingConfig) getIntent().getSerializableExtra("zxingConfig");
        if (config == null) {
            config = new ZxingConfig();
        }
        cameraManager = new CameraManager(this, config.isFullScreenScan());
        setContentView(a());
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public void initView(SurfaceView surfaceView, ViewfinderView viewfinderView, View bottomLayout) {
        surfaceView.getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        cameraManager.openDriver();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        cameraManager.closeDriver();
    }

    public void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ALBUM && resultCode == RESULT_OK && data != null && data.getData() != null) {
            String text = decodePicture(data);
            if (text == null) {
                Toast.makeText(this, "未发现二维码", Toast.LENGTH_SHORT).show();
            } else {
                handleDecode(text);
            }
        }
    }

    private String decodePicture(Intent data) {
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            if (!config.isDecodeBarCode()) {
                hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
            }
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))), hints).getText();
        } catch (ReaderException | IOException e) {
            return null;
        }
    }

    /**
     * A decoded code: hands its text back to the caller and closes.
     */
    public void handleDecode(String text) {
        Intent intent = new Intent();
        intent.putExtra("codedContent", text);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * There is no torch; the state only flips so the screen can show it.
     */
    public void switchFlashLight() {
        flashState = flashState == 0 ? 1 : 0;
        switchFlashImg(flashState);
    }

    public void switchFlashImg(int flashState) {
    }
}

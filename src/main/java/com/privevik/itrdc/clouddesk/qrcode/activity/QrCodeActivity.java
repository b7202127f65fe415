/*
 * Runs the camera QR scanner screen and its gallery alternative. On the camera path, onResume
 * installs ScanResultCallback on the CameraPreview and starts it; the callback beeps, hands the
 * text to QrCodeServiceProvider and finishes. On the gallery path, GalleryImageDecodeTask decodes
 * the picked image in the background while the screen is blocked. DecodeResultRunnable then
 * delivers the text through handleScannedText. The preview and scan animation follow onResume and
 * onPause, and onDestroy turns off the flash, stops the camera and releases the sound.
 */
package com.privevik.itrdc.clouddesk.qrcode.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.bertsir.zbar.CameraPreview;
import cn.bertsir.zbar.Qr.Symbol;
import cn.bertsir.zbar.ScanCallback;
import cn.bertsir.zbar.view.ScanView;

import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.qrcode.QrCodeServiceProvider;
import com.privevik.itrdc.mf.framework.BaseActivity;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.logger.LogFacade;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;

/**
 * 扫一扫，扫码界面
 */
public class QrCodeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Package-visible so ScanResultCallback can switch off the flash and play the beep.
     */
    CameraPreview cameraPreview;
    SoundPool soundPool;
    private ImageView backButton;
    private ImageView galleryButton;
    private ImageView flashButton;
    private ScanView scanView;

    /**
     * Created once with this activity and installed on the preview again in each onResume.
     */
    private ScanCallback scanCallback = new ScanResultCallback(this);

    private final int galleryRequestCode = 2;

    /**
     * Shared by the camera callback and the gallery decode path. The service decides whether to
     * open a web page or the failure screen.
     */
    final void handleScannedText(String scannedText) {
        QrCodeServiceProvider qrCodeServiceProvider = IncubatorManager.getInstance(QrCodeServiceProvider.class);
        qrCodeServiceProvider.handleScanResult(this, scannedText);
    }


    private void openGallery() {
        Intent innerIntent;
        // Before KitKat a generic image GET_CONTENT picker is used. Newer versions pick from the
        // MediaStore image collection, whose content URIs carry the DATA column that
        // GalleryImageDecodeTask reads.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            innerIntent = new Intent(Intent.ACTION_GET_CONTENT);
            innerIntent.setType("image/*");

        } else {
            innerIntent = new Intent();
            innerIntent.setAction(Intent.ACTION_PICK);
            innerIntent.setData(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            innerIntent.setType("image/*");

        }
        startActivityForResult(innerIntent, galleryRequestCode);

    }

    private void initView() {
        cameraPreview = findViewById(R.id.camera);
        // Allows up to 10 simultaneous streams on the system audio stream. The beep is the only
        // sample loaded, and ScanResultCallback plays it by ID 1.
        soundPool = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
        soundPool.load(this, R.raw.beep, 1);
        scanView = findViewById(R.id.scanner_view);
        scanView.setCornerColor(Color.parseColor("#ffffff"));
        scanView.setCornerWidth(5);
        scanView.setLineColor(Color.parseColor("#78159EF5"));
        scanView.setType(1);
        scanView.setLineSpeed(3000);
        scanView.setType(1, 250, 250);
        scanView.startScan();

        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(this);

        galleryButton = findViewById(R.id.iv_gallery);
        galleryButton.setOnClickListener(this);
        flashButton = findViewById(R.id.iv_flash);
        flashButton.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful pick starts decoding. The screen is blocked here and unblocked by the
        // task when it ends.
        if (resultCode == RESULT_OK) {
            Uri uri = data.getData();
            block("请稍后...", false);
            ThreadUtils.execute(0, new GalleryImageDecodeTask(this, uri));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_gallery) {
            openGallery();
        } else if (i == R.id.iv_back) {
            this.finish();
        } else if (i == R.id.iv_flash) {
            // The flash is only touched when the preview view was found in the layout.
            if (cameraPreview != null) {
                cameraPreview.setFlash();
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //android 21 以上，状态栏设置为透明
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Symbol's fields are static, so these scanner settings apply across the process. They are
        // set before the layout and its preview are created.
        Symbol.scanType = 1;
        Symbol.is_only_scan_center = false;
        Symbol.scanFormat = 13;
        setContentView(R.layout.activity_qrcode);
        initView();
    }

    @Override
    protected void refresh() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flash is switched off and the preview stopped before the sound pool is released,
        // since no further beep can play.
        if (cameraPreview != null) {
            cameraPreview.setFlash(false);
            cameraPreview.stop();
        }

        soundPool.release();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The preview stops whenever the screen leaves the foreground and restarts in onResume, so
        // the camera runs only while the screen is visible.
        if (cameraPreview != null) {
            cameraPreview.stop();
        }
        scanView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (cameraPreview != null) {
            cameraPreview.setScanCallback(scanCallback);
            cameraPreview.start();
        }
        scanView.onResume();
    }

    /**
     * A null caller is logged and ignored instead of starting the screen.
     */
    public static void launch(Activity activity) {
        if (activity == null) {
            LogFacade.error("参数不正确");
            return;
        }

        Intent intent = new Intent(activity, QrCodeActivity.class);
        activity.startActivity(intent);
    }
}

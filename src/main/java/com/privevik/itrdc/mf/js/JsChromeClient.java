/*
 * WebChromeClient that answers page alert, confirm and prompt calls with native AlertDialogs,
 * tracks a fullscreen custom view, and serves file inputs. For a file input, onShowFileChooser
 * stores the WebView callback in uploadCallbackArray and shows a reusable attachment dialog. The
 * package-level openFileChooser, openCamera and openImageChooser start activities on the host
 * Activity. Its result handling must then answer the stored callback, or call resetUploadCallbacks
 * to answer null. openCamera records the target file in cameraImagePath, which can be read back
 * through getCameraImagePath.
 */
package com.privevik.itrdc.mf.js;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.privevik.itrdc.mf.jsbridage.R;

import java.io.File;

public class JsChromeClient extends WebChromeClient {

    /**
     * Single-Uri callback; resetUploadCallbacks answers it only when uploadCallbackArray is null.
     */
    public ValueCallback<Uri> uploadCallback;

    public ValueCallback<Uri[]> uploadCallbackArray;

    /**
     * Cleared each time the attachment dialog is requested.
     */
    boolean dialogShown = false;

    protected Activity activity;

    private View customView;
    private CustomViewCallback customViewCallback;

    /**
     * Set by openCamera before each capture and kept until the next one.
     */
    private String cameraImagePath;

    private ViewVisibilityListener customViewListener;

    public JsChromeClient(Activity activity) {
        super();
        this.activity = activity;
    }

    final void openFileChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        activity.startActivityForResult(Intent.createChooser(intent, "File Chooser"), 1);
    }

    private void exitFullscreen() {
        WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
        // Clears only the fullscreen bit and leaves every other window flag unchanged.
        attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
        activity.getWindow().setAttributes(attrs);
    }

    final void openCamera() {
        // Capture needs mounted external storage. Otherwise only a toast appears and no activity
        // starts, so a pending upload callback stays unanswered until it is reset.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file = new File(StorageConfig.externalDir);
            if (!file.exists()) {
                // mkdir creates only the last directory level, so the parent of externalDir must
                // already exist.
                file.mkdir();
            }
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The parts are joined without a separator, so externalDir must end with one; for
            // example, a directory "/x/" and nanoTime 123 give "/x/123.png".
            cameraImagePath = StorageConfig.externalDir + System.nanoTime() + ".png";
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(cameraImagePath)));
            activity.startActivityForResult(cameraIntent, 3);
        } else {
            Toast.makeText(activity, "请确认已经插入SD卡", Toast.LENGTH_LONG).show();
        }
    }

    final void openImageChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        activity.startActivityForResult(Intent.createChooser(intent, "Image Chooser"), 1);
    }

    @Override
    public View getVideoLoadingProgressView() {
        // Empty full-size frame that WebView shows while a video loads.
        FrameLayout frameLayout = new FrameLayout(activity);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return frameLayout;
    }

    @Override
    public void onHideCustomView() {
        hideCustomView();
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message,
                             android.webkit.JsResult result) {
        // Returning true below tells WebView this client will complete result, and the page script
        // waits until a listener does so.
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle(view.getTitle()).setMessage(message).setPositiveButton("确定",
                new JsCancelOnClick(this, result));

        builder.setOnCancelListener(new JsCancelOnCancel(this, result));

        // This listener consumes every key, so Back never cancels the alert and the OK button is
        // the way out.
        builder.setOnKeyListener(new JsKeyListener(this));

        builder.create().show();

        return true;
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        // Defers to the default handling.
        return super.onJsBeforeUnload(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(final WebView view, String url, String message,
                               final android.webkit.JsResult result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        // Confirm completes result with true through JsConfirmClick; the neutral button completes
        // it with false through JsCancelNeutralClick.
        builder.setTitle(view.getTitle()).setMessage(message)
                .setPositiveButton("确定", new JsConfirmClick(this, result))
                .setNeutralButton("取消", new JsCancelNeutralClick(this, result));

        builder.setOnCancelListener(new JsCancelListener(this, result));

        builder.setOnKeyListener(new JsConfirmKeyListener(this));

        builder.create().show();

        return true;

    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                              JsPromptResult result) {

        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle(view.getTitle()).setMessage(message);

        // Single-line field prefilled with the page's default value. It is handed to the confirm
        // listener so the entered text is reachable there.
        final EditText et = new EditText(view.getContext());
        et.setSingleLine();
        et.setText(defaultValue);

        builder.setView(et)
                .setPositiveButton("确定", new JsPromptConfirmListener(this, result, et))
                .setNeutralButton("取消", new JsPromptCancelListener(this, result));

        builder.setOnCancelListener(new JsCancelListener(this, result));

        builder.setOnKeyListener(new JsPromptKeyListener(this));

        builder.create().show();

        return true;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        showCustomView(view, callback);
    }

    @TargetApi(21)
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {

        // A still-pending earlier callback is answered with null before it is replaced, because
        // WebView expects each callback to be answered exactly once.
        if (uploadCallbackArray != null) {
            uploadCallbackArray.onReceiveValue(null);
            uploadCallbackArray = null;
        }
        uploadCallbackArray = filePathCallback;
        try {
            showAttachmentDialog();
        } catch (Exception e) {
            e.printStackTrace();
            uploadCallbackArray = null;
            return false;
        }

        return true;

    }

    @SuppressWarnings("deprecation")
    static boolean isCameraAvailable() {
        Camera c = null;
        boolean isAvailable = false;
        try {
            c = Camera.open();

            c.setParameters(c.getParameters());
            isAvailable = true;

        } catch (final Exception e) {
            isAvailable = false;

        }
        if (c != null) {
            try {

                c.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return isAvailable;
    }

    final void resetUploadCallbacks() {
        // Answers at most one callback, and the array form wins when both are set.
        if (uploadCallbackArray != null) {
            uploadCallbackArray.onReceiveValue(null);
            uploadCallbackArray = null;

        } else if (uploadCallback != null) {
            uploadCallback.onReceiveValue(null);
            uploadCallback = null;
        }

    }

    private void hideCustomView() {
        if (customView == null)
            return;
        // Reverses showCustomView: returns to portrait, clears the fullscreen bit, hides the view,
        // then tells WebView through onCustomViewHidden.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        exitFullscreen();
        customView.setVisibility(View.GONE);
        customView = null;
        customViewCallback.onCustomViewHidden();
        if (customViewListener != null)
            customViewListener.onViewHidden(customView);
    }

    AlertDialog fileChooserDialog;

    private void showAttachmentDialog() {
        dialogShown = false;
        // Built once and reused, so later calls only show it again, with the same listeners and
        // width.
        if (fileChooserDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, 3);

            View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_select_attachment, null);
            dialogView.findViewById(R.id.tv_photo).setOnClickListener(new ConfirmClickListener(this));
            dialogView.findViewById(R.id.tv_take_picture)
                    .setOnClickListener(new CameraPermissionListener(this));
            dialogView.findViewById(R.id.tv_select_file).setOnClickListener(new RetryClickListener(this));
            fileChooserDialog = builder.create();
            fileChooserDialog.show();
            Window popWindow = fileChooserDialog.getWindow();
            // Content is set after show(), because AlertDialog installs its own layout when first
            // shown and would replace an earlier one.
            popWindow.setContentView(dialogView);
            try {
                WindowManager.LayoutParams lp = popWindow.getAttributes();
                // Uses 80% of the display width; for example, 1080 px gives 864. If this fails,
                // the default width stays.
                int screenWidth = (int) (0.8
                        * activity.getWindowManager().getDefaultDisplay().getWidth());
                lp.width = screenWidth;
                popWindow.setAttributes(lp);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Registered once, so it also covers every later reshow.
            fileChooserDialog.setOnDismissListener(new DialogDismissListener(this));
        } else {
            fileChooserDialog.show();
        }
    }

    public String getCameraImagePath() {
        return this.cameraImagePath;
    }

    private void showCustomView(View view, CustomViewCallback callback) {
        // Landscape is requested before the check, so even a rejected view switches the
        // orientation.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Only one custom view is kept: a second one is reported hidden at once, and the current
        // one stays.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        customView = view;
        customViewCallback = callback;
        if (customViewListener != null)
            customViewListener.onViewShown(customView);

    }

}

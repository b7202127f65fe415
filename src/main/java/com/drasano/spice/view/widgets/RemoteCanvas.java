package com.drasano.spice.view.widgets;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Matrix;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.messaging.ContextHolder;
import com.privevik.itrdc.mf.network.http.JsonParser;
import com.privevik.itrdc.uimiddle.data.DeviceConstants;
import com.privevik.itrdc.uimiddle.dialog.SimpleNoticeDialog;
import com.drasano.aSPICE.R;
import com.drasano.bVNC.SpiceCommunicator;
import com.drasano.spice.SpiceBusinessProvider;
import com.drasano.spice.connection.ConnectionParams;
import com.drasano.spice.connection.SpiceConnection;
import com.drasano.spice.control.keys.RemoteKeyInjector;
import com.drasano.spice.data.MsgBodyData;
import com.drasano.spice.data.MsgData;
import com.drasano.spice.input.KeyboardManager;
import com.drasano.spice.input.SpiceCallbacks;
import com.drasano.spice.input.pointer.PointerPosition;
import com.drasano.spice.render.CanvasRenderer;
import com.drasano.spice.render.CursorRenderer;
import com.drasano.spice.settings.SettingsStore;
import com.drasano.spice.view.activities.RemoteCanvasActivity;

/**
 * The remote desktop view. It owns the SPICE session (communicator) and receives its callbacks,
 * holds the renderer with the remote screen, the zoom and pan (scaling; x and y are the top-left
 * visible framebuffer pixel), the pointer and the keyboard. Session callbacks arrive on the
 * session's thread and are passed to the UI thread through handler.
 */
public class RemoteCanvas extends AppCompatImageView implements SpiceCallbacks {

    public interface OnGraphicsUpdateListener {
        void onGraphicsUpdate(int framebufferWidth, int framebufferHeight, int width, int height);
    }

    public ProgressDialog progressDialog;
    public SpiceCommunicator communicator;
    /** The view's scale and offset; setImageMatrix copies it, so one is reused for every pan. */
    private final Matrix matrix = new Matrix();
    /** The thread that starts the session; null once it is up or has failed. */
    public Thread connectTask;
    public Handler handler;
    /** The one renderer, under the three names its users know it by. */
    public CanvasRenderer renderer, bitmapData, canvasDrawable;
    public int x, y;
    public final Scaling scaling = new Scaling();
    /** True from initialize to closeConnection; failures outside that span are ignored. */
    boolean connectionActive;
    boolean connectNotified;
    /** True once the session has been up; a later failure is an interruption. */
    boolean spiceConnected;
    final StringBuilder debugInfo = new StringBuilder();
    private volatile boolean linked;
    private boolean resolutionRequested;
    private CursorImageView cursorView;
    private Runnable onReady;
    private Runnable onBackPress;
    private OnGraphicsUpdateListener graphicsListener;
    private RemoteKeyInjector keyboard;
    private PointerPosition pointer;
    private int visibleHeight;
    private int cursorHotX, cursorHotY;
    private CountDownTimer visitorTimer;

    public RemoteCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    /**
     * Starts a session with the given parameters (closing a previous one); onReady runs on the UI
     * thread once the remote screen has its renderer.
     */
    public void initialize(ConnectionParams params, CustomTextureView textureView, CursorImageView cursorView,
                           boolean isTouch, Runnable onReady) {
        if (communicator != null) {
            communicator.close();
        }
        this.cursorView = cursorView;
        this.onReady = onReady;
        DeviceConstants.setTouchMode(isTouch);
        handler = new CanvasMessageHandler(this);
        communicator = new SpiceCommunicator(params, this);
        keyboard = new RemoteKeyInjector(communicator);
        pointer = new PointerPosition(this);
        progressDialog = new ProgressDialog(getContext(), ProgressDialog.THEME_HOLO_LIGHT);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getContext().getString(R.string.account_logging));
        connectNotified = spiceConnected = resolutionRequested = false;
        requestFocus();
        connectionActive = true;
        connectTask = new ConnectThread(this);
        connectTask.start();
    }

    void startConnection() {
        communicator.connect();
    }

    public void closeConnection() {
        connectionActive = false;
        linked = false;
        if (visitorTimer != null) {
            visitorTimer.cancel();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (communicator != null) {
            communicator.close();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onConnected() {
        spiceConnected = linked = true;
        connectTask = null;
        handler.post(new ConnectSuccessTask(this));
    }

    @Override
    public void onError(String error) {
        linked = false;
        connectTask = null;
        debugInfo.append(error).append('\n');
        handler.sendEmptyMessage(5);
    }

    @Override
    public boolean onAuthenticate(StringBuilder domain, StringBuilder userame, StringBuilder password) {
        return false;
    }

    /**
     * The size of the remote screen. The first time it differs from the view's size the remote
     * screen is asked to take the view's size, so that zoom 1 shows it whole.
     */
    @Override
    public void onDrawFrame(int x, int y, int width, int height, int bitsPerPixel) {
        handler.post(() -> {
            if (!requestResolution(width, height)) {
                reinitializeCanvas();
            }
        });
    }

    private boolean requestResolution(int width, int height) {
        if (resolutionRequested || getWidth() == 0 || (width == getWidth() && height == getHeight())) {
            return false;
        }
        resolutionRequested = true;
        communicator.requestResolution(getWidth(), getHeight());
        return true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (renderer != null) {
            requestResolution(getImageWidth(), getImageHeight());
        }
    }

    @Override
    public void onRegionUpdate(int x, int y, int width, int height) {
        CanvasRenderer current = renderer;
        if (current == null || current.bitmap == null) {
            return;
        }
        communicator.updateBitmap(current.bitmap, x, y, width, height);
        postInvalidate();
        if (graphicsListener != null) {
            graphicsListener.onGraphicsUpdate(communicator.framebufferWidth(), communicator.framebufferHeight(), width, height);
        }
    }

    @Override
    public void onCursorUpdate(int x, int y, int bitsPerPixel) {
        cursorHotX = x;
        cursorHotY = y;
        handler.post(this::updateCursor);
    }

    @Override
    public void onCursorMove(int x, int y, int mouseMode) {
        handler.post(() -> {
            pointer.setX(x);
            pointer.setY(y);
            cursorMoved(x, y);
        });
    }

    /** The desk ended the session: another login took it. */
    @Override
    public void onDisconnect() {
        linked = false;
        handler.post(new KickOutDialogTask(this));
    }

    @Override
    public void onClosed() {
        linked = false;
    }

    /**
     * Any message tells that the desk's agent is alive (LAST_VDAGENT_MSG_TIME, which the activity's silence
     * check reads); a notice message ("message") goes to the host's desk actions on the UI thread.
     */
    @Override
    public void onAgentMessage(String message) {
        SettingsStore.putLong(getContext(), "LAST_VDAGENT_MSG_TIME", System.currentTimeMillis());
        MsgData msg = JsonParser.getInstance().fromJson(message, MsgData.class);
        if (MsgData.MSG.equals(msg.getType())) {
            MsgBodyData body = JsonParser.getInstance().fromJsonReader(msg.getBody(), MsgBodyData.class);
            handler.post(() -> IncubatorManager.getInstance(SpiceBusinessProvider.class).getDeskActions().handleMessage(body));
        }
    }

    private void updateCursor() {
        if (renderer == null) {
            return;
        }
        int[] size = new int[2];
        int[] pixels = communicator.getCursor(size);
        renderer.updateRect(pointer.getX(), pointer.getY(), size[0], size[1], cursorHotX, cursorHotY);
        renderer.updatePixels(pixels);
        if (cursorView != null) {
            cursorView.invalidate();
        }
    }

    /** Moves the drawn cursor to the pointer. */
    public void cursorMoved(int x, int y) {
        if (renderer != null) {
            renderer.moveTo(x, y);
        }
        if (cursorView != null) {
            cursorView.postInvalidate();
        }
    }

    /** Shows the press marker at a framebuffer point. */
    public void showPressMarker(int x, int y) {
        if (renderer instanceof CursorRenderer) {
            ((CursorRenderer) renderer).pressMarker.x = x;
            ((CursorRenderer) renderer).pressMarker.y = y;
            renderer.show();
        }
    }

    /**
     * Builds a renderer for the current size of the remote screen and fills it.
     */
    public void reinitializeCanvas() {
        if (communicator == null) {
            return;
        }
        CursorRenderer next = new CursorRenderer(communicator, this, false);
        renderer = bitmapData = canvasDrawable = next;
        communicator.updateBitmap(next.bitmap, 0, 0, communicator.framebufferWidth(), communicator.framebufferHeight());
        handler.post(new ConnectedCallbackTask(this));
        if (onReady != null) {
            handler.post(onReady);
            onReady = null;
        } else if (cursorView != null) {
            next.attachViews(cursorView, (CursorBgImageView) getRootView().findViewById(R.id.iv_cursor_bg));
        }
        updateCursor();
        resetScale();
        if (KeyboardManager.getInstance() != null && ContextHolder.getInstance().getContext() instanceof RemoteCanvasActivity) {
            KeyboardManager.getInstance().setRemoteSize(communicator.framebufferWidth(), communicator.framebufferHeight());
        }
    }

    public void releaseMemory() {
        if (renderer != null) {
            renderer.release();
        }
        renderer = bitmapData = canvasDrawable = null;
        System.gc();
    }

    /** Shows the message; its button closes the canvas. */
    void showErrorMessage(String message) {
        handler.post(() -> new SimpleNoticeDialog.Builder(getContext()).setContent(message)
                .setListener(new DeviceMonitorCallback(this)::onClick).create().show());
    }

    void onVisitorTimeUp() {
        closeConnection();
        showErrorMessage(getContext().getString(R.string.spice_visitor_time_end));
    }

    /** Counts the visitor's remaining seconds down, telling the activity the seconds left every minute. */
    void startVisitorTimer(long seconds) {
        if (visitorTimer != null) {
            visitorTimer.cancel();
        }
        visitorTimer = new CountDownTimer(seconds * 1000L, 60000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (getContext() instanceof RemoteCanvasActivity) {
                    ((RemoteCanvasActivity) getContext()).onTick((millisUntilFinished + 999) / 1000);
                }
            }

            @Override
            public void onFinish() {
                onVisitorTimeUp();
            }
        }.start();
    }

    public boolean isConnected() {
        return linked;
    }

    public void resumeRendering() {
        if (communicator != null) {
            communicator.setAppStatus(0);
        }
    }

    public void pauseRendering() {
        if (communicator != null) {
            communicator.setAppStatus(1);
        }
    }

    public RemoteKeyInjector getKeyboard() {
        return keyboard;
    }

    public SpiceConnection getConn() {
        return communicator;
    }

    public PointerPosition getPointer() {
        return pointer;
    }

    public void setOnBackPressListener(Runnable listener) {
        onBackPress = listener;
    }

    public void setOnGraphicsUpdateListener(OnGraphicsUpdateListener listener) {
        graphicsListener = listener;
    }

    /** Back while an input method is open closes it; the listener then runs. */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && onBackPress != null) {
            onBackPress.run();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    // zoom and pan

    public class Scaling {
        private float scale = 1f;

        public float getScale() {
            return scale;
        }

        /** Fits the whole remote screen into the view, from its top-left corner. */
        public void resetScaling(RemoteCanvasActivity activity) {
            scale = fitScale();
            x = 0;
            y = 0;
            applyPosition();
        }

        /** Zooms by scaleBy about the view point (fx, fy), between the fit and four times it. */
        public void adjustScale(RemoteCanvasActivity activity, float scaleBy, float fx, float fy) {
            float next = Math.max(fitScale(), Math.min(4 * fitScale(), scale * scaleBy));
            x += (int) (fx / scale - fx / next);
            y += (int) (fy / scale - fy / next);
            scale = next;
            applyPosition();
        }
    }

    private float fitScale() {
        return renderer == null || getWidth() == 0 || getHeight() == 0 ? 1f : renderer.getScale();
    }

    public float getZoomFactor() {
        return scaling.getScale();
    }

    public void resetScale() {
        scaling.resetScaling(null);
    }

    /** Puts the pointer in the middle of the visible part. */
    public void resetCursor() {
        if (pointer != null) {
            pointer.moveMouse(x + getVisibleWidth() / 2, y + getVisibleHeight() / 2, 0);
        }
    }

    /** Keeps x and y inside the remote screen and shows it from there, cursor included. */
    public void applyPosition() {
        int imageWidth = getImageWidth();
        int imageHeight = getImageHeight();
        x = Math.max(0, Math.min(x, imageWidth - getVisibleWidth()));
        y = Math.max(0, Math.min(y, imageHeight - getVisibleHeight()));
        float scale = getZoomFactor();
        matrix.setScale(scale, scale);
        matrix.postTranslate(-x * scale, -y * scale);
        setImageMatrix(matrix);
        if (cursorView != null) {
            cursorView.setImageMatrix(matrix);
        }
        invalidate();
    }

    /** Pans by view pixels; false when the position did not change. */
    public boolean relativePan(int dx, int dy) {
        int oldX = x;
        int oldY = y;
        x += (int) (dx / getZoomFactor());
        y += (int) (dy / getZoomFactor());
        applyPosition();
        return x != oldX || y != oldY;
    }

    public int getAbsX() {
        return x;
    }

    public int getAbsY() {
        return y;
    }

    /** Width of the remote screen in framebuffer pixels (0 before it is known). */
    public int getImageWidth() {
        return renderer == null ? 0 : communicator.framebufferWidth();
    }

    public int getImageHeight() {
        return renderer == null ? 0 : communicator.framebufferHeight();
    }

    /** Width of the visible part in framebuffer pixels. */
    public int getVisibleWidth() {
        return (int) (getWidth() / getZoomFactor());
    }

    public int getVisibleHeight() {
        return (int) ((visibleHeight > 0 ? visibleHeight : getHeight()) / getZoomFactor());
    }

    /** The view height not covered by a keyboard; 0 means the whole view. */
    public void setVisibleHeight(int height) {
        visibleHeight = height;
    }

    /** Moves the visible part by framebuffer pixels and shows it. */
    public void updateViewport(int dx, int dy) {
        x += dx;
        y += dy;
        applyPosition();
    }

    /** A keyboard took dH (negative) pixels off the bottom of the w x h content. */
    public void adjustForKeyboard(int w, int h, int dW, int dH) {
        setVisibleHeight(h + dH);
        applyPosition();
    }

    /** Pans so that the pointer stays above a keyboard that took dH (negative) pixels. */
    public void panForKeyboard(int w, int h, int dW, int dH) {
        int below = (int) ((pointer.getY() - y) * getZoomFactor()) - (h + dH);
        if (below > 0) {
            relativePan(0, below);
        }
    }

    public void refreshSize() {
        visibleHeight = 0;
    }

    public void refreshLayout() {
        refreshSize();
        applyPosition();
    }
}

/*
 * Runs a one-shot network check inside a modal progress dialog. startConnection shows the dialog,
 * pauses NetStatusManager polling and connects a SpeedTester. Each tester callback stores a timing
 * in the shared SpeedTestResult, moves the progress bar and starts the next test. startTime is
 * reset before each timed step and read by the following callback, so the callbacks must arrive
 * one after another. After five latency rounds the result dialog opens; an error or the 30-second
 * timer opens the failure dialog instead. Cancel, error and success all end in stopCheck.
 */
package com.drasano.spice.view.widgets.toolbar;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.utils.thread.ThreadUtils;
import com.privevik.itrdc.mf.utils.ScreenUtils;
import com.privevik.itrdc.uimiddle.speedtest.SocketConfig;
import com.privevik.itrdc.uimiddle.speedtest.SpeedTester;
import com.privevik.itrdc.uimiddle.speedtest.SpeedTesterFactory;
import com.privevik.itrdc.uimiddle.device.DeviceUtils;
import com.privevik.itrdc.uimiddle.loader.DataTransferProto;
import com.drasano.aSPICE.R;
import com.drasano.spice.SpiceDeskController;

import java.net.Socket;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class NetCheckDialog extends Dialog implements View.OnClickListener, SocketConfig {
    /**
     * Package-private so ShowNetResultTask can set it to 100 when the check completes.
     */
    ProgressBar progressBar;
    private View contentView;
    private TextView cancelButton;
    SpeedTestResult speedResult;
    private SpeedTester connection;
    private DataTransferProto.FileInfo2 transferInfo;
    /**
     * Latency round counter. onFinish sets it to 1 and each onTimeSync adds one until it passes 5.
     */
    private int stepCount;
    private long startTime;
    /**
     * Set only by the cancel button, and makes later onError calls do nothing.
     */
    private boolean cancelled;
    private Subscription subscription;
    Context context;

    protected NetCheckDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Stops the timeout timer first so it cannot fire onError on a closing dialog. It then resumes
     * the periodic ping, closes the tester and queues the dismissal.
     */
    final void stopCheck() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        // An empty host leaves the manager's host and listeners unchanged, because getInstance
        // only replaces them for non-empty text.
        NetStatusManager.getInstance(IncubatorManager.getApplication(), "").startPolling();
        connection.disconnect();

        ThreadUtils.runOnThread(2, new DismissDialogTask(this));
    }

    /**
     * Needs contentView, so it runs from bindView. It also builds the tester that startConnection
     * and stopCheck use, so bindView must come before either of them.
     */
    private void initViews() {
        progressBar = contentView.findViewById(R.id.progress);
        cancelButton = contentView.findViewById(R.id.tv_cancel);
        cancelButton.setOnClickListener(this);

        String host = IncubatorManager.getInstance(SpiceDeskController.class).getTestHost();
        host = isEmptyText(host) ? "" : host;
        String port = IncubatorManager.getInstance(SpiceDeskController.class).getTestPort();
        // Only a whole string of 4 or 5 digits is kept: "8080" passes, while "80" becomes an empty
        // port.
        port = !isValidPort(port) ? "" : port;
        connection = SpeedTesterFactory.create(host, port, this);
        // A fresh SpeedStats keeps this check's latency samples apart from NetStatusManager's
        // running stats.
        speedResult = new SpeedTestResult();
        speedResult.setStats(new SpeedStats());
    }

    /**
     * Polling is paused before connect so the periodic ping does not run during the check;
     * stopCheck restarts it.
     */
    public void startConnection() {
        show();
        //只要调用测速，马上终止实时监听任务
        NetStatusManager.getInstance(IncubatorManager.getApplication(), "").stopPolling();
        connection.connect();
        // Report a failure if the check is still running after 30 seconds
        subscription = Observable.timer(30000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe((Action1<Long>) l -> {
                    if (isShowing()) {
                        onError("", "");
                    }
                });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            // Set before stopCheck so that any later onError returns early instead of opening the
            // failure dialog.
            cancelled = true;
            stopCheck();
        }
    }

    /**
     * Builds a non-cancelable dialog and binds its layout, which also creates the tester; callers
     * then call startConnection.
     */
    public static NetCheckDialog createDialog(Context context) {
        NetCheckDialog dialog = new NetCheckDialog(context, R.style.base_dialog);
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService("layout_inflater");
        View contentView = inflater.inflate(R.layout.dialog_toolbar_and_checknet, null);

        dialog.setCancelable(false);
        dialog.addContentView(contentView, new ViewGroup.LayoutParams(
                -1, -2));
        dialog.setContentView(contentView);
        dialog.bindView(contentView);

        int width = ScreenUtils.getScreenWidth(context);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 设置显示宽度
        if (!DeviceUtils.isIptvDevice(IncubatorManager.getApplication())) {
            // On a 1920-pixel-wide screen this gives 1248, and 576 on an IPTV device.
            params.width = (int) (width * 0.65);
        } else {
            params.width = (int) (width * 0.3);
        }

        window.setAttributes(params);
        return dialog;
    }

    @Override
    public Socket getSocket() {
        return SpeedTesterFactory.createSocket();
    }

    @Override
    public int getTimeout() {
        return 0;
    }

    @Override
    public void onUploadFinished() {
        progressBar.setProgress(10);
        startTime = System.currentTimeMillis();
        connection.startUploadTest();
    }

    @Override
    public void onDownloadFinished() {
        // The gap since onUploadFinished is halved before dividing: 1000 ms gives 15625 / 500 =
        // 31.25, which is stored as the up speed.
        long diff = System.currentTimeMillis() - startTime;
        float speed = 15625.0F / (diff / 2.0F);
        speedResult.setUpSpeed(speed);
        progressBar.setProgress(40);
        connection.startDownloadTest();
    }

    public boolean isEmptyText(String text) {
        if (text == null) {
            return false;
        }
        Pattern pattern = Pattern.compile("");
        Matcher matcher = pattern.matcher(text);
        return matcher.matches();
    }

    public boolean isValidPort(String port) {
        if (port == null) {
            return false;
        }
        Pattern pattern = Pattern.compile("^[0-9]{4,5}");
        Matcher matcher = pattern.matcher(port);
        return matcher.matches();
    }

    public void bindView(View contentView) {
        this.contentView = contentView;
        initViews();
    }

    @Override
    public void onError(String type, String msg) {
        // Unless the user cancelled, queues a result dialog with no result (the failure state) and
        // tears the check down.
        if (cancelled) {
            return;
        }
        ThreadUtils.runOnThread(2, new ShowNetErrorTask(this));
        stopCheck();
    }

    @Override
    public void onDownloadResult(DataTransferProto.FileInfo2 fileInfo2) {
        // Restarts the clock and keeps the file info that onFinish needs to compute the down
        // speed.
        startTime = System.currentTimeMillis();
        transferInfo = fileInfo2;
    }

    @Override
    public void onUploadResult(DataTransferProto.DataPacket dataPacket) {
        // Seq 0 gives 40 and seq 624 gives 40 + 50 = 90; higher sequence numbers stay capped at
        // 90.
        int progress = (int) (40.0D + (double) (dataPacket.getSeq() + 1) * 0.08D);
        progress = progress > 90 ? 90 : progress;
        progressBar.setProgress(progress);
    }

    @Override
    public void onLatencyResult(DataTransferProto.SeqTimestamp seqTimestamp) {
        // Seq 0 gives 10 and seq 1999 gives 10 + 30 = 40; higher sequence numbers stay capped at
        // 40.
        int progress = (int) (10.0D + (double) (seqTimestamp.getSeq() + 1) * 0.015D);
        progress = progress > 40 ? 40 : progress;
        progressBar.setProgress(progress);
    }

    @Override
    public void onFinish() {
        // Without file info from onDownloadResult, no latency test starts, so the check ends only
        // through cancel, onError or the timer.
        if (transferInfo == null) {
            return;
        }
        long time = System.currentTimeMillis() - startTime;
        // A size of 1048576 over 2000 ms gives 1048576 * 1000 / 1048576 = 1000, divided by 1000,
        // which is 1.0.
        float speed = transferInfo.getFileSize() * 1000.0F / 1024.0F / 1024.0F / (time / 2.0F);
        speedResult.setDownSpeed(speed);
        progressBar.setProgress(90);
        stepCount = 1;
        startTime = System.currentTimeMillis();
        connection.startLatencyTest();
    }

    @Override
    public void onTimeSync(long time) {
        long diff = time - startTime;
        speedResult.getStats().recordAttempt();
        speedResult.getStats().addSample(diff / 2.0F);
        stepCount++;
        // With stepCount starting at 1, calls one to four set progress to 94, 96, 98 and 100. The
        // fifth call reaches 6 and shows the result.
        if (stepCount > 5) {
            ThreadUtils.runOnThread(2, new ShowNetResultTask(this));
        } else {
            progressBar.setProgress(90 + 2 * stepCount);
            startTime = System.currentTimeMillis();
            connection.startLatencyTest();
        }
    }
}

/*
 * A popup that cannot be cancelled with Back and shows one notice's title, with buttons to close
 * it or open its detail. create inflates the dialog_notice layout and attaches it through
 * attachView, so findViews can wire the buttons. It also sizes the window to a fraction of the
 * screen width. showNotice then stores the message, writes its title and shows the dialog. The
 * detail button reads that stored message and this context, so the expected order is create, then
 * showNotice.
 */
package com.privevik.itrdc.clouddesk.notice.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.utils.ScreenUtils;
import com.privevik.itrdc.uimiddle.device.DeviceUtils;
import com.drasano.spice.data.MsgBodyData;

public class NoticeDialog extends Dialog {

    private View contentView;
    private TextView titleView;
    private TextView hintView;
    private TextView cancelView;
    private TextView detailView;
    /**
     * Package-visible so that DetailClickListener can launch the detail screen from it.
     */
    Context context;
    /**
     * Null until showNotice runs; DetailClickListener reads it when the detail button is clicked.
     */
    MsgBodyData msgBody;

    public NoticeDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public static NoticeDialog create(Context context) {
        NoticeDialog dialog = new NoticeDialog(context, R.style.MyDialogTheme);
        View v = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_notice, null);
        // Back presses do not close this dialog; only the wired buttons call dismiss.
        dialog.setCancelable(false);
        dialog.addContentView(v, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(v);
        dialog.attachView(v);

        // The window is 65% of the screen width on non-IPTV devices and 30% on IPTV. On a screen
        // 1920 pixels wide that is 1248 or 576 pixels, with any fraction truncated by the int
        // cast.
        int screenWidth = ScreenUtils.getScreenWidth(context);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        if (!DeviceUtils.isIptvDevice(IncubatorManager.getApplication())) {
            p.width = (int) ((double) screenWidth * 0.65);
        } else {
            p.width = (int) ((double) screenWidth * 0.3);
        }
        window.setAttributes(p);
        return dialog;
    }

    private void bindTitle() {
        titleView.setText(msgBody.getTitle());
    }

    /**
     * This must run before showNotice, because bindTitle writes to titleView, which findViews sets
     * here.
     */
    public void attachView(View contentView) {
        this.contentView = contentView;
        findViews();
    }

    // 初始化视图。
    private void findViews() {
        titleView = (TextView) contentView
                .findViewById(R.id.notice_list_item_title);
        hintView = (TextView) contentView
                .findViewById(R.id.notice_list_item_content);
        hintView = (TextView) contentView.findViewById(R.id.device_down_hint);
        detailView = (TextView) contentView
                .findViewById(R.id.dialog_notice_detail);
        cancelView = (TextView) contentView.findViewById(R.id.device_down_hint);

        // Each listener is created once per dialog and reads the dialog's fields only when
        // clicked.
        cancelView.setOnClickListener(new DismissClickListener(NoticeDialog.this));
        detailView.setOnClickListener(new DetailClickListener(NoticeDialog.this));
    }

    /**
     * The message is stored and the title bound before show, so the first draw already has the
     * title.
     */
    public void showNotice(MsgBodyData msgBody) {
        this.msgBody = msgBody;
        bindTitle();
        show();
    }
}

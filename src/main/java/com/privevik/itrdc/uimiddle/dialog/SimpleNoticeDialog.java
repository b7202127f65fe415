/*
 * Builds a non-cancelable one-button dialog showing a message. create() inflates the same
 * base_desk_notice_dialog layout as NoticeDialog but sets no title, wires the button to
 * NoticeClickListener and sizes the window by device type. NoticeClickListener runs the optional
 * ConfirmClickListener and then dismisses. The ConfirmClickListener interface is also used by
 * NoticeDialog's builder.
 */
package com.privevik.itrdc.uimiddle.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.utils.ScreenUtils;
import com.privevik.itrdc.uimiddle.R;
import com.privevik.itrdc.uimiddle.device.DeviceUtils;

public class SimpleNoticeDialog extends Dialog {

    public SimpleNoticeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private String content;
        /**
         * Read by NoticeClickListener on click; null is allowed and just closes the dialog.
         */
        ConfirmClickListener listener;


        public Builder(Context context) {
            this.context = context;
        }


        public Builder setContent(String content) {
            this.content = content;
            return this;

        }


        public Builder setListener(ConfirmClickListener listener) {
            this.listener = listener;
            return this;
        }


        public SimpleNoticeDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final SimpleNoticeDialog dialog = new SimpleNoticeDialog(context, R.style.base_dialog);
            View layout = inflater.inflate(R.layout.base_desk_notice_dialog, null);
            dialog.setCancelable(false);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView tvContent = layout.findViewById(R.id.tv_content);
            TextView tvSure = layout.findViewById(R.id.tv_sure);

            // An empty or unset message leaves the layout's own text in place.
            if (!TextUtils.isEmpty(content)) {
                tvContent.setText(content);
            }
            tvSure.setOnClickListener(new NoticeClickListener(this, dialog));
            dialog.setContentView(layout);
            int width = ScreenUtils.getScreenWidth(context);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // The width is 65% of the screen width except on IPTV devices, where it is 30%. The
            // device type comes from the application, not the builder's context.
            if (!DeviceUtils.isIptvDevice(IncubatorManager.getApplication())) {
                lp.width = (int) (width * 0.65);
            } else {
                lp.width = (int) (width * 0.3);
            }
            window.setAttributes(lp);
            return dialog;
        }
    }

    public interface ConfirmClickListener {
        void onClick();
    }
}

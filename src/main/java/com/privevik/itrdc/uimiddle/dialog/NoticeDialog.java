/*
 * Builds a single-button notice dialog with an optional title and message. The builder stores
 * strings, resolving resource ids through the context, and a
 * SimpleNoticeDialog.ConfirmClickListener. create() inflates base_desk_notice_dialog, fills in
 * only non-empty texts, wires the button to ConfirmNoticeClickListener and sizes the window by
 * device type. The dialog can't be cancelled, so in this code only the button closes it.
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

public class NoticeDialog extends Dialog {

    public NoticeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * setMessage and setContentRes both set the content from a resource; setTitleRes sets the
     * title from one.
     */
    public static class Builder {
        private Context context;
        private String content;
        private String title;
        /**
         * Package-private so ConfirmNoticeClickListener can read it when the button is clicked;
         * null just closes the dialog.
         */
        SimpleNoticeDialog.ConfirmClickListener listener;


        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(int content) {
            this.content = (String) context.getText(content);
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;

        }

        public Builder setContentRes(int content) {
            this.content = (String) context.getText(content);
            return this;
        }

        public Builder setTitleRes(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        public Builder setListener(SimpleNoticeDialog.ConfirmClickListener listener) {
            this.listener = listener;
            return this;
        }


        public NoticeDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final NoticeDialog dialog = new NoticeDialog(context, R.style.base_dialog);
            View layout = inflater.inflate(R.layout.base_desk_notice_dialog, null);
            dialog.setCancelable(false);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView tvContent = layout.findViewById(R.id.tv_content);
            TextView tvSure = layout.findViewById(R.id.tv_sure);
            TextView tvTitle = layout.findViewById(R.id.tv_title);

            // Empty or unset text leaves whatever the layout already shows.
            if (!TextUtils.isEmpty(content)) {
                tvContent.setText(content);
            }
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            }
            tvSure.setOnClickListener(new ConfirmNoticeClickListener(this, dialog));

            dialog.setContentView(layout);
            int width = ScreenUtils.getScreenWidth(context);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // The device type is read from the application rather than the builder's context. The
            // width is 65% of the screen width, or 30% on IPTV; a 1920 px screen gives 1248 or
            // 576.
            if (!DeviceUtils.isIptvDevice(IncubatorManager.getApplication())) {
                lp.width = (int) (width * 0.65);
            } else {
                lp.width = (int) (width * 0.3);
            }
            // Writing the changed attributes back applies the new width to the window.
            window.setAttributes(lp);
            return dialog;
        }
    }
}

/*
 * Builds a two-button confirm dialog from text and callbacks. The Builder setters store strings,
 * resolving resource ids through the context, and store listeners. create() inflates
 * base_desk_dialog, hides the title, buttons and divider that have no text, and wires the buttons
 * to CancelClickListener and ConfirmClickListener, which read the builder's listener fields. A
 * back-key cancel runs the negative callbacks through CancelListener. The int overloads set
 * ButtonClickListener fields and the String overloads set DialogInterface listeners, and the click
 * handlers call whichever are present.
 */
package com.privevik.itrdc.uimiddle.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.privevik.itrdc.mf.utils.ScreenUtils;
import com.privevik.itrdc.uimiddle.R;

/**
 * 对话框横屏宽度为65%；竖屏宽度为85%
 */
public class CommonDialog extends Dialog {

    public CommonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private Context context;
        private String title;
        private String content;
        /**
         * Defaults to false, so unless setCancelable(true) is called, the back key doesn't cancel
         * the dialog.
         */
        private boolean cancelable = false;
        private String negativeText;
        /**
         * Package-private so the click and cancel listeners can read it when the event happens.
         */
        ButtonClickListener negativeListener;
        private String positiveText;
        ButtonClickListener positiveListener;
        /**
         * Set by the String overloads; they get the dialog and the button id, like an AlertDialog's.
         */
        DialogInterface.OnClickListener negativeClick;
        DialogInterface.OnClickListener positiveClick;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContent(int content) {
            this.content = (String) context.getText(content);
            return this;
        }

        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        /**
         * Both overloads write negativeText, so the last call decides the label. Each listener
         * field is set only by its own overload, so calling both kinds keeps both callbacks.
         */
        public Builder setNegativeButton(int negativeText, ButtonClickListener negativeListener) {
            this.negativeText = (String) context.getText(negativeText);
            this.negativeListener = negativeListener;
            return this;
        }

        public Builder setPositiveButton(int positiveText, ButtonClickListener positiveListener) {
            this.positiveText = (String) context.getText(positiveText);
            this.positiveListener = positiveListener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String content) {
            this.content = content;
            return this;
        }

        public Builder setNegativeButton(String negativeText, DialogInterface.OnClickListener negativeClick) {
            this.negativeText = negativeText;
            this.negativeClick = negativeClick;
            return this;
        }

        public Builder setPositiveButton(String positiveText, DialogInterface.OnClickListener positiveClick) {
            this.positiveText = positiveText;
            this.positiveClick = positiveClick;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public CommonDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final CommonDialog dialog = new CommonDialog(context, R.style.base_dialog);
            View layout = inflater.inflate(R.layout.base_desk_dialog, null);
            dialog.setCancelable(cancelable);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView tvTitle = layout.findViewById(R.id.dialog_title);
            EditText tvContent = layout.findViewById(R.id.dialog_content);
            // The null key listener makes the EditText read-only, while setTextIsSelectable still
            // lets the user select and copy the message.
            tvContent.setKeyListener(null);
            tvContent.setTextIsSelectable(true);
            TextView tvCancel = layout.findViewById(R.id.tv_cancel);
            View vDivider = layout.findViewById(R.id.v_divider);
            TextView tvSure = layout.findViewById(R.id.tv_sure);

            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            } else {
                tvTitle.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(content)) {
                tvContent.setText(content);
            }
            // The divider is hidden when either button is missing, so it shows only when both
            // buttons have text.
            if (TextUtils.isEmpty(negativeText)) {
                tvCancel.setVisibility(View.GONE);
                vDivider.setVisibility(View.GONE);
            } else {
                tvCancel.setText(negativeText);
                tvCancel.setOnClickListener(new CancelClickListener(this, dialog));
            }
            if (!TextUtils.isEmpty(positiveText)) {
                tvSure.setText(positiveText);
                tvSure.setOnClickListener(new ConfirmClickListener(this, dialog));
            } else {
                vDivider.setVisibility(View.GONE);
                tvSure.setVisibility(View.GONE);
            }
            // Cancelling, for example with the back key when cancelable is true, reaches the
            // negative callbacks through CancelListener.
            dialog.setOnCancelListener(new CancelListener(this));
            dialog.setContentView(layout);
            int width = ScreenUtils.getScreenWidth(context);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // Width is 65% of the screen width in landscape and 85% otherwise; a 1920 px screen
            // gives 1248 or 1632.
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                lp.width = (int) (width * .65);
            } else {
                lp.width = (int) (width * .85);
            }

            return dialog;
        }
    }

    public interface ButtonClickListener {

        void onClick();
    }
}

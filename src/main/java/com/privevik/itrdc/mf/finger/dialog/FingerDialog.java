/*
 * Builds a plain fingerprint prompt dialog. FingerDialogBuilder collects the title, message and
 * confirm text from string resources, plus a click listener. create inflates the finger_dialog
 * layout, fills or hides its views and wires the buttons to SimpleCancelListener and
 * SimpleConfirmListener, which call the stored listener and then dismiss. The window width is set
 * to 85 percent of the screen.
 */
package com.privevik.itrdc.mf.finger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.privevik.itrdc.mf.finger.R;
import com.privevik.itrdc.mf.utils.ScreenUtils;

public class FingerDialog extends Dialog {

    /**
     * 帮助类，体现流程和链式调用
     */
    public static class FingerDialogBuilder {

        /**
         * 上下文
         */
        private Context context;
        /**
         * 标题
         */
        private String title;
        /**
         * 内容
         */
        private String message;

        /**
         * 取消按钮文字
         */
        private String cancelText;

        /**
         * 取消监听
         */
        View.OnClickListener cancelListener;

        /**
         * 确定按钮文字
         */
        private String confirmText;

        /**
         * 确定监听
         */
        View.OnClickListener sureListener;
        /**
         * 构造方法
         */
        public FingerDialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * 设置内容
         */
        public FingerDialogBuilder setMessage(int message) {
            // Resolves the resource right away with the builder's context; a later call replaces
            // the earlier text.
            this.message = (String) context.getText(message);
            return this;
        }

        /**
         * 设置标题
         */
        public FingerDialogBuilder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        /**
         * 设置按钮和事件
         */
        public FingerDialogBuilder setConfirmButton(int confirmText, View.OnClickListener listener) {
            // The listener is read at click time by SimpleConfirmListener, which is why the field
            // is package-private.
            this.confirmText = (String) context.getText(confirmText);
            this.sureListener = listener;
            return this;
        }

        /**
         * 创建指纹识别对话框
         */
        public FingerDialog create() {
            // 初始化布局
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 初始化 dialog
            final FingerDialog dialog = new FingerDialog(context, R.style.dialog);
            // 添加布局文件到 dialog
            View layout = inflater.inflate(R.layout.finger_dialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView titleView = layout.findViewById(R.id.dialog_title);
            TextView messageView = layout.findViewById(R.id.dialog_content);
            TextView cancel = layout.findViewById(R.id.tv_cancel);
            View vDivider = layout.findViewById(R.id.v_divider);
            TextView sure = layout.findViewById(R.id.tv_sure);
            // An empty or missing title hides the title view instead of leaving a blank line.
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
            } else {
                titleView.setVisibility(View.GONE);
            }
            // With no message, dialog_content keeps whatever text the layout gives it.
            if (!TextUtils.isEmpty(message)) {
                messageView.setText(message);
            }
            // The cancel button and its divider hide together when there is no cancel text.
            if (TextUtils.isEmpty(cancelText)) {
                cancel.setVisibility(View.GONE);
                vDivider.setVisibility(View.GONE);
            } else {
                cancel.setText(cancelText);
                cancel.setOnClickListener(new SimpleCancelListener(this, dialog));
            }
            // Without confirm text the sure button gets no click handler, so tapping it does not
            // dismiss the dialog.
            if (!TextUtils.isEmpty(confirmText)) {
                sure.setText(confirmText);
                sure.setOnClickListener(new SimpleConfirmListener(this, dialog));
            }

            dialog.setContentView(layout);

            int width = ScreenUtils.getScreenWidth(context);
            // Width example: a 1080-pixel screen gives lp.width of 918, with any fraction
            // truncated by the int cast.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // 宽度为屏幕宽度的85%
            lp.width = (int) (width * 0.85);


            // create does not show the dialog.
            return dialog;
        }

    }

    /**
     * 构造函数
     */
    public FingerDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}

/*
 * Builds the fingerprint identification dialog. FingerIdentifyBuilder collects the title, message,
 * confirm and cancel texts with their click listeners, plus back-key and outside-touch cancel
 * flags and show and dismiss listeners. create inflates dialog_finger_identify, shows or hides
 * views by whether text is present, and wires the buttons to DialogSureListener and
 * DialogCancelListener, each of which runs the stored listener and then dismisses. The window
 * width is set to 85 percent of the screen.
 */
package com.privevik.itrdc.mf.finger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.privevik.itrdc.mf.finger.R;
import com.privevik.itrdc.mf.utils.ScreenUtils;

public class FingerIdentifyDialog extends Dialog {

    /**
     * 帮助类，体现流程和链式调用
     */
    public static class FingerIdentifyBuilder {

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
         * 能不能被返回按钮销毁
         */
        private boolean cancelable=true;
        /**
         * 能不能被点击外部空白区域销毁
         */
        private boolean canceledOnTouchOutside=true;
        /**
         * 显示监听
         */
        private DialogInterface.OnShowListener onShowListener;
        /**
         * 消失监听
         */
        private DialogInterface.OnDismissListener onDismissListener;

        /**
         * 构造方法
         */
        public FingerIdentifyBuilder(Context context) {
            this.context = context;
        }

        /**
         * 设置内容
         */
        public FingerIdentifyBuilder setMessage(int message) {
            // Resolves the resource right away; calling again replaces the earlier message.
            this.message = (String) context.getText(message);
            return this;
        }

        /**
         * 设置标题
         */
        public FingerIdentifyBuilder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        /**
         * 设置能不能被返回按钮销毁
         */
        public FingerIdentifyBuilder setCancelable(boolean cancelable) {
            // Applied by create through setCancelable. Like canceledOnTouchOutside, it defaults to
            // true.
            this.cancelable = cancelable;
            return this;
        }

        /**
         * 设置按钮和事件
         */
        public FingerIdentifyBuilder setConfirmButton(int confirmText, View.OnClickListener listener) {
            // sureListener is read by DialogSureListener when the confirm button is clicked.
            this.confirmText = (String) context.getText(confirmText);
            this.sureListener = listener;
            return this;
        }

        /**
         * 设置按钮和事件
         */
        public FingerIdentifyBuilder setCancelButton(int cancelText, View.OnClickListener listener) {
            // A non-empty cancel text is what makes the cancel button and divider visible; the
            // listener runs before the dialog is dismissed.
            this.cancelText = (String) context.getText(cancelText);
            this.cancelListener = listener;
            return this;
        }

        /**
         * Passed to the dialog as is by create, null included.
         */
        public FingerIdentifyBuilder setOnShowListener(DialogInterface.OnShowListener listener){
            this.onShowListener = listener;
            return this;
        }

        /**
         * Fires after either button click, since both handlers end with dismiss, and after
         * back-key or outside-touch cancellation when those are allowed.
         */
        public FingerIdentifyBuilder setOnDismissListener(DialogInterface.OnDismissListener listener){
            this.onDismissListener = listener;
            return this;
        }

        /**
         * 创建指纹识别对话框
         */
        public FingerIdentifyDialog create() {
            // 初始化布局
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // 初始化 dialog
            final FingerIdentifyDialog dialog = new FingerIdentifyDialog(context, R.style.dialog);
            // 添加布局文件到 dialog
            View layout = inflater.inflate(R.layout.dialog_finger_identify, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView titleView = layout.findViewById(R.id.dialog_title);
            TextView messageView = layout.findViewById(R.id.dialog_content);
            TextView cancel = layout.findViewById(R.id.tv_cancel);
            View vDivider = layout.findViewById(R.id.v_divider);
            TextView sure = layout.findViewById(R.id.tv_sure);
            // An empty or missing title hides the title view.
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
            } else {
                titleView.setVisibility(View.GONE);
            }
            // With no message, dialog_content keeps its layout text.
            if (!TextUtils.isEmpty(message)) {
                messageView.setText(message);
            }
            // No cancel text hides both the cancel button and the divider.
            if (TextUtils.isEmpty(cancelText)) {
                cancel.setVisibility(View.GONE);
                vDivider.setVisibility(View.GONE);
            } else {
                cancel.setText(cancelText);
                cancel.setOnClickListener(new DialogCancelListener(this, dialog));
            }
            // Without confirm text the sure button gets no handler, so tapping it neither calls a
            // listener nor dismisses.
            if (!TextUtils.isEmpty(confirmText)) {
                sure.setText(confirmText);
                sure.setOnClickListener(new DialogSureListener(this, dialog));
            }

            dialog.setContentView(layout);

            // 设置点击空白处是否允许dialog消失
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

            // 设置点击回退键是否允许dialog消失
            dialog.setCancelable(cancelable);
            // 设置显示监听
            dialog.setOnShowListener(onShowListener);
            // 设置取消监听
            dialog.setOnDismissListener(onDismissListener);

            // Width example: a 720-pixel screen gives lp.width of 612, truncated by the int cast.
            int width = ScreenUtils.getScreenWidth(context);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // 宽度为屏幕宽度的85%
            lp.width = (int) (width * 0.85);


            // Returned unshown, with every flag and listener already applied.
            return dialog;
        }

    }

    /**
     * 构造函数
     */
    public FingerIdentifyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}

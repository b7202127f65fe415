/*
 * Builds a custom dialog sized to a fixed fraction of the screen, with an optional title, a
 * message and up to two buttons. Builder collects texts from resource ids together with listeners.
 * create inflates the layout and hides the title when it is empty. It hides the positive button
 * and its divider when no positive text is set. Each set button is wrapped in a listener that runs
 * the caller's listener and then dismisses the dialog.
 */
package com.privevik.itrdc.clouddesk.finger.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.mf.utils.ScreenUtils;

public class ActionDialog extends Dialog {

    public ActionDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;

        private String title;
        private String message;
        /**
         * Both cancel flags default to true, so back and outside taps close the dialog unless they
         * are turned off.
         */
        private boolean cancelable = true;
        private boolean cancelOnTouchOutside = true;

        private String positiveText;
        /**
         * Package-private so the click listener classes in this package can read it at tap time.
         */
        View.OnClickListener positiveListener;

        private String negativeText;
        View.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(int messages) {
            // getText returns a CharSequence, and the cast expects the resource to be a plain
            // string.
            message = (String) context.getText(messages);
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean enable) {
            this.cancelOnTouchOutside = enable;
            return this;
        }

        public Builder setCancelable(boolean enable) {
            this.cancelable = enable;
            return this;
        }

        public Builder setNegativeButton(int negativeTextRes, View.OnClickListener listener) {
            this.negativeText = (String) context.getText(negativeTextRes);
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(int positiveTextRes, View.OnClickListener listener) {
            this.positiveText = (String) context.getText(positiveTextRes);
            this.positiveListener = listener;
            return this;
        }

        public ActionDialog create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ActionDialog dialog = new ActionDialog(context, R.style.AnnouncementDialogTheme);
            View layout = inflater.inflate(R.layout.layout_action_dialog, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            TextView titleView = layout.findViewById(R.id.title);
            TextView messageView = layout.findViewById(R.id.message);
            TextView positiveButton = layout.findViewById(R.id.positive);
            View divider = layout.findViewById(R.id.divider);
            TextView negativeButton = layout.findViewById(R.id.negative);

            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
            } else {
                titleView.setVisibility(View.GONE);
            }

            // An empty message leaves the message view showing whatever the layout gives it; the
            // view is not hidden.
            if (!TextUtils.isEmpty(message)) {
                messageView.setText(message);
            }

            if (TextUtils.isEmpty(positiveText)) {
                positiveButton.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            } else {
                positiveButton.setText(positiveText);
                // The listener reads the builder's field when tapped, not now, so a listener set
                // on the builder after create still takes effect.
                positiveButton.setOnClickListener(new PositiveClickListener(this, dialog));
            }

            // Unlike the positive button, an unset negative button stays visible with no listener
            // attached.
            if (!TextUtils.isEmpty(negativeText)) {
                negativeButton.setText(negativeText);
                negativeButton.setOnClickListener(new NegativeClickListener(this, dialog));
            }
            dialog.setContentView(layout);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
            int screenWidth = ScreenUtils.getScreenWidth(context);
            WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
            // Example: a screen width of 1080 gives (int)(1080 * 0.85) = 918.
            attributes.width = (int) (screenWidth * 0.85);
            return dialog;
        }
    }

}

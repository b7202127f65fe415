/*
 * Base class for dialogs that sit at the bottom of the screen at full width. onCreate applies the
 * BottomDialog style. onCreateView drops the title, sets whether a touch outside cancels, inflates
 * the subclass layout and passes it to initView. onStart runs once the window exists and sets the
 * dim amount, width, height and bottom gravity. Subclasses supply the layout and view setup, and
 * may override the dim amount, tag, height and outside-touch behaviour.
 */
package com.privevik.itrdc.loginshare.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.privevik.itrdc.loginshare.R;

public abstract class BottomDialogFragment extends DialogFragment {

    @Override
    public void onStart() {
        super.onStart();
        // 获取Dialog对象
        Dialog dialog = getDialog();
        // Runs after super.onStart, so the window exists; its attributes are read, changed and
        // written back with setAttributes, overriding what the style set.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = getDimAmount();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;

        // Only a positive value is used as the height in pixels; zero or the default -1 falls back
        // to WRAP_CONTENT.
        if (getDialogHeight() > 0) {
            params.height = getDialogHeight();
        } else {
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 获取Dialog对象
        Dialog dialog = getDialog();
        // 去掉Dialog的标题
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // 设置触摸外部是否可取消
        dialog.setCanceledOnTouchOutside(isCancelableOnTouchOutside());
        // Inflated without attaching to the container, because the DialogFragment adds the
        // returned view itself.
        View rootView = inflater.inflate(getLayoutId(), container, false);
        initView(rootView);

        return rootView;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 设置样式
        setStyle(STYLE_NO_TITLE, R.style.BottomDialog);
    }

    /**
     * Subclasses that keep the default getDialogTag all show under the same tag in the
     * FragmentManager.
     */
    public void show(FragmentManager manager) {
        show(manager, getDialogTag());
    }

    /**
     * 获取布局id
     *
     * @return
     */
    public abstract int getLayoutId();

    /**
     * 初始化界面
     */
    public abstract void initView(View view);

    /**
     * 触摸外部是否取消（默认true）
     * @return
     */
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    /**
     * 外部变暗的程度
     */
    public float getDimAmount() {
        return 0.2f;
    }

    /**
     * 取得弹窗tag
     *
     * @return 弹窗tag
     */
    public String getDialogTag() {
        return "base_bottom_dialog";
    }

    /**
     * 取得弹窗高度
     *
     * @return 弹窗高度
     */
    public int getDialogHeight() {
        return -1;
    }

}

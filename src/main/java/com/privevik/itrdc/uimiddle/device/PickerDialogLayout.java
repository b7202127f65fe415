/*
 * Restyles the dialog of a pickerview BasePickerView either as a bottom sheet or as a centered
 * box, by replacing the layout params of its dialog container and setting the window gravity and
 * slide animation.
 */
package com.privevik.itrdc.uimiddle.device;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.view.BasePickerView;

public class PickerDialogLayout {

    /**
     * type : 0 底部 1中心
     */
    public static void applyLayout(BasePickerView layout, int type) {
        if (layout == null) {
            return;
        }
        // Type 0 selects the bottom style and 1 the centered one; any other value leaves the
        // picker unchanged.
        if (type == 0) {
            applyBottomLayout(layout);
        } else if (type == 1) {
            applyCenterLayout(layout);
        }
    }

    /**
     * 中心显示样式，宽高取屏幕一半
     */
    static void applyCenterLayout(BasePickerView pvLayout)  {
        if (pvLayout == null) {
            return;
        }
        Dialog dialog = pvLayout.getDialog();
        if (dialog == null) {
            return;
        }
        // Half the real screen size, so a 1080 by 2340 display gives a 540 by 1170 box; ScreenUtil
        // returns 0 when no WindowManager is available, and a zero half falls back to
        // WRAP_CONTENT.
        int screenWidth = ScreenUtil.getScreenWidth() / 2;
        int screenHeight = ScreenUtil.getScreenHeight() / 2;
        int width = screenWidth == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : screenWidth;
        int height = screenHeight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : screenHeight;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
        params.leftMargin = 0;
        params.rightMargin = 0;
        pvLayout.getDialogContainerLayout().setLayoutParams(params);
        // The window may be null, in which case only the container params change.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
            window.setGravity(Gravity.CENTER);//居中显示
        }
    }

    /**
     * 底部显示样式
     *
     */
    static void applyBottomLayout(BasePickerView pvLayout)  {
        if (pvLayout == null) {
            return;
        }
        Dialog dialog = pvLayout.getDialog();
        if (dialog == null) {
            return;
        }
        // Full width and content height, pinned to the bottom of the container.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.leftMargin = 0;
        params.rightMargin = 0;
        pvLayout.getDialogContainerLayout().setLayoutParams(params);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
            window.setGravity(Gravity.BOTTOM);//底部显示
        }

    }

}

/*
 * A variant of the About screen shown as a centered floating window. It has its own layout and
 * dialog theme, no title bar and a close button, while loading and labels come unchanged from
 * AboutActivity. Once attached, it resizes its own window to 400 by 300 dp.
 */
package com.privevik.itrdc.clouddesk.desktop.ui;

import com.privevik.itrdc.clouddesk.R;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import com.privevik.itrdc.uimiddle.device.ScreenUtil;

public class AboutIptvActivity extends AboutActivity {


    /**
     * Hides the parent's static starter so this subclass is the one launched; null handling and
     * the NEW_TASK flag are the same.
     */
    public static void startActivity(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AboutIptvActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayout() {
        // This layout must contain every id the base binding requires, plus view_click_close.
        return R.layout.desktop_about_iptv_activity;
    }

    @Override
    protected int getUITheme() {
        return R.style.SkyDialog;
    }


    @Override
    protected int getTitleVisibility() {
        return View.GONE;
    }

    @OnClick(R.id.view_click_close)
    public void clickClose(){
        finish();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        View decorView = window.getDecorView();
        // The decor view's params are the window's own. Changing them has no effect until
        // updateViewLayout hands them back to the window manager.
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) decorView.getLayoutParams();
        lp.gravity = Gravity.CENTER;
        lp.x = 0;
        lp.y = 0;

        // Both branches set the same 400 by 300 dp size, so screen height does not change the
        // result.
        if(ScreenUtil.getScreenHeight() > 720){
            lp.width = ScreenUtil.dpToPx(this,400);
            lp.height  = ScreenUtil.dpToPx(this,300);
        }else{
            lp.width = ScreenUtil.dpToPx(this,400);
            lp.height  = ScreenUtil.dpToPx(this,300);
        }
        WindowManager wm = getWindowManager();
        wm.updateViewLayout(decorView, lp);
    }

}

/*
 * Help center page built on WebActivity that adapts to IPTV devices: there it shows the title bar
 * and uses NoActionBarTheme, it sizes its window for TV, and it applies a screen orientation
 * passed in at launch.
 */
package com.privevik.itrdc.clouddesk.help;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.web.WebActivity;
import com.privevik.itrdc.mf.logger.LogFacade;
import com.privevik.itrdc.uimiddle.device.DeviceUtils;

/**
 * Description:   帮助中心
 */

public class HelpActivity extends WebActivity {

    /**
     * Read from the launch intent in initIntentData and applied in each onResume.
     */
    private int screenOrientation;

    public static void start(Context context, String url, String title, int screenOrientation) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, HelpActivity.class);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("SCREEN_ORIENTATION", screenOrientation);
        context.startActivity(intent);
    }


    @Override
    protected int getUITheme() {
        if (!DeviceUtils.isIptvDevice(this)) {
            // Non-IPTV devices get this fixed resource value instead of a named style.
            return 2131821067;
        } else {
            return R.style.NoActionBarTheme;
        }
    }

    @Override
    protected void initIntentData() {
        super.initIntentData();
        // Defaults to 1 when the caller sent no orientation.
        screenOrientation = getIntent().getIntExtra("SCREEN_ORIENTATION", 1);
    }

    @Override
    protected void initView() {
        super.initView();
        if (DeviceUtils.isIptvDevice(this)) {
            mTitleBar.setVisibility(View.VISIBLE);
        } else {
            mTitleBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        DeviceUtils.sizeWindowForTv(this);
    }

    @Override
    protected void onResume() {
        try {
            // Set before super.onResume; any exception is only logged, so a rejected orientation
            // does not block resuming.
            setRequestedOrientation(screenOrientation);
        } catch (Exception e) {
            LogFacade.debug(e.getMessage());
        }
        super.onResume();
    }

}

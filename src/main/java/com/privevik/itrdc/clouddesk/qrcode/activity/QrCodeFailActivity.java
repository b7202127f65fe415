/*
 * Failure screen that QrCodeService opens when the scanned text is not a web link. It only sets
 * its layout, its title and a title-bar handler that closes it, and every refresh and data hook is
 * empty.
 */
package com.privevik.itrdc.clouddesk.qrcode.activity;

import android.content.Context;
import android.content.Intent;

import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.uimiddle.base.BaseUIActivity;

/**
 * 扫描失败页
 */
public class QrCodeFailActivity extends BaseUIActivity {

    @Override
    protected void initIntentData() {

    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_qrcode_fail;
    }

    @Override
    protected void refresh() {

    }

    @Override
    protected void getData() {

    }

    @Override
    protected void initView() {
        mTitleBar.setTitle(R.string.scan_fail);
        mTitleBar.setMuneItemClickListenter(new FailTitleMenuListener(this));
    }

    @Override
    public void pullRefresh() {
    }

    @Override
    public void dropDownRefresh() {

    }

    /**
     * A null context is silently ignored. Otherwise a plain intent with no extras is started.
     */
    public static void startActivity(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, QrCodeFailActivity.class);
        context.startActivity(intent);
    }
}

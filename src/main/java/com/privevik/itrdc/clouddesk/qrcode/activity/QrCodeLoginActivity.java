/*
 * Loads the page named by the "URL" intent extra in a JavaScript-enabled WebView.
 * LoginWebViewClient blocks the screen during each page load, and LoginTitleMenuListener closes
 * the screen from the title bar.
 */
package com.privevik.itrdc.clouddesk.qrcode.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.uimiddle.base.BaseUIActivity;

public class QrCodeLoginActivity extends BaseUIActivity {

    @BindView(R.id.web_container)
    WebView webContainer;

    private String url;

    @Override
    protected void initIntentData() {

        // A missing extra leaves url null. initView loads whatever this holds, so this step must
        // run before it.
        url = getIntent().getStringExtra("URL");
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_qrcode_login;
    }

    @Override
    protected void refresh() {

    }

    @Override
    public void getData() {

    }

    @Override
    public void initView() {
        // Binding must come before webContainer is used; the generated
        // QrCodeLoginActivity_ViewBinding assigns that field.
        ButterKnife.bind(this);
        mTitleBar.setTitle(R.string.qrcode_login_title);
        mTitleBar.setMuneItemClickListenter(new LoginTitleMenuListener(this));
        webContainer.getSettings().setJavaScriptEnabled(true);
        webContainer.getSettings().setSupportZoom(true);
        webContainer.setWebViewClient(new LoginWebViewClient(this));
        webContainer.loadUrl(url);
    }

    @Override
    protected int getRefreshVisibility() {
        return View.GONE;
    }

    @Override
    public void pullRefresh() {

    }

    @Override
    public void dropDownRefresh() {

    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and only closes the screen when there is nothing to go
        // back to.
        if (webContainer != null && webContainer.canGoBack()) {
            webContainer.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before the base class teardown runs.
        webContainer.destroy();
        super.onDestroy();
    }
}

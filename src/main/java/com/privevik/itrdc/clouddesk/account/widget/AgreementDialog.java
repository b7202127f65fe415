/*
 * Shows the service agreement in a web view inside a dialog and reports the user's confirmation to
 * a listener supplied by the caller. Views are looked up and wired in onCreate, which Dialog runs
 * on the first show, so confirmButton and progressBar stay null until then. A checkbox toggles
 * whether the confirm button is enabled, and a press on that button is forwarded to clickListener;
 * nothing in the confirm path dismisses the dialog itself.
 */
package com.privevik.itrdc.clouddesk.account.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.privevik.itrdc.clouddesk.R;

public class AgreementDialog extends Dialog {

    Button confirmButton;
    ProgressBar progressBar;

    private WebView webView;

    /**
     * Set by setClickListener before show; if it stays null, confirm presses do nothing.
     */
    DialogInterface.OnClickListener clickListener;

    public AgreementDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement);
        initViews();
    }

    public void setClickListener(DialogInterface.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void initViews() {
        confirmButton = findViewById(R.id.bt_confirm);
        webView = findViewById(R.id.wv_agreement);
        progressBar = findViewById(R.id.pb_bar);

        webView.setWebViewClient(new WebViewClient());
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);

        // Replaces the plain client set above; both clients receive this dialog, so they can reach
        // its package-private fields.
        webView.setWebViewClient(new AgreementWebViewClient(this));
        webView.setWebChromeClient(new AgreementChromeClient(this));

        String mUrl = "https://portal.example:8503/html/agreement/";

        webView.loadUrl(mUrl);

        ((LinearLayout) findViewById(R.id.fl_back)).setOnClickListener(new CloseClickListener(this));

        confirmButton.setOnClickListener(new CancelClickListener(this));
        CheckBox agreeCheck = findViewById(R.id.cb_agree);
        agreeCheck.setOnCheckedChangeListener(new AgreeCheckListener(this));
    }
}

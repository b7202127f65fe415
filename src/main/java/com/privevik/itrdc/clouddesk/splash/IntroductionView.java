/*
 * Inflates the introduction layout into the splash root frame and binds its views with
 * ButterKnife. It then configures the background banner with three startup images, whose enter
 * button reports to a supplied delegate. The constructor attaches the view at once, so initBanner
 * acts on an instance that is already on screen.
 */
package com.privevik.itrdc.clouddesk.splash;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.uimiddle.widget.introduction.BGABanner;
import com.privevik.itrdc.uimiddle.widget.introduction.BannerImageSize;

public class IntroductionView {
    public SplashActivity activity;
    public View view;
    public ViewGroup parent;
    private Unbinder unbinder;

    @BindView(R.id.banner_guide_background)
    BGABanner bannerGuideBackground;
    @BindView(R.id.banner_guide_foreground)
    BGABanner bannerGuideForeground;
    @BindView(R.id.tv_guide_skip)
    TextView tvGuideSkip;
    @BindView(R.id.btn_guide_enter)
    Button btnGuideEnter;

    public IntroductionView(SplashActivity activity, ViewGroup rootView) {
        this.activity = activity;
        parent = rootView;
        inflateView();
    }

    private void inflateView() {
        // Inflating with the parent but attachToRoot false gives the view the parent's layout
        // params without adding it. The next line adds it explicitly.
        view = LayoutInflater.from(activity).inflate(R.layout.view_introduction, parent, false);
        parent.addView(view);
        // Binding must follow inflation because every bound id is looked up inside view.
        unbinder = ButterKnife.bind(this, view);
    }

    public View getView() {
        return view;
    }

    public void initBanner(BGABanner.GuideDelegate instance) {
        bannerGuideBackground.setEnterSkipViewIdAndDelegate(R.id.btn_guide_enter, 0, instance);

        BannerImageSize window = new BannerImageSize(720, 1280, 320.0F, 640.0F);
        bannerGuideBackground.setData(window, ImageView.ScaleType.FIT_XY, R.drawable.clouddesk_startup_1_h, R.drawable.clouddesk_startup_2_h, R.drawable.clouddesk_startup_3_h);
    }


}

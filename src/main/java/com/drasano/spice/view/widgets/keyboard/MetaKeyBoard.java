/*
 * Fragment for the meta-key strip: onCreateView binds the views, fills a one-row horizontal grid
 * with a MetaKeyAdapter and builds the slide animations. Its buttons open the hot-key or custom
 * keyboard through KeyboardManager, and the hide button slides the main area out to the right or
 * back in, with the two animation listeners finishing each slide. Hiding the whole fragment resets
 * the adapter and, when the current context is a RemoteCanvasActivity, sends the key combination.
 * Methods that touch views or the adapter need onCreateView to have run.
 */
package com.drasano.spice.view.widgets.keyboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.messaging.ContextHolder;
import com.privevik.itrdc.uimiddle.device.ScreenUtil;
import com.drasano.aSPICE.R;
import com.drasano.spice.input.KeyboardManager;
import com.drasano.spice.ui.adapter.MetaKeyAdapter;
import com.drasano.spice.view.activities.RemoteCanvasActivity;

public class MetaKeyBoard extends Fragment {

    @BindView(R.id.ll_root_view)
    ViewGroup rootView;

    @BindView(R.id.bt_hot_key_board)
    AppCompatTextView hotKeyBoardButton;

    @BindView(R.id.bt_custom_key_board)
    AppCompatTextView customKeyBoardButton;

    @BindView(R.id.rv_meta_key_container)
    RecyclerView rvMetaKeyBoard;

    @BindView(R.id.divider_1)
    View divider1;

    @BindView(R.id.divider_2)
    View divider2;

    @BindView(R.id.iv_hide)
    ImageView hideMetaKeyBoardButton;

    @BindView(R.id.ll_main)
    ViewGroup llMain;

    /**
     * Read once when the fragment object is built; the animations use it as the slide distance and
     * do not pick up a later width change.
     */
    private final int screenWidth = ScreenUtil.getScreenWidth();

    private AnimationSet hideAnimation, showAnimation;

    private int keyboardInset = 0;

    public MetaKeyAdapter adapter;

    private void createAnimations() {
        hideAnimation = new AnimationSet(true);
        // Hide moves the strip one screen width to the right while fading out over 200 ms; show
        // runs the reverse, and the true flag makes the parts share one interpolator.
        hideAnimation.addAnimation(new TranslateAnimation(0, screenWidth, 0, 0));
        hideAnimation.addAnimation(new AlphaAnimation(1, 0));
        hideAnimation.setDuration(200);
        hideAnimation.setAnimationListener(new MetaKeyBoardHideAnimationListener(this));
        showAnimation = new AnimationSet((true));
        showAnimation.addAnimation(new TranslateAnimation(screenWidth, 0, 0, 0));
        showAnimation.addAnimation(new AlphaAnimation(0, 1));
        showAnimation.setDuration(200);
        showAnimation.setAnimationListener(new MetaKeyBoardShowAnimationListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_metakeyboard, container, false);
        ButterKnife.bind(this, view);
        // One span with horizontal orientation gives a single row that scrolls sideways; the
        // application context is used rather than the fragment's.
        GridLayoutManager layoutManager = new GridLayoutManager(IncubatorManager.getApplication(),
                1, RecyclerView.HORIZONTAL, false);
        rvMetaKeyBoard.setLayoutManager(layoutManager);
        adapter = new MetaKeyAdapter();
        rvMetaKeyBoard.setAdapter(adapter);
        createAnimations();
        return view;
    }

    public void applyInsetPadding(int inset) {
        // Only the first non-zero inset widens the right padding
        if (keyboardInset == 0 && inset != 0) {
            // For example, an inset of -48 becomes 48, so a right padding of 16 grows to 64; later
            // calls leave it there because keyboardInset is no longer zero.
            keyboardInset = Math.abs(inset);
            rootView.setPadding(rootView.getPaddingLeft(), rootView.getPaddingTop(), rootView.getPaddingRight() + keyboardInset , rootView.getPaddingBottom());
        }
    }

    public void offsetLayout(int offset) {
        rootView.offsetTopAndBottom(offset);
    }


    public void resetKeyboardState() {
        adapter.reset();
        if (ContextHolder.getInstance().getContext() instanceof RemoteCanvasActivity) {
            ((RemoteCanvasActivity) ContextHolder.getInstance().getContext()).sendKeyCombo();
        }
    }

    public void hideMetaKeyBoard() {
        // Checking visibility first means a second hide neither resets the adapter nor sends the
        // combination again.
        if (rootView.getVisibility() != View.GONE) {
            resetKeyboardState();
            rootView.setVisibility(View.GONE);
        }
    }

    public void showMetaKeyBoard() {
        if (rootView.getVisibility() != View.VISIBLE) {
            rootView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.bt_hot_key_board)
    public void onHotKeyBoardClick() {
        KeyboardManager.getInstance().showHotKeyBoard();
    }


    @OnClick(R.id.bt_custom_key_board)
    public void onCustomKeyBoardClick() {
        KeyboardManager.getInstance().showCustomKeyBoard();
    }

    @OnClick(R.id.iv_hide)
    public void onHideClick() {
        if (llMain.getVisibility() == View.VISIBLE) {
            // Hiding leaves llMain visible during the slide; the hide listener makes it GONE and
            // shrinks the root to wrap content at the end. Showing does the opposite in advance,
            // making llMain visible and the root full width before the slide-in starts, so the
            // animation has room.
            llMain.startAnimation(hideAnimation);
        } else {
            llMain.setVisibility(View.VISIBLE);
            rootView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            llMain.startAnimation(showAnimation);
        }
    }
}

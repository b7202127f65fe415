/*
 * Finishes the hide slide of MetaKeyBoard: the hide button is disabled while the slide runs, and
 * at the end llMain becomes GONE, the root width switches to wrap content, and the button gets the
 * show icon and is enabled again.
 */
package com.drasano.spice.view.widgets.keyboard;

import android.view.View;
import android.view.animation.Animation;

import com.drasano.aSPICE.R;

class MetaKeyBoardHideAnimationListener implements Animation.AnimationListener {
    final MetaKeyBoard metaKeyBoard;

    MetaKeyBoardHideAnimationListener(MetaKeyBoard metaKeyBoard) {
        this.metaKeyBoard = metaKeyBoard;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        metaKeyBoard.llMain.setVisibility(View.GONE);
        metaKeyBoard.rootView.getLayoutParams().width = android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
        metaKeyBoard.hideMetaKeyBoardButton.setImageResource(R.mipmap.icon_meta_keyboard_show);
        metaKeyBoard.hideMetaKeyBoardButton.setEnabled(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Disabling here keeps onHideClick from starting another animation mid-slide.
        metaKeyBoard.hideMetaKeyBoardButton.setEnabled(false);
    }
}

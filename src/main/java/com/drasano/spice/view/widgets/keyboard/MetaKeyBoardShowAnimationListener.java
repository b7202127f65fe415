/*
 * Finishes the show slide of MetaKeyBoard: the hide button is disabled while the slide runs and
 * afterwards is enabled again with the hide icon; visibility and width were already set before the
 * slide began.
 */
package com.drasano.spice.view.widgets.keyboard;

import android.view.animation.Animation;

import com.drasano.aSPICE.R;

class MetaKeyBoardShowAnimationListener implements Animation.AnimationListener {
    final MetaKeyBoard metaKeyBoard;

    MetaKeyBoardShowAnimationListener(MetaKeyBoard metaKeyBoard) {
        this.metaKeyBoard = metaKeyBoard;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        metaKeyBoard.hideMetaKeyBoardButton.setImageResource(R.mipmap.icon_meta_keyboard_hide);
        metaKeyBoard.hideMetaKeyBoardButton.setEnabled(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        metaKeyBoard.hideMetaKeyBoardButton.setEnabled(false);
    }
}

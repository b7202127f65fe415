/*
 * Popup that shows a hint for a key, either as text or as an image, in the same window. Only the
 * constructor taking a content view binds hintTextView and hintImageView through ButterKnife; the
 * other constructors leave them null, so the show methods need that constructor. Each show method
 * dismisses any visible hint, makes one of the two views visible and hides the other, then places
 * the popup with showAtLocation.
 */
package com.drasano.spice.view.widgets.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasano.aSPICE.R;

public class KeyHintPopupWindow extends PopupWindow {


    @BindView(R.id.txt)
    AppCompatTextView hintTextView;


    @BindView(R.id.img)
    ImageView hintImageView;

    public KeyHintPopupWindow() {
    }

    public KeyHintPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
        ButterKnife.bind(this, contentView);
    }

    public KeyHintPopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyHintPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showTextHint(View anchor, int gravity, int x, int y, String text) {
        // PopupWindow.showAtLocation does nothing while the popup is already showing, so it is
        // dismissed first to let the new hint appear at the new position.
        if (isShowing()) {
            dismiss();
        }
        if (hintImageView.getVisibility() != View.GONE) {
            hintImageView.setVisibility(View.GONE);
        }
        if (hintTextView.getVisibility() != View.VISIBLE) {
            hintTextView.setVisibility(View.VISIBLE);
        }
        hintTextView.setText(text.trim());
        super.showAtLocation(anchor, gravity, x, y);
    }

    public void showImageHint(View anchor, int gravity, int x, int y, int imgId) {
        if (isShowing()) {
            dismiss();
        }
        if (hintTextView.getVisibility() != View.GONE) {
            hintTextView.setVisibility(View.GONE);
        }
        if (hintImageView.getVisibility() != View.VISIBLE) {
            hintImageView.setVisibility(View.VISIBLE);
        }
        hintImageView.setImageResource(imgId);
        super.showAtLocation(anchor, gravity, x, y);
    }

}

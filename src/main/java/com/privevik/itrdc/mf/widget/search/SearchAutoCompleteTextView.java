/*
 * Makes an autocomplete field with a search icon on the left and a clear icon on the right. The
 * clear icon shows only while the field is focused and holds text, and tapping it empties the
 * field. Every constructor ends in initDrawables, which takes the icons from the XML compound
 * drawables or falls back to defaults. It then hides the clear icon and registers the view as its
 * own focus and text listener. onFocusChange and onTextChanged both switch the icon through
 * setClearIconVisible, and onTouchEvent treats a release over the right icon area as a clear.
 */
package com.privevik.itrdc.mf.widget.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.privevik.itrdc.mf.commonwidget.R;
import com.privevik.itrdc.mf.utils.DensityUtils;

public class SearchAutoCompleteTextView extends AutoCompleteTextView implements View.OnFocusChangeListener, TextWatcher {

    private Drawable clearDrawable;
    private Drawable searchDrawable;
    private boolean focused;


    public SearchAutoCompleteTextView(Context context) {
        this(context, null);
    }

    public SearchAutoCompleteTextView(Context context, AttributeSet attrs) {
        // Using the editTextStyle default keeps the field looking like a normal edit text when no
        // style is given.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SearchAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDrawables();
    }

    private void initDrawables() {
        // Compound drawables come in left, top, right, bottom order, so index 2 is the right icon
        // and index 0 is the left one.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = getResources().getDrawable(R.drawable.delete_selector);
        }
        // setCompoundDrawables draws with the bounds set on each drawable, so bounds must be set
        // before the drawable is shown.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());

        searchDrawable = getCompoundDrawables()[0];
        if (searchDrawable == null) {
            // The fallback search icon goes through DensityUtils.resizeDrawable with 60 dp,
            // converted to pixels, for both sides.
            searchDrawable = DensityUtils.resizeDrawable(getResources().getDrawable(R.drawable.search),
                    DensityUtils.dpToPx(60, getContext()),
                    DensityUtils.dpToPx(60, getContext()));
        }

        searchDrawable.setBounds(0, 0, searchDrawable.getIntrinsicWidth(), searchDrawable.getIntrinsicHeight());

        setClearIconVisible(false);
        // The view registers itself here, so any later setOnFocusChangeListener call replaces it
        // and the clear icon stops following focus.
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.focused = hasFocus;
        if (hasFocus) {
            // On regaining focus with existing text, the clear icon shows at once, without waiting
            // for an edit.
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Text set from code while the field is unfocused also triggers this callback. The focused
        // flag keeps the icon hidden in that case.
        if (focused) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {
                // The hit area lies between the start of the right padding region and the inner
                // padding edge. Example: with a width of 500, a total right padding of 80 and a
                // plain right padding of 10, a release at x between 420 and 490 clears the text.
                boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight()) && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {
                    this.setText("");
                }
            }
        }

        // The event still reaches the superclass after a clear, so normal touch handling goes on.
        return super.onTouchEvent(event);
    }

    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? clearDrawable : null;
        // The left slot is always reset to searchDrawable, while the top and bottom drawables are
        // kept as they are.
        setCompoundDrawables(searchDrawable,
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }
}

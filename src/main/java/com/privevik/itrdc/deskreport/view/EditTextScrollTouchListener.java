/*
 * Lets an EditText inside a scrolling parent keep vertical drags for itself. While its text
 * overflows the box, the parent is told not to intercept touches until the finger lifts.
 */
package com.privevik.itrdc.deskreport.view;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class EditTextScrollTouchListener implements View.OnTouchListener {
    private EditText editText;

    public EditTextScrollTouchListener(EditText et){
        editText = et;
    }

    // Whether the text inside the EditText is taller than its visible area and can still scroll
    private boolean canScroll(EditText editText) {
        int scrollY = editText.getScrollY();
        final int scrollRange = editText.getLayout().getHeight();
        final int scrollExtent = editText.getHeight()
                - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        final int scrollDifference = scrollRange - scrollExtent;
        if (scrollDifference == 0) {
            return false;
        }
        // Example: text 500 high in a 300 box gives 200, so any scrollY returns true. Text 250
        // high gives -50, so at scrollY 0 this returns false.
        return scrollY > 0 || scrollY < scrollDifference - 1;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == editText.getId()) {
            if (canScroll(editText)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        // Returning false leaves the EditText to handle the event as usual.
        return false;
    }
}

/*
 * Draws a divider drawable after every toolbar item except the last, and reserves room for it in
 * each item's offsets. The drawable comes from the theme's listDivider attribute unless setDivider
 * replaces it. When it is null, nothing is drawn and no space is reserved. In a vertical list
 * onDraw draws horizontal strips under each row; in a horizontal list it draws vertical strips at
 * each item's right edge.
 */
package com.drasano.spice.view.widgets.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the list divider between toolbar items.
 */
public class ToolbarDividerDecoration extends RecyclerView.ItemDecoration {

    private static final int[] attrs = new int[]{android.R.attr.listDivider};

    private final Rect bounds = new Rect();
    private Drawable divider;
    private int orientation;

    public ToolbarDividerDecoration(Context context, int orientation) {
        // The drawable may be null if the theme defines none; the TypedArray is recycled once the
        // drawable has been read.
        final TypedArray a = context.obtainStyledAttributes(attrs);
        divider = a.getDrawable(0);
        Drawable divider = this.divider;
        a.recycle();
        // Runs the same check as setOrientation, so an invalid orientation fails at construction.
        setOrientation(orientation);
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        // Saving the canvas makes the clip below apply only to these dividers; the restore at the
        // end undoes it for later drawing.
        c.save();

        final int top;
        final int bottom;

        // With clipToPadding, each divider spans only the padded area: height 100 with padding 4
        // top and 6 bottom gives top 4 and bottom 94. Otherwise it spans the full height.
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            c.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        // Skips the child bound to the last adapter item, so the last item gets no divider. With
        // no items there are no children and the loop does not run.
        final int childCount = parent.getChildCount();
        final int lastPosition = parent.getAdapter().getItemCount() - 1;
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            if (child != null && parent.getChildAdapterPosition(child) != lastPosition) {
                parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
                // Adding the translation keeps the divider with the item while an animation moves
                // it; the divider sits flush against the right edge of the decorated bounds,
                // inside the space getItemOffsets reserved.
                final int right = bounds.right + Math.round(child.getTranslationX());
                final int left = right - divider.getIntrinsicWidth();

                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }

        c.restore();
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        c.save();

        final int left;
        final int right;

        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            c.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        final int lastPosition = parent.getAdapter().getItemCount() - 1;
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            if (child == null || parent.getChildAdapterPosition(child) == lastPosition) {
                continue;
            }

            parent.getDecoratedBoundsWithMargins(child, bounds);
            // Example: a decorated bottom of 120, no translation and a divider 2 pixels high give
            // a strip from 118 to 120, the space reserved below the item.
            final int bottom = bounds.bottom + Math.round(child.getTranslationY());
            final int top = bottom - divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }

        c.restore();
    }

    public void setOrientation(int orientation) {
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException(
                    "Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
    }

    public void setDivider(Drawable drawable) {
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        divider = drawable;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() == null || divider == null) {
            return;
        }

        if (orientation == LinearLayoutManager.VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }

        if (orientation == LinearLayoutManager.VERTICAL) {
            // Every item, including the last, gets the divider's height below it (vertical) or its
            // width to the right (horizontal), though no divider is drawn after the last item.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}

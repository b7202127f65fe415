/*
 * An immutable value object: each field is set once in the constructor and its getter returns it
 * as stored, drawables as the same instances.
 */
package com.privevik.itrdc.mf.widget.swipemenulistview;

import android.graphics.drawable.Drawable;

/**
 * One cell of a swipe menu: width in px, background, optional icon and title.
 */
public class SwipeMenuItem {
    private final int width;
    private final Drawable background;
    private final Drawable icon;
    private final String title;
    private final int titleSize;
    private final int titleColor;

    /**
     * The arguments are stored as given, without checks; titleSize and titleColor stay the raw
     * ints passed in.
     */
    public SwipeMenuItem(int width, Drawable background, Drawable icon, String title, int titleSize, int titleColor) {
        this.width = width;
        this.background = background;
        this.icon = icon;
        this.title = title;
        this.titleSize = titleSize;
        this.titleColor = titleColor;
    }

    public int getWidth() {
        return width;
    }

    public Drawable getBackground() {
        return background;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public int getTitleColor() {
        return titleColor;
    }
}

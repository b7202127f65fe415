package com.privevik.itrdc.uimiddle.data;

import android.content.Context;
import android.view.ViewGroup;

import com.privevik.itrdc.uimiddle.holder.ItemHolder;

/**
 * A list row of one view type, with an optional title and text; the type picks the holder that
 * getView builds.
 */
public abstract class AbsItemData {
    private final int type;
    protected String title;
    private String data;

    public AbsItemData(int type) {
        this.type = type;
    }

    public AbsItemData(String title, String data, int type) {
        this(type);
        this.title = title;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public String getData() {
        return data;
    }

    public abstract ItemHolder<? extends AbsItemData> getView(Context context, ViewGroup parent);
}

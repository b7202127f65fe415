/*
 * Base for list item holders: the constructor inflates the subclass's layout into a detached view
 * and calls initView, and fillItem stores the bound item in mData.
 */
package com.privevik.itrdc.uimiddle.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 用于多布局 item holder 抽象
 * @param <T>  item 数据类型
 */
public abstract class ItemHolder<T> {
    public Context mContext;
    /**
     * item view
     */
    protected View mItemView;

    /**
     * 当前holder 持有的数据
     */
    public T mData;

    public ItemHolder (Context context, ViewGroup parent) {
        this.mContext = context;
        // getLayoutId and initView run inside this super constructor, before any subclass field
        // initializers, and the view is inflated against parent without being attached to it.
        mItemView = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
        initView();
    }

    protected abstract void initView ();

    public View getItemView() {
        return mItemView;
    }

    /**
     * 用于填充 item 数据
     */
    public void fillItem (T data) {
        this.mData =data;
    }

    /**
     * 布局ID
     */
    public abstract int getLayoutId();

    /**
     * 是否需要点击回调
     */
    public boolean needOnClick () {
        return true;
    }
}

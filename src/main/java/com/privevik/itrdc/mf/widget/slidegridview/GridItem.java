/*
 * Base for a grid cell's data and view. Subclasses decide identity, because equals and hashCode
 * delegate to isSameItem and computeKey, and every indexOf and remove in Page and PageData goes
 * through these. The position field holds the page index that PageData assigns.
 */
package com.privevik.itrdc.mf.widget.slidegridview;

import android.view.View;

public abstract class GridItem {

    private int position;

    public abstract boolean isSameItem(GridItem other);

    public abstract View createView();

    public abstract int computeKey();

    public abstract View bindView(View convertView);

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public boolean equals(Object obj) {
        GridItem other = (GridItem) obj;

        return isSameItem(other);
    }

    @Override
    public int hashCode() {
        return computeKey();
    }
}

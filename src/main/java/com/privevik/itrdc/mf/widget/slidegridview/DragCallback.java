/*
 * Contract for reacting to an item dropped outside the frame, an item being picked, and the item
 * list changing.
 */
package com.privevik.itrdc.mf.widget.slidegridview;

import android.view.View;

import java.util.List;

public interface DragCallback {
    void onItemDropOutFrame(View dropView,GridItem dropped);

    void onItemPick(View dropView,GridItem dropped);
    void onItemsChanged(List<GridItem> items);
}

/*
 * Removes one picture from an UploadPicLayout: it drops the item and its path-to-id entry, redraws
 * the grid, then reports the remaining ids to the listener if one is set.
 */
package com.privevik.itrdc.deskreport.view;

import android.view.View;

class DeletePicClickListener implements View.OnClickListener {
    UploadPicLayout layout;
    UploadPicLayout.PicItem item;

    DeletePicClickListener(UploadPicLayout layout, UploadPicLayout.PicItem item){
        this.layout = layout;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        layout.picItems.remove(item);
        layout.picIds.remove(item.getPath());
        layout.adapter.notifyDataSetChanged();
        if(layout.listener !=null){
            layout.listener.onPicsChanged(layout.picIds);
        }
    }
}

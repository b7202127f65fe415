/*
 * Handles the result of one picture upload for an UploadPicLayout. During progress and on failure
 * it blocks and unblocks FeedBackInputActivity. On success it records each returned attachment id
 * against its file path and adds the pictures to the grid.
 */
package com.privevik.itrdc.deskreport.view;

import com.privevik.itrdc.deskreport.R;
import com.privevik.itrdc.deskreport.activity.FeedBackInputActivity;
import com.privevik.itrdc.deskreport.bean.AttachData;
import com.privevik.itrdc.mf.network.http.BaseResponse;
import com.privevik.itrdc.mf.network.http.HttpErrors;
import com.privevik.itrdc.mf.network.http.upload.UploadSubscriber;
import com.privevik.itrdc.mf.widget.ToastUtils;

import java.io.File;
import java.util.List;

class UploadCallback extends UploadSubscriber<BaseResponse<AttachData>> {
    UploadPicLayout layout;
    /**
     * Files in upload order; the i-th returned id is paired with the i-th file.
     */
    List files;

    UploadCallback(UploadPicLayout layout, List files){
        this.layout = layout;
        this.files = files;
    }

    @Override
    public void onBefore() {

    }

    @Override
    public void onPercent(double percent) {
        // Called on each progress update, so the blocking tip is reapplied while the upload runs.
        // Other host contexts get no progress display.
        if (layout.context instanceof FeedBackInputActivity) {
            ((FeedBackInputActivity) layout.context).block(layout.context.getString(R.string.report_post_tips), false);
        }
    }

    @Override
    public void onFail(HttpErrors.ApiException e) {
        // The error is shown before the host is unblocked.
        ToastUtils.showMessage(HttpErrors.toApiException(e).getDesc());
        if (layout.context instanceof FeedBackInputActivity) {
            ((FeedBackInputActivity) layout.context).unblock();
        }
    }

    @Override
    public void onSuccess(BaseResponse<AttachData> attachDataBaseResponse) {
        AttachData data = attachDataBaseResponse.getData();
        if(layout.listener != null && data != null){
            // The response must hold no more ids than files were sent. Each new item goes to index
            // 0, ahead of earlier pictures and the add entry, and keeps the default type 0. Items
            // are added only when a listener is set.
            for(int i = 0; i < data.getAttachIds().length; i++){
                String path = ((File) files.get(i)).getAbsolutePath();
                layout.picIds.put(path, data.getAttachIds()[i]);
                UploadPicLayout.PicItem picItem = layout.new PicItem();
                picItem.setPath(path);
                layout.picItems.add(0,picItem);
            }
            layout.listener.onPicsChanged(layout.picIds);
        }

        if(layout.adapter != null){
            layout.adapter.notifyDataSetChanged();
        }
        if (layout.context instanceof FeedBackInputActivity) {
            ((FeedBackInputActivity) layout.context).unblock();
        }
    }

    @Override
    public void onAfter() {

    }
}

/*
 * Click handler for the add tile of an UploadPicLayout: it shows a toast when the grid is full,
 * and otherwise opens the album picker from the layout's context.
 */
package com.privevik.itrdc.deskreport.view;

import android.app.Activity;
import android.view.View;

import com.privevik.itrdc.deskreport.R;
import com.privevik.itrdc.mf.widget.ToastUtils;

class AddPicClickListener implements View.OnClickListener {
    UploadPicLayout layout;

    AddPicClickListener(UploadPicLayout layout){
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        // picItems also holds the add entry, so with maxCount 8 the toast shows once eight
        // pictures are held (size 9).
        if(layout.picItems.size()> UploadPicLayout.maxCount){
            ToastUtils.showShort(R.string.report_ipc_more);
            return;
        }
        // The layout's context must be an Activity here.
        Activity activity = (Activity) layout.context;
        layout.openAlbum(activity);
    }
}

/*
 * Click handler for the add tile of a ReportImageLayout; it inserts a new picture slot at index 0,
 * so the tile stays last.
 */
package com.privevik.itrdc.deskreport.view;

import android.view.View;

class AddImageClickListener implements View.OnClickListener {
    ReportImageLayout layout;

    AddImageClickListener(ReportImageLayout layout){
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        layout.addView(layout.createPicView(), 0);
    }
}

/*
 * Removes one picture slot from a ReportImageLayout; the slot is captured at construction, because
 * the clicked view is only its delete button.
 */
package com.privevik.itrdc.deskreport.view;

import android.view.View;

class DeleteImageClickListener implements View.OnClickListener {
    ReportImageLayout layout;
    View view;

    DeleteImageClickListener(ReportImageLayout layout, View view){
        this.layout = layout;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        layout.removeView(this.view);
    }
}

/*
 * Forwards a tapped report type to the dialog's listener, then dismisses the dialog whether or not
 * a listener is set.
 */
package com.privevik.itrdc.deskreport.view;

import android.view.View;
import android.widget.AdapterView;

class TypeItemClickListener implements AdapterView.OnItemClickListener {
    ReportTypeDialog dialog;
    String[] values;
    String[] labels;

    TypeItemClickListener(ReportTypeDialog dialog, String[] labels, String[] values){
        this.dialog = dialog;
        this.labels = labels;
        this.values = values;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if(dialog.listener != null){
            // values is indexed with the labels' position, so it must be at least as long as
            // labels.
            dialog.listener.onTypeSelected(position, labels[position], values[position]);
        }
        dialog.dismiss();
    }
}

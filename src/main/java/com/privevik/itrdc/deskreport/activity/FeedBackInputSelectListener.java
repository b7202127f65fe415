/*
 * Receives a choice from the report-type dialog; the fault type text goes into the reportType
 * view, the sub-type into subTypeId, and position is unused.
 */
package com.privevik.itrdc.deskreport.activity;

import com.privevik.itrdc.deskreport.view.ReportTypeDialog;

class FeedBackInputSelectListener implements ReportTypeDialog.OnTypeSelectedListener {
  final FeedBackInputActivity activity;

  FeedBackInputSelectListener(FeedBackInputActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTypeSelected(int position, String faultType, String faultSubType) {
    activity.reportType.setText(faultType);
    activity.subTypeId = faultSubType;
  }
}

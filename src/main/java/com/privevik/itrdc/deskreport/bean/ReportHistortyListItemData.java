/*
 * Wraps one WheetInfo, under the name workSheetVO, as one entry of a history list.
 */
package com.privevik.itrdc.deskreport.bean;

public class ReportHistortyListItemData {
    private WheetInfo workSheetVO;

    public WheetInfo getWorkSheetVO() {
        return workSheetVO;
    }

    public void setWorkSheetVO(WheetInfo workSheetVO) {
        this.workSheetVO = workSheetVO;
    }
}

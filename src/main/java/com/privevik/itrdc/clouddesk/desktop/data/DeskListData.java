/*
 * Response to the desktop list request: the user's desktops and desktop pools as two lists, each
 * of which is null until set.
 */
package com.privevik.itrdc.clouddesk.desktop.data;

import java.util.ArrayList;

public class DeskListData {

    /**
     * desktopList
     */
    private ArrayList<DeskTopData> desktopList;
    /**
     * desktopPoolList
     */
    private ArrayList<DeskTopPoolData> desktopPoolList;

    public ArrayList<DeskTopData> getDesktopList() {
        return desktopList;
    }

    public ArrayList<DeskTopPoolData> getDesktopPoolList() {
        return desktopPoolList;
    }

    public void setDesktopList(ArrayList<DeskTopData> desktopList) {
        this.desktopList = desktopList;
    }

    public void setDesktopPoolList(ArrayList<DeskTopPoolData> desktopPoolList) {
        this.desktopPoolList = desktopPoolList;
    }
}

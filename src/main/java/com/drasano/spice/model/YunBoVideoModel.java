/*
 * Wraps a list of YunBoVideo entries; the getter hands back the stored list itself, not a copy.
 */
package com.drasano.spice.model;

import java.util.ArrayList;

public class YunBoVideoModel {

    private ArrayList<YunBoVideo> list;

    public ArrayList<YunBoVideo> getList() {
        return list;
    }

    public void setList(
        ArrayList<YunBoVideo> list
    ) {
        this.list = list;
    }
}

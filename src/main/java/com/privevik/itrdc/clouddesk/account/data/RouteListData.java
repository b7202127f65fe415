/*
 * Pairs an entered account string with a list of business address entries; both fields are read
 * and written directly and stay null until their setters run.
 */
package com.privevik.itrdc.clouddesk.account.data;

import com.privevik.itrdc.uimiddle.data.BusiAddressData;

import java.util.List;

public class RouteListData {
    private String enterAccount;

    private List<BusiAddressData> list;

    public String getEnterAccount() {
        return enterAccount;
    }

    public List<BusiAddressData> getList() {
        return list;
    }

    public void setEnterAccount(String enterAccount) {
        this.enterAccount = enterAccount;
    }

    public void setList(List<BusiAddressData> list) {
        this.list = list;
    }
}

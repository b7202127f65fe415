/*
 * Holds one business address record as plain getter/setter fields, and compares records by their
 * platform code alone.
 */
package com.privevik.itrdc.uimiddle.data;

import android.text.TextUtils;

/**
 * 业务地址实体，按platformCode判断相等；
 */
public class BusiAddressData {
    private String platformCode;
    private String platformName;
    private String desc;
    private String platformAddresses;
    private String account;

    /**
     * Two records match only when this record's platformCode is non-empty and equals the other's;
     * name, desc, addresses and account are ignored. A record with a null or empty code therefore
     * equals no record, itself included, and any argument that is not a BusiAddressData, null
     * among them, gives false.
     */
    @Override
    public boolean equals (Object obj) {
        if (obj instanceof BusiAddressData) {
            BusiAddressData temp = (BusiAddressData) obj;
            if (!TextUtils.isEmpty(platformCode) && platformCode.equals(temp.platformCode)) {
                return true;
            }
        }
        return false;
    }

    public String getAccount() {
        return account;
    }

    public String getDesc() {
        return desc;
    }

    public String getPlatformAddresses() {
        return platformAddresses;
    }

    public String getPlatformCode() {
        return platformCode;
    }

    public String getPlatformName() {
        return platformName;
    }


    public void setAccount(String account) {
        this.account = account;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPlatformAddresses(String platformAddresses) {
        this.platformAddresses = platformAddresses;
    }

    public void setPlatformCode(String platformCode) {
        this.platformCode = platformCode;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }
}

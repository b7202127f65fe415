/*
 * Mutable box for one string, which stays null until setValue is called.
 */
package com.privevik.itrdc.mf.framework.dagger;

// 用于保存初始化IncubatorComponent时的参数，查找incubator的相关信息
public class StringHolder {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

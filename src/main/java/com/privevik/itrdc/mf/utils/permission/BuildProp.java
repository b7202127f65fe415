/*
 * Loads the system build.prop file into a Properties table, once per instance, and answers key
 * lookups from that table. create() is the only way to get an instance, and each call reads the
 * file again.
 */
package com.privevik.itrdc.mf.utils.permission;

import android.os.Environment;

import com.privevik.itrdc.mf.logger.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

/**
 * {@link android.os.Build} 属性读取类
 */
public class BuildProp {
    private final Properties properties;

    private BuildProp() {
        properties = new Properties();
        try (FileInputStream in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"))) {
            properties.load(in);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.error(e.getMessage(),"读取系统文件抛异常");
        }
    }

    public boolean containsKey(Object key) {
        return properties.containsKey(key);
    }

    public String getProperty(String key) {
        return properties.getProperty(key);
    }

    public static BuildProp create() {
        return new BuildProp();
    }
}

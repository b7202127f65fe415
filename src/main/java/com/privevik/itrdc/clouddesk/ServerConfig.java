/*
 * Holds static server settings and chooses the URL to connect to. A runtime override comes first,
 * then the default URL, and only after those the URL for the selected environment, else an empty
 * string.
 */
package com.privevik.itrdc.clouddesk;

import android.text.TextUtils;

public class ServerConfig {

  public enum Environment {
    test("test"),
    prod("prod"),
    guangzhou("guangzhou");

    String label;

    Environment(String label) {
      this.label = label;
    }

    @Override
    public String toString() {
      return label;
    }
  }

  /**
   * 环境配置
   */
  public static Environment environment =
          Environment.guangzhou;

  /**
   * While this is non-empty, getServerUrl returns it before any environment check unless an
   * override is set.
   */
  private static String defaultUrl = "https://desk.example:8810"; //默认url

  public static String prodUrl = "https://desk.example:8810";

  public static String testUrl = "https://10.142.90.86:8810";

  public static String guangzhouUrl = "https://client.example:1443";

  private static String overrideUrl = "";

  /**
   * Passing null or an empty string clears the override, because getServerUrl tests it with
   * TextUtils.isEmpty.
   */
  public static void setOverrideUrl(String serverUrl) {
    overrideUrl = serverUrl;
  }

  public static boolean isGuangzhou() {
    return environment.equals(Environment.guangzhou);
  }

  public static boolean isProd() {
    return environment.equals(Environment.prod);
  }

  public static boolean isTest() {
    return environment.equals(Environment.test);
  }

  public static String getServerUrl() {
    if (!TextUtils.isEmpty(overrideUrl)) {
      return overrideUrl;
    }

    if (!TextUtils.isEmpty(defaultUrl)) {
      return defaultUrl;
    }

    if (isProd()) {
      return prodUrl;
    } else if (isTest()) {
      return testUrl;
    } else if (isGuangzhou()) {
      return guangzhouUrl;
    }

    return "";
  }

}

/*
 * Holds one login-share configuration, built once when the enum constant is initialised and read
 * as AccountConfig.INSTANCE.config.
 */
package com.privevik.itrdc.clouddesk.account.config;

import com.privevik.itrdc.loginshare.LoginShareConfig;

/**
 * 账号相关配置
 */
public enum AccountConfig {
  INSTANCE;

  public LoginShareConfig config;

  AccountConfig() {
    LoginShareConfig.Builder b = new LoginShareConfig.Builder();
    b.setAppId("");
    b.setAppKey("");
    b.setAppSecret("wxAppSecret");
    b.setEnabled(true);
    config = b.build();
  }
}

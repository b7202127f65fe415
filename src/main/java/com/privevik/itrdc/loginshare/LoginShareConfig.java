package com.privevik.itrdc.loginshare;

/**
 * App keys of the QQ and WeChat platforms; being a ShareHelper, it shares with them.
 */
public class LoginShareConfig extends ShareHelper {
    String appKey;
    String appSecret;

    public static class Builder {
        private final LoginShareConfig config = new LoginShareConfig();

        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder setAppKey(String appKey) {
            config.appKey = appKey;
            return this;
        }

        public Builder setAppSecret(String appSecret) {
            config.appSecret = appSecret;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            config.enabled = enabled;
            return this;
        }

        public LoginShareConfig build() {
            return config;
        }
    }
}

package com.privevik.itrdc.loginshare;

/**
 * App keys of the QQ and WeChat platforms; being a ShareHelper, it shares with them.
 */
public class LoginShareConfig extends ShareHelper {

    public static class Builder {
        private final LoginShareConfig config = new LoginShareConfig();

        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        /** The key and secret belong to the platforms' login, which is not used here; they are not kept. */
        public Builder setAppKey(String appKey) {
            return this;
        }

        public Builder setAppSecret(String appSecret) {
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

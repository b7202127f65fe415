/*
 * Defines the API error type and maps a throwable to it. An existing ApiException is returned as
 * is after its code goes to the settings' onErrorCode. Every other throwable, HttpException or
 * null included, becomes code "3001" with the message "网络异常", and onErrorCode is not called for
 * it.
 */
package com.privevik.itrdc.mf.network.http;

import retrofit2.HttpException;

import java.io.IOException;

public class HttpErrors {
    public static class ApiException extends IOException {
        /**
         * Only the one-argument constructor keeps this default of "3001".
         */
        private String code= String.valueOf(3001);

        public String getCode() {
            return code;
        }

        private String message;
        private Object data;

        public ApiException(String code, String message) {
            super(message);
            this.code = code;
            this.message = message;
        }

        public ApiException(String code, String message, Object data) {
            super(message);
            this.code = code;
            this.message = message;
            this.data = data;
        }

        public ApiException(String message) {
            super(message);
            this.message = message;
        }

        public String getDesc() {
            return message;
        }

        /**
         * Returns the stored message, the same text that was passed to the superclass.
         */
        @Override
        public String getMessage() {
            return getDesc();
        }
    }

    public static ApiException toApiException(Throwable e) {
        ApiException ex ;
        if (e instanceof ApiException) {
            ex = (ApiException) e;
            // Requires settings to be set; a null settings object throws here.
            HttpConfigHolder.getInstance().getSettings().onErrorCode(ex.getCode());
            return ex;
        }
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ex = new ApiException(String.valueOf(3001), "网络异常");
        } else {
            ex = new ApiException(String.valueOf(3001), "网络异常");
        }
        return ex;
    }
}

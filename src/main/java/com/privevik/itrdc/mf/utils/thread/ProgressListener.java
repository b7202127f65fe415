package com.privevik.itrdc.mf.utils.thread;

/**
 * Receives progress as a percentage (0-100) with an optional message.
 */
public interface ProgressListener {
    void onProgress(int percent, String message);

    /**
     * Progress plus the end of the work: onFinish is the same event as onSuccess, onError the same
     * as onFail.
     */
    class ProgressCallback implements ProgressListener {
        @Override
        public void onProgress(int percent, String message) {
        }

        public void onSuccess() {
        }

        public void onFail(int code, String message) {
        }

        public void onFinish() {
            onSuccess();
        }

        public void onError(int code, String message) {
            onFail(code, message);
        }
    }
}

/*
 * One-shot outcome of showFingerAuth: success, failure, or skipped when no prompt is needed.
 */
package com.privevik.itrdc.mf.finger;

public interface FingerAuthListener {
    void onSuccess();

    void onFailure();

    void onSkipped();
}

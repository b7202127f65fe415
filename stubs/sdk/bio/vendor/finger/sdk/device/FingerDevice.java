// Stand-in for the vendor fingerprint SDK, which no Maven registry serves: a plain device with one sensor and
// one enrolled finger. No finger is ever read: a test's own call to touch(boolean) decides whether the finger
// laid on the sensor matches, and the running identification reports it (status 0 = match, 4 = no match).
package bio.vendor.finger.sdk.device;

import android.content.Context;

public class FingerDevice {

    public interface IdentifyCallback {
        void onStatus(int code);

        void onCompleted();
    }

    /** The device whose identification is running, if any. */
    private static FingerDevice identifying;
    private IdentifyCallback callback;

    public FingerDevice(Context context) {
    }

    public boolean hasEnrolledFingers() {
        return true;
    }

    public void startIdentify(IdentifyCallback callback) {
        synchronized (FingerDevice.class) {
            if (identifying != null && identifying != this) {
                throw new FingerDeviceException(1, "identify already running");
            }
            this.callback = callback;
            identifying = this;
        }
    }

    public void stopIdentify() {
        synchronized (FingerDevice.class) {
            callback = null;
            if (identifying == this) {
                identifying = null;
            }
        }
    }

    /**
     * Lays a finger on the sensor. Returns false when no identification is running. One touch ends the
     * identification, as on the device; the caller starts a new one for another try.
     */
    public static boolean touch(boolean matches) {
        IdentifyCallback cb;
        synchronized (FingerDevice.class) {
            if (identifying == null || identifying.callback == null) {
                return false;
            }
            cb = identifying.callback;
            identifying.callback = null;
            identifying = null;
        }
        cb.onStatus(matches ? 0 : 4);
        cb.onCompleted();
        return true;
    }
}

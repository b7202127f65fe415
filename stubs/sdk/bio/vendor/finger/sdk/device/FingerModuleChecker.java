// Stand-in for the vendor fingerprint SDK, which no Maven registry serves: the stand-in device has one
// fingerprint sensor, so the sensor feature is available once the checker is initialised.
package bio.vendor.finger.sdk.device;

import android.content.Context;

public class FingerModuleChecker {
    private boolean initialised;

    public void init(Context context) {
        initialised = context != null;
    }

    /** Feature 0 is the fingerprint sensor, the only feature this device has. */
    public boolean isAvailable(int feature) {
        return initialised && feature == 0;
    }
}

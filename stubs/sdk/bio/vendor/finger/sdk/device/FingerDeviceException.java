// Stand-in for the vendor fingerprint SDK, which no Maven registry serves: a device error with its code
// (1 = the sensor reports an error).
package bio.vendor.finger.sdk.device;

public class FingerDeviceException extends RuntimeException {
    private final int errorCode;

    public FingerDeviceException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}

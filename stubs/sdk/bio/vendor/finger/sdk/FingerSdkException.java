// Stand-in for the vendor fingerprint SDK, which no Maven registry serves: the SDK's checked exception.
package bio.vendor.finger.sdk;

public class FingerSdkException extends Exception {
    public FingerSdkException(String message) {
        super(message);
    }
}

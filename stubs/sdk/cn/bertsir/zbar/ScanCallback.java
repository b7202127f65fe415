// Stand-in for the zbar scanner library (cn.bertsir.zbar), which no Maven registry serves: the scan result.
package cn.bertsir.zbar;

public interface ScanCallback {
    void onScanResult(String result);
}

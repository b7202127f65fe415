// Stand-in for the zbar scanner library (cn.bertsir.zbar), which no Maven registry serves: the shared scan
// settings. scanType 1 = QR codes only, any other type = every format ZXing reads; is_only_scan_center limits
// the camera frames to their central square; scanFormat names a format for custom scan types.
package cn.bertsir.zbar;

public class Qr {
    public static class Symbol {
        public static int scanType = 1;
        public static boolean is_only_scan_center = false;
        public static int scanFormat;
    }
}

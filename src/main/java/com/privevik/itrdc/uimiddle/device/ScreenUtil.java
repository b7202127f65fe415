/*
 * Reads display facts for the running application: real screen size, size class, status bar height
 * and whether the device has a display notch, plus dp conversion and a fit-to-1920x1080 scaler.
 * Most methods reach the Application through IncubatorManager rather than taking a context; the
 * notch check picks a vendor-specific probe by Build.MANUFACTURER and reads it by reflection or a
 * system feature.
 */
package com.privevik.itrdc.uimiddle.device;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;

import java.lang.reflect.Method;

/**
 * 屏幕操作
 */

public class ScreenUtil {
    @TargetApi(17)
    public static int getScreenWidth() {
        // getRealMetrics measures the whole display, system bar areas included; a missing
        // WindowManager gives 0.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) IncubatorManager.getApplication().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
            return displayMetrics.widthPixels;
        }

        return 0;
    }

    @TargetApi(17)
    public static int getScreenHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) IncubatorManager.getApplication().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
            return displayMetrics.heightPixels;
        }

        return 0;
    }


    /**
     * 获取屏幕类型
     */
    public static int getScreenSizeType() {
        Configuration configuration = IncubatorManager.getApplication().getResources().getConfiguration();
        // The mask keeps only the size bits, so the result compares against the Configuration
        // SCREENLAYOUT_SIZE_ constants, from UNDEFINED through XLARGE.
        return configuration.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight() {
        // 获得状态栏高度
        Resources resources = IncubatorManager.getApplication().getResources();
        // The dimen is looked up by name in the android package; if it is absent, getIdentifier
        // returns 0 and getDimensionPixelSize throws Resources.NotFoundException.
        int resourceId = resources.getIdentifier("status_bar_height",
                "dimen", "android");
        int heightPixels = resources.getDimensionPixelSize(resourceId);

        return heightPixels;
    }


    /**
     * 判断是否刘海屏
     */
    public static boolean hasNotch() {
        // Below Android O, or without an Application, the answer is false without any probe.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        Application app = IncubatorManager.getApplication();
        if (app == null) {
            return false;
        }
        boolean ret = false;
        // One probe per matching manufacturer name, compared ignoring case, for example vivo or
        // oppo; a name that matches no branch yields false.
        if (Build.MANUFACTURER.equalsIgnoreCase("")) {
            ret = hasNotchSystemProp(app);
        } else if (Build.MANUFACTURER.equalsIgnoreCase("")) {
            ret = hasHuaweiNotch(app);
        } else if (Build.MANUFACTURER.equalsIgnoreCase("vivo")) {
            ret = hasVivoNotch(app);
        } else if (Build.MANUFACTURER.equalsIgnoreCase("oppo")) {
            ret = hasOppoNotch(app);
        }
        return ret;
    }


    /**
     * Reads the property through the hidden SystemProperties.getInt with a default of 0, so only a
     * stored value of 1 reports a notch.
     */
    private static boolean hasNotchSystemProp(Context ctx) {
        try {
            ClassLoader cl = ctx.getClassLoader();
            Class SystemProperties = cl.loadClass("android.os.SystemProperties");
            Class[] paramTypes = new Class[2];
            paramTypes[0] = String.class;
            paramTypes[1] = int.class;
            Method get = SystemProperties.getMethod("getInt", paramTypes);
            Object[] params = new Object[2];
            params[0] = "romiui.notch";
            params[1] = 0;
            int hasNotch = (int) get.invoke(SystemProperties, params);
            return hasNotch == 1;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } catch (Throwable e) {
            // Errors that are not Exceptions, such as linkage errors, land here and also give
            // false, without a stack trace.
            return false;
        }
    }


    private static boolean hasHuaweiNotch(Context ctx) {
        try {
            ClassLoader cl = ctx.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchScreen");
            return (boolean) get.invoke(HwNotchSizeUtil);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } catch (Throwable e) {
            return false;
        }
    }


    private static boolean hasVivoNotch(Context ctx) {
        try {
            ClassLoader cl = ctx.getClassLoader();
            Class FtFeature = cl.loadClass("android.util.FtFeature");
            Method get = FtFeature.getMethod("isFeatureSupport", int.class);
            // The static isFeatureSupport is called with VIVO_NOTCH as its flag; if the vendor
            // class is absent, loadClass throws and the result is false.
            return (boolean)get.invoke(FtFeature, VIVO_NOTCH);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } catch (Throwable e) {
            return false;
        }
    }

    /**
     * vivo notch flag
     */
    private static final int VIVO_NOTCH = 0x00000020;


    private static boolean hasOppoNotch(Context ctx) {
        return ctx.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    /**
     * dp转px
     */
    public static int dpToPx(Context context, float dpValue) {
        // Rounds half up for positive values: 10 dp at density 2.75 is 27.5, plus 0.5 gives 28.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 将宽高按比例缩放到不超过1920*1080，返回实际宽高（未超出时原样返回）
     *
     * @param width  宽
     * @param height 高
     */
    public static int[] fitScreenSize(int width, int height) {
        int[] realWidthHeight = new int[2];
        realWidthHeight[0] = width;
        realWidthHeight[1] = height;
        // Each side is compared with 1920 or 1080; the larger ratio, if above 1, decides which
        // side is clamped, and the other side is scaled with integer division. For example, 3840
        // by 1080 has ratios 2 and 1 and gives 1920 by 540; 1000 by 2160 has ratios about 0.52 and
        // 2 and gives 500 by 1080; 1280 by 720 comes back unchanged.
        double wRatio = width * 1.0 / 1920;
        double hRatio = height * 1.0 / 1080;
        if (wRatio >= hRatio && wRatio > 1) {
            realWidthHeight[0] = 1920;
            realWidthHeight[1] = height * 1920 / width;
        } else if (wRatio < hRatio && hRatio > 1) {
            realWidthHeight[0] = width * 1080 / height;
            realWidthHeight[1] = 1080;
        }
        return realWidthHeight;
    }
}

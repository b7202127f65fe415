/*
 * Answers questions about the running app through Android system services: which process a pid
 * belongs to, whether the caller is the package's main process, the installed version code, a
 * resource id looked up by name, and a launch intent for a package. isMainProcess builds on
 * getProcessName, passing the caller's own pid. getVersionCode builds on getPackageInfo, which
 * reads the package name through getPackageNameOrEmpty. Every method reads from the Context passed
 * in, and the class holds no state of its own.
 */
package com.privevik.itrdc.mf.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.text.TextUtils;
import android.util.Log;

import java.util.Iterator;
import java.util.List;

public class AppUtils {

	/**
	 * 获取当前应用进程名称
	 * @return
	 */
	public static String getProcessName(int pid, Context mContext) {
		ActivityManager am = (ActivityManager) mContext
				.getSystemService(Context.ACTIVITY_SERVICE);
		// getRunningAppProcesses may return null, in which case no name can be found and null is
		// returned.
		List<ActivityManager.RunningAppProcessInfo> procInfos = am.getRunningAppProcesses();
		if (null == procInfos) {
			return null;
		}
		PackageManager packageManager = mContext.getPackageManager();
		for (ActivityManager.RunningAppProcessInfo procInfo : procInfos) {
			String procName = null;
			try {
				// Only the entry with the matching pid is examined. Its process name is passed to
				// getApplicationInfo as a package name, so a process name that is not an installed
				// package name throws NameNotFoundException. That exception is logged by the catch
				// below, and the method ends up returning null.
				if (procInfo.pid == pid) {
					CharSequence appLabel = packageManager.getApplicationLabel(
								packageManager.getApplicationInfo(procInfo.processName, PackageManager.GET_META_DATA));
					//方法一
					if(appLabel!=null){
						// The label is only logged; the result is the process name taken below.
						Log.i(AppUtils.class.getSimpleName(), appLabel.toString());
					}
					//方法2
					procName = procInfo.processName;
					if(procName!=null){
						Log.i(AppUtils.class.getSimpleName(), procName);
					}
					return procName;
				}
			} catch (Exception e) {
				// The exception is logged, and the loop carries on with the next process.
				Log.e("Process", "Error>> :" + e.toString());
			}
		}
		return null;
	}

	public static int getVersionCode(Context context) {
		// Stays 0 when no PackageInfo is available, for example for a null context or an unknown
		// package.
		int currentVersionCode = 0;
		PackageInfo info = AppUtils.getPackageInfo(context);
		if (info != null) {
			currentVersionCode = info.versionCode;
		}
		return currentVersionCode;
	}

    public static boolean isMainProcess(Context mContext) {
                // A null name, from no matching pid or a failed lookup, makes the comparison below
                // false.
                String processAppName = getProcessName(android.os.Process.myPid(),mContext);

        Log.i("", "processAppName:" + processAppName);

        // True only when this pid runs under the package name itself, i.e. the main process.
        return processAppName != null && processAppName.equals(mContext.getPackageName());
    }


    /**
     * Gives an empty string for a null context, which getPackageInfo treats as no package.
     */
    private static String getPackageNameOrEmpty(Context context) {
        String packageName = "";
        if (context != null) {
            packageName = context.getPackageName();
        }
        return packageName;
    }

    /**
     * Returns null for a null context, a missing PackageManager, an empty package name or
     * NameNotFoundException. Flags 0 asks for the basic package fields only.
     */
    public static PackageInfo getPackageInfo(Context context) {
        if (context == null) {
            return null;
        }
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = null;
        if (pm != null) {
            try {
                String packageName = getPackageNameOrEmpty(context);
                if (!TextUtils.isEmpty(packageName))
                    packageInfo = pm.getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {

                e.printStackTrace();
            }
        }
        return packageInfo;
    }

    /**
     * Resolves a resource of this package by name, for example type "string" and name "app_name".
     * getIdentifier returns 0 when nothing matches. The argument order here is (type, name), the
     * reverse of getIdentifier's (name, type).
     */
    public static int getResourceId(String type, String name,Context context ) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }



    /**
     * Returns null when packageName is not installed; otherwise it returns a MAIN/LAUNCHER intent
     * for that package.
     */
    public static Intent getLaunchIntent(Context context, String packageName) {
        Context appContext = context.getApplicationContext();
        PackageInfo packageInfo = null;
        try {
            packageInfo = appContext.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        // This package-scoped intent is the result if no launcher activity resolves. In that case
        // it carries no component and no FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent("android.intent.action.MAIN", null);
        intent.addCategory("android.intent.category.LAUNCHER");
        intent.setPackage(packageInfo.packageName);
        List matches = appContext.getPackageManager().queryIntentActivities(intent, 0);
        Iterator iterator = matches.iterator();
        ResolveInfo launcher;
        // When a package exposes several launcher activities, only the first match is used.
        if (iterator.hasNext()) {
            launcher = (ResolveInfo) iterator.next();
        } else {
            launcher = null;
        }
        if (launcher != null) {
            String activityPackage = launcher.activityInfo.packageName;
            String className = launcher.activityInfo.name;
            intent = new Intent("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.LAUNCHER");
            // NEW_TASK is required when the intent is started from a non-Activity context such as
            // the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(new ComponentName(activityPackage, className));
            return intent;
        }
        return intent;
    }




}

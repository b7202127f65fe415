/*
 * Crash module that installs itself as the process's default uncaught-exception handler. It counts
 * crashes per day and exception class in a preference store, and while that count is below 3 it
 * schedules an app relaunch through AlarmManager. It then passes the crash on to the handler that
 * was installed before it. initIncubator must run first: it creates the counter store, captures
 * the previous handler and starts Bugly reporting.
 */
package com.privevik.itrdc.clouddesk.bugly;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.text.TextUtils;

import com.privevik.itrdc.clouddesk.account.AccountBusinessProvider;
import com.privevik.itrdc.mf.framework.Incubator;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.modle.AbsIncubator;
import com.privevik.itrdc.mf.utils.AppUtils;
import com.privevik.itrdc.mf.utils.PreferenceHelper;
import com.tencent.bugly.crashreport.CrashReport;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/***
 *bugly上报
 */
@Incubator
public class BuglyWrapper extends AbsIncubator implements Thread.UncaughtExceptionHandler {
	private Thread.UncaughtExceptionHandler defaultHandler;
	//只作用一天，最多重启3次
	PreferenceHelper restartCounter;
	@Override
	public void uncaughtException(Thread t, Throwable e) {
		// Recording, including the one-second sleep in restartApp, finishes before delegation, so
		// the relaunch alarm is already set when the previous handler runs.
		recordCrash(t, e);
		defaultHandler.uncaughtException(t, e);
	}

	private void recordCrash(Thread t, Throwable e) {
		Date date = Calendar.getInstance().getTime();
		// The key joins the day and the exception's class name, as in
		// <yyyy-MM-dd>-java.lang.NullPointerException, so each exception class keeps its own count
		// and a new day starts new keys.
		String key = new SimpleDateFormat("yyyy-MM-dd").format(date);
		key = key + "-" + e.getClass().getName();
		int value = restartCounter.getIntOrNegative(key);
		if (value < 3) {
			//尝试重启
			restartApp();
			restartCounter.incrementInt(key);
		}
	}

	/***
	 * 重新启动本应用
	 */
	private void restartApp() {
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
		}
		ContextWrapper cw = IncubatorManager.getApplication();
		final Intent intent = AppUtils.getLaunchIntent(cw, cw.getPackageName());
		PendingIntent restartIntent = PendingIntent.getActivity(
				cw.getApplicationContext(), 0, intent,
				Intent.FLAG_ACTIVITY_NEW_TASK);
		AlarmManager mgr = (AlarmManager) cw
				.getSystemService(Context.ALARM_SERVICE);
		mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 1000,
				restartIntent); // 1秒钟后重启应用
	}

	public void initCrashReport() {
		CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(IncubatorManager.getApplication());
		CrashReport.initCrashReport(IncubatorManager.getApplication(), getAppId() , true, strategy);
		try {
			String userName = IncubatorManager.getInstance(AccountBusinessProvider.class)
					.getLastLoginUsername();
			// TextUtils.isEmpty treats null and empty names alike, so both are reported as
			// "unknown user"; a failure in the account lookup is caught, so Bugly stays
			// initialized without a user id.
			userName = TextUtils.isEmpty(userName) ? "unknown user" : userName;
			CrashReport.setUserId(userName);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void initIncubator() {
		interfaceProvider = new BuglyInterfaceProvider(this);
		restartCounter = new PreferenceHelper(IncubatorManager.getApplication(), "restart_counter");
		// Captured before the replacement below, so uncaughtException can still delegate to the
		// previous handler.
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		//自定义异常捕捉逻辑
		Thread.setDefaultUncaughtExceptionHandler(this);
		initCrashReport();
		//如果超过24小时后，清空次数
		long lastCleanTime = restartCounter.getLongOrNegative("LAST_CLAEN_TIME");
		long timeGap = System.currentTimeMillis() - lastCleanTime;
		long hours24 = 1000 * 60 * 60 * 24;
		if (timeGap > hours24) {
			restartCounter.clear();
			restartCounter.putLong("LAST_CLAEN_TIME", System.currentTimeMillis());
		}
	}

	public String getAppId() {
		return "YOUR_BUGLY_APP_ID";
	}
}

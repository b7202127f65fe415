/*
 * Drives the forgotten-password flow end to end through AppFlow and its test server, with a
 * TestScheduler standing in for the computation scheduler so that the 60 s countdown on the code
 * button can be stepped second by second. The test reads the sent code from the server's outbox,
 * then sets and uses the new password.
 */
package com.privevik.itrdc.clouddesk.account.ui;

import android.os.Looper;

import com.privevik.itrdc.clouddesk.AppFlow;
import com.privevik.itrdc.clouddesk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A forgotten password: the code goes to the phone (then a 60 s countdown), is verified, and
 * the new password set in SetNewPwdActivity signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdTest {

    @Test
    public void resetByPhoneCode() {
        TestScheduler clock = new TestScheduler();
        try (AppFlow app = AppFlow.start()) {
            app.toLogin();
            app.click(R.id.tv_reset_pwd);
            ForgetPwdActivity forget = app.until(ForgetPwdActivity.class);
            // Only work scheduled on the computation scheduler from here on runs on the test
            // clock; the finally block resets the hooks so later tests get the real scheduler
            // back.
            RxJavaHooks.setOnComputationScheduler(s -> clock);
            app.type(R.id.et_phone, "13800000001");
            app.click(R.id.tv_getValidateCode);
            app.untilToast("验证短信已发送");
            // One tick of the test clock puts the button into its countdown, which then reads 60
            // seconds left.
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            app.until(() -> "60秒后重新获取".equals(forget.mTvGetValidateCode.getText().toString()));
            assertFalse(forget.mTvGetValidateCode.isEnabled());
            // Sixty more ticks end the countdown. The main looper is idled after each tick so that
            // the label updates posted to the UI thread are run.
            for (int s = 0; s < 60; s++) {
                clock.advanceTimeBy(1, TimeUnit.SECONDS);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(forget.mTvGetValidateCode.isEnabled());
            assertEquals("获取验证码", forget.mTvGetValidateCode.getText().toString());

            String code;
            // The server data is read under a lock on the same object that every other access here
            // locks.
            synchronized (app.server.data()) {
                code = app.server.data().getAsJsonArray("outbox").get(0).getAsJsonObject().get("code").getAsString();
            }
            app.type(R.id.et_validateCode, code);
            app.click(R.id.tv_nextStep);
            app.until(SetNewPwdActivity.class);
            app.type(R.id.et_new_pwd, "New#2024a");
            app.type(R.id.et_sure_pwd, "New#2024a");
            app.click(R.id.bt_reset_pwd);
            app.untilToast("密码修改成功");
            app.until(LoginActivity.class);
            // After the successful change, the reset screen from the start of the flow is
            // finishing.
            assertTrue(forget.isFinishing());
            app.login("zhangsan", "New#2024a");
        } finally {
            RxJavaHooks.reset();
        }
    }
}

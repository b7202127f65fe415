package com.privevik.itrdc.clouddesk.account.ui;

import com.privevik.itrdc.clouddesk.AppFlow;
import com.privevik.itrdc.clouddesk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * A signed-in user changes the password (desk list menu, my account, account security).
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPwdTest {

    @Test
    public void changePassword() {
        try (AppFlow app = AppFlow.start()) {
            app.toLogin();
            app.login("zhangsan", "Abc12345");
            // desk list menu -> my account -> account security -> change password
            app.menu(R.id.ll_more, R.id.menu_account);
            app.until(MyAccountActivity.class);
            app.click(R.id.rl_secure);
            app.until(AccountSecurityActivity.class);
            app.click(R.id.rl_reset_pwd);
            app.until(ResetPwdActivity.class);

            // a wrong old password: the server's message; the screen stays
            app.type(R.id.et_old_pwd, "Abc00000");
            app.type(R.id.et_new_pwd, "Xyz#67890");
            app.type(R.id.et_sure_pwd, "Xyz#67890");
            app.click(R.id.bt_reset_pwd);
            app.untilToast("原密码错误");

            app.type(R.id.et_old_pwd, "Abc12345");
            app.click(R.id.bt_reset_pwd);
            app.untilToast("密码修改成功");
            app.until(AccountSecurityActivity.class);
            synchronized (app.server.data()) {
                assertEquals("Xyz#67890", app.server.data().getAsJsonArray("users").get(0).getAsJsonObject().get("password").getAsString());
            }
        }
    }
}

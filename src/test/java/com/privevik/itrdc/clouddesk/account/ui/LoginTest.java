package com.privevik.itrdc.clouddesk.account.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.drasano.spice.view.activities.RemoteCanvasActivity;
import com.privevik.itrdc.clouddesk.AppFlow;
import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.account.AccountServiceProvider;
import com.privevik.itrdc.clouddesk.desktop.ui.CloudDeskListActivity;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * User/password login on the login screen, with the agreement dialog, the captcha row (a new
 * picture after a wrong code), the remembered password and the saved-user drop-down.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /** The list of the login screen's open drop-down (a popup window of its own). */
    static ListView dropDown(Activity screen) {
        for (View root : ((ShadowWindowManagerImpl) Shadow.extract(screen.getWindowManager())).getViews()) {
            if (root != screen.getWindow().getDecorView() && root.findViewById(R.id.listView) instanceof ListView) {
                return root.findViewById(R.id.listView);
            }
        }
        throw new AssertionError("no drop-down");
    }

    /** The captcha picture that the login screen shows (faded in over the placeholder), or null. */
    static Bitmap captcha(AppFlow app) {
        Drawable shown = ((ImageView) app.top().findViewById(R.id.iv_photo)).getDrawable();
        return shown instanceof TransitionDrawable ? ((BitmapDrawable) ((TransitionDrawable) shown).getDrawable(1)).getBitmap() : null;
    }

    @Test
    public void passwordLoginWithCaptchaRememberAndSavedUsers() {
        try (AppFlow app = AppFlow.start()) {
            app.toLogin();
            // an empty (blank) password is refused: the button stays off
            app.type(R.id.et_username, "zhangsan");
            app.type(R.id.et_pwd, "  ");
            assertFalse(app.top().findViewById(R.id.bt_login).isEnabled());

            // the first login shows the agreement; a wrong password shows the server's message and the captcha row
            app.type(R.id.et_pwd, "wrong123");
            app.click(R.id.bt_login);
            app.agree();
            app.untilToast("用户名或密码错误，请输入验证码");
            assertEquals(View.VISIBLE, app.top().findViewById(R.id.rl_photo).getVisibility());
            app.until(() -> captcha(app) != null);
            Bitmap first = captcha(app);

            // typing the password again drops the row; the server asks for the captcha again
            app.type(R.id.et_pwd, "Abc12345");
            assertEquals(View.GONE, app.top().findViewById(R.id.rl_photo).getVisibility());
            app.click(R.id.bt_login);
            app.untilToast("验证码错误，请重新输入");
            // the screen shows the server's new picture, as downloaded, not the first one again
            String photo = FileUtils.getTempDir(app.app) + "showPhoto.jpg";
            app.until(() -> captcha(app) != null && !captcha(app).sameAs(first) && captcha(app).sameAs(BitmapFactory.decodeFile(photo)));
            app.click(R.id.bt_login);
            app.untilToast("请输入图形验证码");
            app.until(() -> { synchronized (app.server.data()) { return app.server.data().getAsJsonObject("captchas").has("zhangsan"); } });
            String code;
            synchronized (app.server.data()) {
                code = app.server.data().getAsJsonObject("captchas").get("zhangsan").getAsString();
            }
            app.type(R.id.et_photo, code);
            app.click(R.id.ll_rempwd);
            app.click(R.id.bt_login);
            app.until(CloudDeskListActivity.class);

            // the login screen again: the remembered password is filled in; lisi signs in without remembering
            LoginActivity.startActivity(app.app);
            app.until(LoginActivity.class);
            assertEquals("zhangsan", app.text(R.id.et_username));
            assertEquals("Abc12345", app.text(R.id.et_pwd));
            assertTrue(app.top().findViewById(R.id.iv_rempwd).isSelected());
            app.click(R.id.ll_rempwd);
            app.login("lisi", "Lisi8888");
            app.until(RemoteCanvasActivity.class); // her only desk opens by itself

            // saved users: lisi (last, no password) and zhangsan; picking zhangsan fills his password
            LoginActivity.startActivity(app.app);
            app.until(LoginActivity.class);
            assertEquals("", app.text(R.id.et_pwd));
            app.click(R.id.listView);
            ListView users = dropDown(app.top());
            assertEquals(2, users.getAdapter().getCount());
            users.performItemClick(null, 1, 1);
            assertEquals("zhangsan", app.text(R.id.et_username));
            assertEquals("Abc12345", app.text(R.id.et_pwd));

            // deleting lisi leaves zhangsan, who becomes the last user
            app.click(R.id.listView);
            users = dropDown(app.top());
            users.getAdapter().getView(0, null, users).findViewById(R.id.container).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ListView shown = users;
            app.until(() -> shown.getAdapter().getCount() == 1);
            assertEquals("zhangsan", IncubatorManager.getInstance(AccountServiceProvider.class).getLastLoginUsername());
        }
    }
}

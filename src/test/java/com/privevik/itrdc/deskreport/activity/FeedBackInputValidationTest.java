package com.privevik.itrdc.deskreport.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.privevik.itrdc.deskreport.R;
import com.privevik.itrdc.deskreport.ReportDependencies;
import com.privevik.itrdc.deskreport.provider.ReportBusinessProvider;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.network.http.ApiService;
import com.privevik.itrdc.uimiddle.data.BusiAddressData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;
import okio.Buffer;
import rx.Observable;

/**
 * The fault report form checks phone, e-mail and description before anything is posted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedBackInputValidationTest {

    /** URL and body of every postBody call the form makes. */
    private final List<String> posted = new ArrayList<>();
    private FeedBackInputActivity activity;

    @Before
    public void setUp() {
        IncubatorManager.init(RuntimeEnvironment.getApplication());
        ReportDependencies.registerBindings();
        IncubatorManager.getInstance(ReportBusinessProvider.class).setEnvironment(new TestEnvironment());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedBackInputActivity.class)
                .putExtra("isloginPage", true).putExtra("deskName", "desk-1");
        activity = Robolectric.buildActivity(FeedBackInputActivity.class, intent).setup().get();
        // choose the first fault type through the type dialog
        activity.findViewById(R.id.report_type).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView types = dialog.findViewById(R.id.report_type_list);
        shadowOf(types).performItemClick(0);
        fill(R.id.contact_name, "张三");
        fill(R.id.contact_phone, "13800138000");
        fill(R.id.contact_email, "zhangsan@mail.example.cn");
        fill(R.id.report_desc_et, "桌面打不开");
    }

    @Test
    public void wrongPhoneIsRefused() {
        fill(R.id.contact_phone, "12345");
        assertEquals("电话号码格式不正确", submit());
        assertTrue(posted.isEmpty());
    }

    @Test
    public void wrongEmailIsRefused() {
        fill(R.id.contact_email, "zhangsan@");
        assertEquals("邮件格式不正确", submit());
        assertTrue(posted.isEmpty());
    }

    @Test
    public void emptyDescriptionIsRefused() {
        fill(R.id.report_desc_et, "");
        assertEquals("请输入故障描述", submit());
        assertTrue(posted.isEmpty());
    }

    @Test
    public void validFormPostsTheWorkSheet() {
        assertNull(submit());
        assertEquals(1, posted.size());
        String request = posted.get(0);
        assertTrue(request, request.startsWith("http://localhost/api/wsheet/client/createWorkSheet "));
        assertTrue(request, request.contains("\"mobilePhone\":\"13800138000\""));
        assertTrue(request, request.contains("\"emails\":\"zhangsan@mail.example.cn\""));
        assertTrue(request, request.contains("\"wsheetDesc\":\"桌面打不开\""));
        assertTrue(request, request.contains("\"wsheetObj\":\"desk-1\""));
    }

    private void fill(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the post button and returns the toast it shows, or null when there is none. */
    private String submit() {
        ShadowToast.reset();
        activity.findViewById(R.id.btn_post).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        return toast == null ? null : toast.toString();
    }

    private class TestEnvironment implements ReportBusinessProvider.ReportEnvironment {

        @Override
        public ApiService getHttpClient() {
            return (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(),
                    new Class<?>[]{ApiService.class}, (proxy, method, args) -> {
                        Buffer body = new Buffer();
                        ((RequestBody) args[1]).writeTo(body);
                        posted.add(args[0] + " " + body.readUtf8());
                        return Observable.empty();
                    });
        }

        @Override
        public String getBaseUrl() {
            return "http://localhost";
        }

        @Override
        public String getUserAccount() {
            return "user1";
        }

        @Override
        public HashMap<String, String> getHeaders(boolean postMust2Json) {
            return new HashMap<>();
        }

        @Override
        public void setPlatformAddresses(String platformAddresses) {
        }

        @Override
        public String getToken() {
            return "";
        }

        @Override
        public String getUserInfoJson() {
            return "";
        }

        @Override
        public Observable<List<BusiAddressData>> getBusiAddress(String appVer) {
            return Observable.empty();
        }

        @Override
        public int getVersionCode() {
            return 0;
        }
    }
}

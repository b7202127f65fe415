package com.privevik.itrdc.clouddesk.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import com.drasano.spice.SpiceBusinessProvider;
import com.google.gson.Gson;
import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.ServerConfig;
import com.privevik.itrdc.clouddesk.desktop.JsonTestServer;
import com.privevik.itrdc.clouddesk.notice.data.NoticeData;
import com.privevik.itrdc.clouddesk.notice.view.NoticeItemView;
import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

/** A notice is "new" (badge in the list, unread flag for the toolbar) when it is valid today. */
@RunWith(RobolectricTestRunner.class)
public class NoticeNewTest {
    private static final long DAY = 24L * 60 * 60 * 1000;
    private volatile long validTime;
    private JsonTestServer server;

    @Before
    public void setUp() throws Exception {
        IncubatorManager.getInstance(SpiceBusinessProvider.class).setTimeOffset(0);
        server = new JsonTestServer(Collections.singletonMap("/api/cdserv/client/notice/page", params ->
                "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"list\":[{\"msgId\":1,\"title\":\"t\",\"content\":\"c\",\"validTime\":"
                        + validTime + "}],\"hasNextPage\":false}}"));
        ServerConfig.setOverrideUrl(server.url());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static int badgeVisibility(long validTime) {
        Application app = RuntimeEnvironment.getApplication();
        NoticeData notice = new Gson().fromJson("{\"msgId\":1,\"title\":\"t\",\"content\":\"c\",\"validTime\":" + validTime + "}", NoticeData.class);
        NoticeItemView item = new NoticeItemView(app, new FrameLayout(app));
        item.fillItem(notice);
        return item.getItemView().findViewById(R.id.notice_list_item_new).getVisibility();
    }

    private boolean hasUnreadNotice() {
        return new NoticeService().hasUnreadNotice().timeout(30, TimeUnit.SECONDS).toBlocking().first();
    }

    @Test
    public void noticeValidTodayIsNew() {
        validTime = System.currentTimeMillis();
        assertEquals(View.VISIBLE, badgeVisibility(validTime));
        assertTrue(hasUnreadNotice());
    }

    @Test
    public void noticeValidOnAnotherDayIsNotNew() {
        validTime = System.currentTimeMillis() - 3 * DAY;
        assertEquals(View.GONE, badgeVisibility(validTime));
        assertFalse(hasUnreadNotice());
    }
}

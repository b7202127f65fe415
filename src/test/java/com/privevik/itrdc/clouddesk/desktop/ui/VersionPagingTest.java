package com.privevik.itrdc.clouddesk.desktop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.privevik.itrdc.clouddesk.ServerConfig;
import com.privevik.itrdc.clouddesk.desktop.JsonTestServer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/** The version history loads page after page and stops offering more once hasNextPage is false. */
@RunWith(RobolectricTestRunner.class)
public class VersionPagingTest {
    private JsonTestServer server;

    @Before
    public void setUp() throws Exception {
        server = new JsonTestServer(Collections.singletonMap("/api/cdserv/client/software/pageVersion", params -> {
            int page = Integer.parseInt(params.get("page"));
            int count = page == 1 ? 10 : 3;
            StringBuilder list = new StringBuilder();
            for (int i = 0; i < count; i++) {
                list.append(i == 0 ? "" : ",").append("{\"versionId\":").append(page * 100 + i)
                        .append(",\"versionCode\":\"1.").append(page).append('.').append(i)
                        .append("\",\"publishDate\":1700000000000,\"content\":\"notes\"}");
            }
            return "{\"code\":\"0\",\"msg\":\"\",\"data\":{\"list\":[" + list + "],\"hasNextPage\":" + (page == 1) + "}}";
        }));
        ServerConfig.setOverrideUrl(server.url());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    private static boolean loadMoreEnabled(VersionListActivity activity) throws Exception {
        Field field = SmartRefreshLayout.class.getDeclaredField("mEnableLoadMore");
        field.setAccessible(true);
        return field.getBoolean(activity.mRefreshLayout);
    }

    @Test
    public void pagingStopsWhenThereIsNoNextPage() throws Exception {
        VersionListActivity activity = Robolectric.buildActivity(VersionListActivity.class).setup().get();
        waitFor(() -> activity.mLvVersion.getAdapter().getCount() == 10);
        assertTrue(loadMoreEnabled(activity));

        activity.pullRefresh();
        waitFor(() -> activity.mLvVersion.getAdapter().getCount() == 13);
        assertFalse(loadMoreEnabled(activity));
        assertEquals(2, server.requests.size());
        assertEquals("1", server.requests.get(0).get("page"));
        assertEquals("2", server.requests.get(1).get("page"));
    }
}

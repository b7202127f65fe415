package com.drasano.spice.view.widgets.toolbar;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drasano.spice.view.activities.RemoteCanvasActivity;
import com.drasano.spice.view.widgets.toolbar.ToolbarItems.ToolbarItemType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A click on a toolbar item runs the canvas activity's action that the item names. */
@RunWith(RobolectricTestRunner.class)
public class ToolbarClickTest {

    /** The canvas activity with its actions recorded instead of run. */
    public static class RecordingCanvasActivity extends RemoteCanvasActivity {
        final List<String> actions = new ArrayList<>();

        @Override public void showDisconnectDialog() { actions.add("close desktop"); }
        @Override public void showRestartDialog() { actions.add("restart"); }
        @Override public void showPowerDownDialog() { actions.add("power off"); }
        @Override public void showRecoveryDialog() { actions.add("recovery"); }
        @Override public void showMyAccount() { actions.add("my account"); }
        @Override public void showSettings() { actions.add("security"); }
        @Override public void report() { actions.add("report"); }
        @Override public void help() { actions.add("help"); }
        @Override public void showAbout() { actions.add("about"); }
    }

    private static List<String> click(OnToolbarClickListener listener, ToolbarItemType... types) {
        RecordingCanvasActivity activity = Robolectric.buildActivity(RecordingCanvasActivity.class).get();
        List<ToolbarItems.ToolbarItem> items = new ArrayList<>();
        for (ToolbarItemType type : types) {
            items.add(ToolbarItems.getItem(type));
        }
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new ToolbarAdapter(items, listener));
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 2000);
        assertEquals(types.length, list.getChildCount());
        for (int i = types.length - 1; i >= 0; i--) {
            list.getChildAt(i).performClick();
        }
        return activity.actions;
    }

    @Test
    public void exitPopupItemsReachTheirDialogs() {
        assertEquals(Arrays.asList("power off", "restart", "close desktop"), click(new ToolbarEventHandler(),
                ToolbarItemType.TOOL_BAR_CLOSE_DESKTOP, ToolbarItemType.TOOL_BAR_RESTART, ToolbarItemType.TOOL_BAR_POWER_OFF));
    }

    @Test
    public void toolsPopupItemsReachTheirActions() {
        assertEquals(Arrays.asList("help", "recovery", "report", "security", "my account"), click(new ToolbarEventHandler(),
                ToolbarItemType.TOOL_BAR_MY_ACCOUNT, ToolbarItemType.TOOL_BAR_SECURITY, ToolbarItemType.TOOL_BAR_REPORT,
                ToolbarItemType.TOOL_BAR_RECOVERY_SYSTEM, ToolbarItemType.TOOL_BAR_HELP));
    }
}

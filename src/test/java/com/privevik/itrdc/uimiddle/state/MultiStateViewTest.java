/*
 * Checks how MultiStateView switches between four state views, 0 to 3. State 0 is the content
 * child added in setUp, and the view itself supplies the others. A change fades the current view
 * out and only then fades the new one in, so the tests call settle to advance the main looper's
 * clock before asserting. assertShown requires exactly one visible view, at full alpha, with a
 * matching viewState. The error state shows a hint and a tip, and has a retry button.
 */
package com.privevik.itrdc.uimiddle.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.privevik.itrdc.uimiddle.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MultiStateViewTest {
    private MultiStateView view;
    private TextView content;

    @Before
    public void setUp() {
        view = new MultiStateView(RuntimeEnvironment.getApplication());
        // Before addView runs, state 0 has no view.
        assertNull("no content before it is added", view.getView(0));
        content = new TextView(RuntimeEnvironment.getApplication());
        view.addView(content);
    }

    /** Lets the fade-out and the fade-in (250 ms each) run to their end. */
    private void settle() {
        // 600 ms covers both 250 ms fades, with room to spare.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    }

    private void assertShown(int state) {
        for (int s = 0; s <= 3; s++) {
            assertEquals("state " + s + " while " + state + " is set", s == state ? View.VISIBLE : View.GONE,
                    view.getView(s).getVisibility());
        }
        // Full alpha shows the fade-in ran to its end.
        assertEquals(1f, view.getView(state).getAlpha(), 0.001f);
        assertEquals(state, view.viewState);
    }

    @Test
    public void initialStateShowsContent() {
        // -1 is treated as the initial state and maps to the content view.
        view.setViewState(-1);
        assertSame(content, view.getView(0));
        assertSame(content, view.getView(-1));
        assertEquals(View.VISIBLE, content.getVisibility());
        for (int s = 1; s <= 3; s++) {
            assertEquals(View.GONE, view.getView(s).getVisibility());
        }
    }

    @Test
    public void switchesThroughEveryState() {
        view.setViewState(-1);
        view.setViewState(3);
        // the old view fades out first; the new one waits until then
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, view.getView(3).getVisibility());
        settle();
        assertShown(3);

        view.setViewState(1);
        settle();
        assertShown(1);

        view.setViewState(2);
        settle();
        assertShown(2);

        view.setViewState(0);
        settle();
        assertShown(0);
    }

    @Test
    public void hiddenStartShowsTheNewStateAtOnce() {
        // The current view is already hidden, so no fade-out runs. The new state therefore appears
        // without advancing the clock.
        content.setVisibility(View.GONE);
        view.setViewState(2);
        assertShown(2);
    }

    @Test
    public void errorViewShowsTipAndRetries() {
        int[] retries = {0};
        view.setErrorHint("加载失败", v -> retries[0]++);
        view.setViewState(1);
        settle();
        TextView text = view.getView(1).findViewById(R.id.widget_state_text);
        assertEquals("加载失败", text.getText().toString());
        // The tip replaces the text in the same text view once the error state is shown.
        view.setErrorTip("网络错误");
        assertEquals("网络错误", text.getText().toString());
        assertTrue(view.getView(1).findViewById(R.id.widget_state_retry).performClick());
        assertEquals(1, retries[0]);
        // The state-2 view also has a retry button, but it stays hidden.
        assertEquals(View.GONE, view.getView(2).findViewById(R.id.widget_state_retry).getVisibility());
    }
}

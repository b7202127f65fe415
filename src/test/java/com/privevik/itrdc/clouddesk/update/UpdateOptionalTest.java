package com.privevik.itrdc.clouddesk.update;

import android.content.Intent;

import com.privevik.itrdc.clouddesk.AppFlow;
import com.privevik.itrdc.clouddesk.R;
import com.privevik.itrdc.clouddesk.account.ui.LoginActivity;
import com.privevik.itrdc.clouddesk.update.ui.UpdateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A newer optional version (the server's 1.1.0 for the manifest's 1.0.0): the prompt can be put off;
 * taking it closes the prompt, the download runs on, and the start goes on to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateOptionalTest {

    @Test
    public void optionalPromptLetsTheStartGoOn() {
        try (AppFlow flow = AppFlow.start()) {
            UpdateActivity prompt = (UpdateActivity) flow.walkSplash();
            assertEquals(flow.app.getString(R.string.butnCancel), flow.text(R.id.tv_cancel));
            assertTrue(flow.text(R.id.tv_update_content).contains("1.1.0"));

            flow.click(R.id.tv_download);
            flow.until(LoginActivity.class);
            flow.until(() -> flow.started.stream().anyMatch(i -> Intent.ACTION_VIEW.equals(i.getAction())));
            assertTrue(prompt.isFinishing());
        }
    }
}

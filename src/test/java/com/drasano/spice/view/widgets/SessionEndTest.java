package com.drasano.spice.view.widgets;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasano.aSPICE.R;
import com.drasano.spice.SpiceDesk;
import com.drasano.spice.view.activities.RemoteCanvasActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.Socket;

/**
 * A session ends when another login takes the desk (the user is told, then logged out to the login screen), and
 * when the app learns that its login has ended (the server answers 40010: the logout message closes the desk);
 * no desk list opens after the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionEndTest {

    @Test
    public void anotherLoginAndAnEndedLoginCloseTheDesk() throws Exception {
        try (SpiceDesk desk = new SpiceDesk("d-101")) {
            RemoteCanvasActivity canvas = desk.ready(desk.open(0));
            Socket session = desk.nextSession();

            try (Socket other = new Socket(desk.socket.getInetAddress(), desk.socket.getLocalPort())) {
                desk.app.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                        && ShadowDialog.getLatestDialog().findViewById(com.privevik.itrdc.uimiddle.R.id.tv_content) != null);
                Dialog kicked = ShadowDialog.getLatestDialog();
                assertEquals(canvas.getString(R.string.spice_user_kick_out),
                        ((TextView) kicked.findViewById(com.privevik.itrdc.uimiddle.R.id.tv_content)).getText().toString());
                kicked.findViewById(com.privevik.itrdc.uimiddle.R.id.tv_sure).performClick();
                desk.app.untilLoggedOut(canvas);
            }

            desk.app.login("zhangsan", "Abc12345");
            RemoteCanvasActivity again = desk.reopen(0);
            desk.app.expireTokens();
            RecyclerView toolbar = desk.toolbar(again);
            desk.app.until(() -> toolbar.getChildCount() == 5);
            toolbar.getChildAt(2).performClick();
            RecyclerView tools = desk.popupItems();
            desk.app.until(() -> tools.getChildCount() == 5);
            tools.getChildAt(1).performClick(); // the login records, which the server now refuses
            desk.app.untilLoggedOut(again);
        }
    }
}

/*
 * Runnable that shows a notice with the kick-out message built on the canvas context. When the
 * dialog listener fires, it stops the DeviceMonitor and then logs out the session.
 */
package com.drasano.spice.view.widgets;

import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.device.DeviceMonitor;
import com.privevik.itrdc.uimiddle.dialog.SimpleNoticeDialog;
import com.drasano.aSPICE.R;
import com.drasano.spice.SpiceBusinessProvider;

class KickOutDialogTask implements Runnable{
    final RemoteCanvas canvas;

    KickOutDialogTask(RemoteCanvas canvas) {
        this.canvas = canvas;
    }

    @Override
    public void run() {
        SimpleNoticeDialog.Builder builder = new SimpleNoticeDialog.Builder(canvas.getContext());
        builder.setContent(canvas.getContext().getResources().getString(R.string.spice_user_kick_out));
        builder.setListener(() -> {
            IncubatorManager.getInstance(DeviceMonitor.class).stop();
            IncubatorManager.getInstance(SpiceBusinessProvider.class).getSession().logout();
        });
        builder.create().show();
    }
}

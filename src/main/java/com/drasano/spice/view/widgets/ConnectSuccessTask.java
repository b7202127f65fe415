/*
 * Runnable run after a connection succeeds: it marks the canvas active and, the first time only,
 * shows a success toast, has the canvas handler dismiss the progress dialog and tells the session
 * it is connected. For a visitor session it reads the remaining visitor time and either ends the
 * visit at once or starts the countdown and shows a notice with that time.
 */
package com.drasano.spice.view.widgets;

import com.privevik.itrdc.mf.framework.dagger.IncubatorManager;
import com.privevik.itrdc.mf.framework.messaging.ContextHolder;
import com.privevik.itrdc.mf.widget.ToastUtils;
import com.privevik.itrdc.uimiddle.dialog.NoticeDialog;
import com.drasano.aSPICE.R;
import com.drasano.spice.SpiceBusinessProvider;
import com.drasano.spice.view.activities.RemoteCanvasActivity;

class ConnectSuccessTask implements Runnable{
    final RemoteCanvas canvas;

    ConnectSuccessTask(RemoteCanvas canvas) {
        this.canvas = canvas;
    }

    @Override
    public void run() {
        canvas.connectionActive = true;
        // connectNotified limits the notification steps to one run even if the task runs again;
        // connectionActive is still set on every run.
        if (!canvas.connectNotified) {
            canvas.connectNotified = true;
            ToastUtils.show(R.string.spice_connect_success);
            // Message 4 is the CanvasMessageHandler case that dismisses the progress dialog.
            canvas.handler.sendEmptyMessage(4);
            IncubatorManager.getInstance(SpiceBusinessProvider.class).getSession().onConnected();
            if(IncubatorManager.getInstance(SpiceBusinessProvider.class).getSession().isVisitor()){
                long time = IncubatorManager.getInstance(SpiceBusinessProvider.class).getSession().getVisitorTime();
                // A visitor time of 0 ends the visit immediately, with no timer, tick or notice.
                if(time == 0){
                    canvas.onVisitorTimeUp();
                }else{
                    if(ContextHolder.getInstance().getContext() instanceof RemoteCanvasActivity){
                        ((RemoteCanvasActivity)ContextHolder.getInstance().getContext()).onTick(time);
                    }
                    canvas.startVisitorTimer(time);
                    NoticeDialog.Builder builder = new NoticeDialog.Builder(ContextHolder.getInstance().getContext());
                    builder.setContent(String.format(canvas.getContext().getString(R.string.spice_visitor_time),String.valueOf(time)));
                    builder.setTitleRes(R.string.spice_visitor_time_title);
                    NoticeDialog dialog = builder.create();
                    dialog.show();
                }
            }
        }
    }
}

/*
 * Runnable that passes the manager's one SpeedStats instance to every registered listener in
 * order. Listeners get the live object, so its values keep changing after the call.
 */
package com.drasano.spice.view.widgets.toolbar;

import java.util.Iterator;

class NotifyListenersTask implements Runnable {
    final NetStatusManager manager;

    NotifyListenersTask(NetStatusManager manager) {
        this.manager = manager;
    }

    public void run() {
        Iterator<NetStatusManager.NetStatsListener> it = manager.listeners.iterator();
        while (it.hasNext()) {
            NetStatusManager.NetStatsListener listener = it.next();
            listener.onStatsUpdated(manager.stats);
        }
    }
}

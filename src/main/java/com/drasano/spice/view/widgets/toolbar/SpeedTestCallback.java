package com.drasano.spice.view.widgets.toolbar;

import b.f.a.a.b_2;
import b.f.a.c_2;

class SpeedTestCallback implements c_2.a_2 {
    final NetStatusManager manager;

    SpeedTestCallback(NetStatusManager manager) {
        this.manager = manager;
    }

    @Override
    public void onError(Exception error) {
        manager.stats.recordError();
        manager.notifyListeners();
        manager.handler.postDelayed(manager.pollTask, 5000);
    }

    @Override
    public void onResult(b_2 result) {
    }

    @Override
    public void onFinished(b.f.a.a.c_2 report) {
        manager.stats.addSample(report.a());
        manager.notifyListeners();
        manager.handler.postDelayed(manager.pollTask, 5000);
    }
}

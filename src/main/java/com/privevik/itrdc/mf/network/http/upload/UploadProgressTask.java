/*
 * Runs on the handler thread and turns one upload progress report into an onPercent value rounded
 * to two decimals.
 */
package com.privevik.itrdc.mf.network.http.upload;

import java.util.Locale;

class UploadProgressTask implements Runnable {

    final UploadProgressAdapter adapter;
    final boolean finished;
    final double total;
    final double current;

    UploadProgressTask(UploadProgressAdapter adapter, boolean finished, double total, double current) {
        this.adapter = adapter;
        this.finished = finished;
        this.total = total;
        this.current = current;
    }

    @Override
    public void run() {
        if (finished) {
            adapter.subscriber.onPercent(100.00);
        } else {
            if (total > 0.0) {
                // For example, 24576 of 98304 bytes gives 25.0, which is shown as 25.00.
                double percent = current * 100.0 / total;
                adapter.subscriber.onPercent(Double.parseDouble(String.format(Locale.US, "%.2f", percent)));
            } else {
                // 总长度未知时缓慢递增进度
                if (adapter.subscriber.progress < 99.9D) {
                    adapter.subscriber.progress += 0.05D;
                    adapter.subscriber.onPercent(Double.parseDouble(String.format(Locale.US, "%.2f", adapter.subscriber.progress)));
                }
            }
        }
    }
}

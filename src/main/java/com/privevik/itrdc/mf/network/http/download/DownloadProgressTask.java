/*
 * Runs on the handler thread and turns one progress report into an onPercent call rounded to two
 * decimals.
 */
package com.privevik.itrdc.mf.network.http.download;

import java.util.Locale;

class DownloadProgressTask implements Runnable {

    final DownloadSubscriber.ProgressReporter reporter;
    final boolean finished;
    final double total;
    final double current;

    DownloadProgressTask(DownloadSubscriber.ProgressReporter reporter, boolean finished, double total, double current) {
        this.reporter = reporter;
        this.finished = finished;
        this.total = total;
        this.current = current;
    }

    @Override
    public void run() {
        // A finished report always shows 100, whatever the byte counts are.
        if (finished) {
            reporter.subscriber.onPercent(100.00);
        } else {
            if (total > 0.0){
                // For example, 1536 of 4096 bytes gives 37.5, which is formatted as 37.50.
                // Locale.US keeps a decimal point so that parseDouble can read the string.
                double percent = current * 100.0 / total;
                reporter.subscriber.onPercent(Double.parseDouble(String.format(Locale.US, "%.2f", percent)));
            }
            else{
                // 总长度未知时缓慢递增进度
                if(reporter.subscriber.progress < 99.9D){
                    reporter.subscriber.progress += 0.05D;
                    reporter.subscriber.onPercent(Double.parseDouble(String.format(Locale.US, "%.2f", reporter.subscriber.progress)));
                }
            }
        }
    }
}

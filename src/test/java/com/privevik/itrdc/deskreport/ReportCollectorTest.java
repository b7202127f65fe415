/*
 * Points the report endpoint at a port with nothing listening, so two delay reports fail and are
 * appended to the log file, one line each. It then points the endpoint back at the test server. A
 * report sent then goes straight through, and uploadLogs afterwards sends the logged reports and
 * deletes the file; the server's reports array shows the order.
 */
package com.privevik.itrdc.deskreport;

import com.google.gson.JsonElement;
import com.privevik.itrdc.clouddesk.AppFlow;
import com.privevik.itrdc.clouddesk.ServerConfig;
import com.privevik.itrdc.mf.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Network-delay reports: one that can't be sent waits in the log file; the next log upload sends it and clears the file. */
@RunWith(RobolectricTestRunner.class)
public class ReportCollectorTest {

    @Test
    public void unsentReportsAreLoggedThenUploadedAndCleared() throws IOException {
        // Port 0 lets the system pick a free port; closing the socket before reporting leaves that
        // port refusing connections.
        try (AppFlow app = AppFlow.start(); ServerSocket closed = new ServerSocket(0)) {
            app.toLogin();
            app.login("zhangsan", "Abc12345");
            File log = new File(FileUtils.getExternalFilesPath(app.app) + "/log/log.txt");
            ServerConfig.setOverrideUrl("http://127.0.0.1:" + closed.getLocalPort());
            closed.close();
            ReportCollector.getInstance().reportNetworkDelay("150.0", "150.0", "150.0", "0");
            app.until(log::exists);
            ReportCollector.getInstance().reportNetworkDelay("180.0", "180.0", "180.0", "0");
            // Each failed report adds one line, so two lines means both reports are logged.
            app.until(() -> lines(log) == 2);

            ServerConfig.setOverrideUrl(app.server.url());
            ReportCollector.getInstance().reportNetworkDelay("200.0", "200.0", "200.0", "0");
            app.until(() -> app.server.data().has("reports"));
            ReportCollector.getInstance().uploadLogs();
            app.until(() -> !log.exists());

            List<String> reports = new ArrayList<>();
            for (JsonElement r : app.server.data().getAsJsonArray("reports")) {
                reports.add(r.getAsJsonObject().get("netDelay").getAsString() + " " + r.getAsJsonObject().get("errorCode").getAsString()
                        + " " + r.getAsJsonObject().get("userAccount").getAsString());
            }
            // The direct report comes first, then the logged ones in the order they failed, all
            // under the logged-in account.
            assertEquals(Arrays.asList("200.0 20140001 zhangsan", "150.0 20140001 zhangsan", "180.0 20140001 zhangsan"), reports);
        }
    }

    private static int lines(File log) {
        try {
            return Files.readAllLines(log.toPath()).size();
        } catch (IOException e) {
            // A file that is not yet readable counts as zero lines, so the polling simply keeps
            // waiting.
            return 0;
        }
    }
}

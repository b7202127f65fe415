/*
 * Keeps a log file with one record per line at log/log.txt under the app's external files path.
 * writeLog appends one line, readLog turns the lines into a JSON array of ReportModel objects, and
 * clearLog deletes the file. Reading parses each line as one ReportModel in JSON, so writers have
 * to store each record as one JSON line.
 */
package com.privevik.itrdc.deskreport;

import android.content.Context;
import android.text.TextUtils;

import com.privevik.itrdc.deskreport.bean.ReportModel;
import com.privevik.itrdc.mf.network.http.JsonParser;
import com.privevik.itrdc.mf.utils.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 说明：Log 文件读写 ，解析
 */
public class ReportLogFile {


    /**
     * 单行写入
     */
    public static void writeLog(Context context, String log) {
        appendLogLine(context, log);
    }


    /***
     * 内容读取
     */
    public static String readLog(Context context) {
        return readLogAsJson(context);
    }

    /***
     * Json返回
     */
    private static String readLogAsJson(Context context) {
        List<ReportModel> logList = new ArrayList();
        // Stays empty when the file is missing or an exception is thrown before the loop ends, and
        // ReportCollector.uploadLogs takes an empty result to mean nothing to send.
        String resultString = "";
        FileInputStream inputStream = null;
        try {
            String filePath = FileUtils.getExternalFilesPath(context) + "/log/log.txt";
            if (!FileUtils.fileExists(filePath)) {
                return resultString;
            }
            inputStream = new FileInputStream(filePath);
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;
            while (true) {
                line = reader.readLine();
                // Reading stops at the first empty line or at end of file, so lines after a blank
                // line are dropped. If parsing any line throws, the assignment on the next line
                // never runs and the result stays empty.
                if (TextUtils.isEmpty(line)) {
                    resultString = JsonParser.getInstance().toJson(logList);
                    break;
                }
                ReportModel reportModel = JsonParser.getInstance().fromJson(line, ReportModel.class);
                logList.add(reportModel);
            }
            inputStream.close();
        } catch ( Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return resultString;
    }

    public static void clearLog(Context context){
        FileUtils.deleteRecursively(FileUtils.getExternalFilesPath(context) + "/log/log.txt");
    }

    private static void appendLogLine(Context context, String data) {

        String filePath = FileUtils.getExternalFilesPath(context) + "/log/log.txt";
        File reportFile = new File(filePath);
        try {
            if (!FileUtils.fileExists(filePath)) {
                FileUtils.createFile(filePath);
            }
            // Append mode adds each record to the end of the file. The platform line separator
            // after each record keeps one record per line for readLogAsJson.
            FileWriter writer = new FileWriter(reportFile, true);
            writer.write(data + System.getProperty("line.separator"));
            writer.flush();
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

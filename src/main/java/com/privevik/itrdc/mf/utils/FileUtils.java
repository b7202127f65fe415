/*
 * File helpers built on the app's external files directory and its assets: reading an asset as
 * text, creating a fresh empty file, deleting a path recursively and checking that a path exists.
 * getTempDir only builds a path under getExternalFilesPath and creates nothing. createFile makes
 * any missing parent directories before creating the file.
 */
package com.privevik.itrdc.mf.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class FileUtils {

    public static String getTempDir(Context context) {
        // Returns a path ending in "/temp/" without creating the directory.
        return getExternalFilesPath(context) + "/temp/";
    }

    /**
     * 读取asset目录文件
     * @param context
     * @param fileName
     * @return
     */
    public static String readAsset(Context context, String fileName) {
        String text = null;
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(fileName);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder stringBuilder = new StringBuilder();
            do {
                String line = bufferedReader.readLine();
                if (line != null) {
                    //不添加注释
                    if (!line.matches("^\\s*\\/\\/.*")) {
                        stringBuilder.append(line + "\r\n");
                    }
                }
                if (line == null) {
                    break;
                }
            } while (true);
            bufferedReader.close();
            inputStream.close();
            text = stringBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }
        return text;
    }


    /**
     * 外部路径环境
     *
     * @param context
     * @return
     */
    public static String getExternalFilesPath(Context context) {
        // getExternalFilesDir(null) gives the root of the app-specific external files directory.
        return context.getExternalFilesDir(null).getAbsolutePath();
    }


    /**
     * 创建文件
     *
     * @param path
     * @throws IOException
     */
    public static void createFile(String path) throws IOException {
        // An existing file is deleted and then recreated, leaving an empty file. For a new path,
        // the parent directories are created first.
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        } else {
            File parentFile = file.getParentFile();
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
        }
        file.createNewFile();
    }

    /**
     * 删除文件或者递归删除文件夹
     *
     * @param filePath
     */
    public static void deleteRecursively(String filePath) {
        // Children are deleted first because File.delete fails on a non-empty directory. The
        // result of each delete is ignored.
        File file = new File(filePath);
        if (file.isDirectory()) {
            File[] list = file.listFiles();
            for (int i = 0; i < list.length; i++) {
                deleteRecursively(list[i].getAbsolutePath());
            }
            file.delete();
        } else {
            file.delete();
        }
    }


    /**
     * Returns false for a null or empty path, and also when the existence check throws, in which
     * case the error is logged.
     */
    public static Boolean fileExists(String fileUrl) {
        if (TextUtils.isEmpty(fileUrl)) {
            return false;
        }
        try {
            if (new File(fileUrl).exists()) {
                return true;
            }
        } catch (Exception e) {
            com.privevik.itrdc.mf.logger.LogUtil.error("判断文件失败-->" + e.getMessage());
        }
        return false;
    }
}

/*
 * In debug builds, appends a record of a network request to debug_data.txt under ucar/log on
 * external storage. The record holds the query, the address and the server response, framed by
 * marker lines and stamped with the current date. The static log method checks EnvConfig.IS_DEBUG
 * and hands a writer to ImageLoader's executor, so the file work runs off the caller's thread; run
 * checks the flag again before writing.
 */
package unnamed;

import android.os.Environment;

import com.lorvalix.base.config.EnvConfig;
import com.lorvalix.singledex.SingleDex;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.util.Date;

public final class DebugLogWriter extends Thread {
    /**
     * Built once, when the class loads, from the external storage root.
     */
    private static final String baseDir = Environment.getExternalStorageDirectory().toString() + File.separator + "ucar";
    private static final String logDir = baseDir + File.separator + "log";

    /**
     * These start as empty strings. The constructor replaces them, and a null value prints as
     * "null" in the record.
     */
    String response = "";
    String url = "";
    String query = "";

    /**
     * 将debug调试数据写入到文件中
     *
     * @param response 服务器返回的数据
     * @param url      请求地址
     * @param query    请求参数
     */
    private DebugLogWriter(String response, String url, String query) {
        this.response = response;
        this.url = url;
        this.query = query;
    }

    @Override
    public final void run() {
        String query = this.query;
        String url = this.url;
        String response = this.response;
        if (EnvConfig.IS_DEBUG) {
            FileOutputStream fos = null;
            OutputStreamWriter osw = null;
            StringBuffer sb = new StringBuffer();
            // Each record starts with two blank lines, then ten ">>" pairs, the date and ten "--"
            // pairs, so records appended to one file stay apart.
            sb.append(System.getProperty("line.separator"))
                    .append(System.getProperty("line.separator"));
            for (int i = 0; i < 10; i++) {
                sb.append(">>");
            }
            sb.append(System.getProperty("line.separator"));
            // Uses the default locale's short date and time format.
            sb.append(DateFormat.getInstance().format(new Date()));
            sb.append(System.getProperty("line.separator"));
            for (int i = 0; i < 10; i++) {
                sb.append("--");
            }
            sb.append(System.getProperty("line.separator"));
            sb.append("query = " + query);
            sb.append(System.getProperty("line.separator"));
            sb.append("url = " + url);
            sb.append(System.getProperty("line.separator"));
            sb.append("response = " + response);
            sb.append(System.getProperty("line.separator"));
            for (int i = 0; i < 10; i++) {
                sb.append("<<");
            }
            sb.append(System.getProperty("line.separator"))
                    .append(System.getProperty("line.separator"));
            try {
                File directory = new File(logDir);
                // mkdirs also creates the ucar folder if it is missing. Its result is unchecked,
                // and a failure shows up as the exception caught below.
                if (!directory.exists() || !directory.isDirectory()) {
                    directory.mkdirs();
                }
                File textFile = new File(directory, "debug_data.txt");
                // Only a missing file that cannot be created ends the run early, with a message on
                // standard error.
                if (!textFile.exists() && !textFile.createNewFile()) {
                    System.err.println("createNewFile.error" + textFile.getName());
                    return;
                }
                // Opened in append mode, so each request adds to the file, and the text is written
                // as UTF-8.
                fos = new FileOutputStream(textFile, true);
                osw = new OutputStreamWriter(fos, "utf-8");
                osw.write(sb.toString());
                osw.flush();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fos != null) {
                        fos.close();
                    }
                    if (osw != null) {
                        osw.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 将debug调试数据写入到文件中
     *
     * @param response 服务器返回的数据
     * @param url      请求地址
     * @param query    请求参数
     */
    public static void log(String response, String url, String query) {
        //debug phase only
        if (EnvConfig.IS_DEBUG) {
            //sent to executor
            ImageLoader.getInstance().execute(new DebugLogWriter(response, url, query));
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}

/*
 * Persists pending downloads in a private SharedPreferences file, one entry per URL, whose value
 * is the file path with a marker appended when the download is wifi-only. saveDownload writes an
 * entry, remove deletes one, and loadDownloads rebuilds a configuration from each entry, stripping
 * the marker to recover the flag.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvalix.sdk.filedownload.DownloadFileConfiguration;
import com.lorvalix.singledex.SingleDex;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DownloadPreferences {

    /**
     * Cached after the first call, so the first Context passed opens the file and later ones are
     * ignored.
     */
    private static SharedPreferences sharedPreferences = null;

    private static SharedPreferences getPreferences(Context context) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences("file_download_list", Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    public static void remove(Context context, String url) {
        if (url != null) {
            SharedPreferences.Editor editor = getPreferences(context).edit();
            editor.remove(url);
            // commit writes synchronously, so the entry is gone from disk when remove returns.
            editor.commit();
        }
    }

    /**
     * isWifiOnly is unboxed, so it must not be null; a null url or path writes nothing.
     */
    public static synchronized void saveDownload(Context context, String url, String filePath, Boolean isWifiOnly) {
        if (url != null && filePath != null) {
            SharedPreferences.Editor editor = getPreferences(context).edit();

            // 保存Wifi信息
            if (isWifiOnly) {
                // e.g. path a.apk, wifi-only, is stored as a.apkflag_iswifionly.
                filePath += "flag_iswifionly";
            }

            editor.putString(url, filePath);
            editor.commit();
        }
    }

    public static boolean isEmpty(Context context) {
        Map map = getPreferences(context).getAll();
        return (map != null) ? map.isEmpty() : true;
    }

    public static void loadDownloads(Context context, List<DownloadFileConfiguration> downloadFileConfigurationList) {
        Map map = getPreferences(context).getAll();

        for (Iterator iterator = map.entrySet().iterator(); iterator.hasNext(); ) {

            Map.Entry entry = (Map.Entry) iterator.next();
            String url = (String) entry.getKey();
            String filePath = (String) entry.getValue();

            // 是否包含是Wifi条件
            boolean isWifiOnly = true;

            // A null value keeps isWifiOnly true; any string without the marker gives false.
            if (filePath != null && filePath.contains("flag_iswifionly")) {
                filePath = filePath.replace("flag_iswifionly", "");
                isWifiOnly = true;
            } else if (filePath != null) {
                isWifiOnly = false;
            }

            // Entries are added in the map's iteration order, not the order they were saved.
            DownloadFileConfiguration downloadFileConfiguration = new DownloadFileConfiguration(filePath, url, isWifiOnly);
            downloadFileConfigurationList.add(downloadFileConfiguration);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

}

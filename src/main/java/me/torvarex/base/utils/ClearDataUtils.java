/*
 * Measures and empties the app's internal cache directory and, while external storage is mounted,
 * its external cache directory. Sizes are summed recursively and formatted in 1024-based units.
 */
package me.torvarex.base.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 应用缓存（内部和外部缓存目录）的大小与清除。
 */
public class ClearDataUtils {
    private final Context context;

    public ClearDataUtils(Context context) {
        // Keeps the application context, so the object holds no Activity.
        this.context = context.getApplicationContext();
    }

    public void clearAllCache() {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    /**
     * @return 如 "0K"、"12.5KB"、"3.2MB"
     */
    public String getTotalCacheSize() {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    private static void deleteContents(File dir) {
        // The external cache dir can be null, and listFiles gives null for a non-directory or on
        // an I/O error; both cases delete nothing. The directory itself is kept.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // A directory is emptied first, because File.delete fails on a non-empty one.
            if (child.isDirectory()) deleteContents(child);
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null) return 0;
        if (!file.isDirectory()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += getFolderSize(child);
        }
        return size;
    }

    private static String getFormatSize(long bytes) {
        double kb = bytes / 1024d;
        // Anything under 1024 bytes shows as "0K".
        if (kb < 1) return "0K";
        String[] units = {"KB", "MB", "GB", "TB"};
        int unit = 0;
        // The unit stops at TB. For example, 3,355,443 bytes is 3276.8 KB, then 3.19999 MB, which
        // rounds to 3.20 and prints "3.2MB"; toPlainString avoids forms such as 1E+1 for 10.
        while (kb >= 1024 && unit < units.length - 1) {
            kb /= 1024;
            unit++;
        }
        return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + units[unit];
    }
}

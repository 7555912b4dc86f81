/*
 * Measures and empties the app's internal and external cache directories. getFolderSize walks the
 * tree recursively and sums file lengths, getFormatSize turns the byte total into a one-decimal
 * label, and deleteChildren removes contents depth first.
 */
package com.mp.litemall.di.component;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小统计与清理：应用内部缓存目录和外部缓存目录
 */
public class CacheDataManager {

    /**
     * 缓存总大小，如 "1.2MB"
     */
    public static String getTotalCacheSize(Context context) {
        // A missing external cache adds 0, so the total is then only the internal cache.
        long size = getFolderSize(context.getCacheDir());
        size += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    /**
     * 清除缓存目录中的内容（目录本身保留）
     */
    public static void clearAllCache(Context context) {
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    /**
     * A null or missing directory counts as empty; getExternalCacheDir returns null without
     * external storage.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error or when access is denied, and that directory then
        // counts as 0.
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    private static void deleteChildren(File dir) {
        // Without external storage the directory is null and nothing is deleted.
        if (dir == null) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                // Children are emptied first because File.delete fails on a non-empty directory.
                deleteChildren(f);
                f.delete();
            }
        }
    }

    /**
     * 1023 gives "1023B", 1536 gives "1.5KB", 1258291 gives "1.2MB".
     */
    private static String getFormatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        // Dividing by 1024.0 keeps the fraction, so 1536 gives 1.5.
        double kb = size / 1024.0;
        if (kb < 1024) {
            // Locale.US keeps a dot as the decimal separator in every device locale.
            return String.format(Locale.US, "%.1fKB", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.1fMB", mb);
        }
        return String.format(Locale.US, "%.1fGB", mb / 1024);
    }
}

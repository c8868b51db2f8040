/*
 * Measures and empties the app's internal and external cache folders by walking them recursively;
 * a missing external cache counts as zero bytes and is skipped when clearing.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * The app's cache: its size in MB (internal and external cache folders) and clearing it.
 */
public class CacheUtils {

    public static String getCacheSize(Context context) {
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        // Bytes become MB by dividing by 1024 twice, then round half-up to two places; for
        // example, 1,572,864 bytes gives "1.50".
        return new BigDecimal(size / 1024.0 / 1024.0).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static void clearCache(Context context) {
        delete(context.getCacheDir());
        delete(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) for (File child : children) size += sizeOf(child);
        return size;
    }

    /** Empties the folder, keeping the folder itself. */
    private static void delete(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            delete(child);
            // Children are emptied before they are deleted, because File.delete fails on a
            // non-empty directory.
            child.delete();
        }
    }
}

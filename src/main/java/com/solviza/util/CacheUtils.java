/*
 * Measures the app's internal and external cache directories and, once their combined size reaches
 * 500 MiB, deletes cache files oldest first until the running total drops below that limit.
 * checkAppCacheAndClean stores the measured size in the shared static total_cache_file_size. Each
 * delete pass subtracts the length of every file it removes and rechecks the limit after each
 * deletion, stopping early once the total is under it. The passes run in a fixed order: every
 * external file, then internal files of at least 3 MiB, 30 KiB and 10 KiB, then internal files
 * under 1 KiB, then the remaining ones of 1 KiB or more. The remaining methods report the total
 * size, either raw or formatted.
 */
package com.solviza.util;

import android.os.Environment;
import android.util.Log;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.base.manager.ITools;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;

public class CacheUtils implements ITools {

    /**
     * Size thresholds for the successive internal-cache passes, in bytes; the 3 MiB one is
     * 3,145,728.
     */
    private static final long LIMIT_DELETE_FILE_SIZE_3MB = 3 * 1024 * 1024L;
    private static final long LIMIT_DELETE_FILE_SIZE_30KB = 30 * 1024L;
    private static final long LIMIT_DELETE_FILE_SIZE_10KB = 10 * 1024L;
    private static final long LIMIT_DELETE_FILE_SIZE_1KB = 1024L;
    /**
     * Cleaning starts, and continues, while the tracked total is at or above this value: 500 *
     * 1024 * 1024 = 524,288,000 bytes.
     */
    private static final long LIMIT_CACHE_SIZE =  500 * 1024 * 1024L;

    public static long LIMIT_GLIDE_CACHE_SIZE = 200 * 1024 * 1024L;

    /**
     * Running byte count shared by every pass. Only checkAppCacheAndClean refreshes it, so a
     * delete method called directly works from whatever value was last stored, and with 0 it
     * deletes nothing.
     */
    public static long total_cache_file_size = 0L;

    public static void checkAppCacheAndClean(){
        try{
            total_cache_file_size = getCacheSize();
            boolean isShouldClearCache = needClearCache();
            Log.d("checkAppCacheAndClean", "isShouldClearCache:" + isShouldClearCache + " total_cache_file_size:" + total_cache_file_size);
            Log.d("checkAppCacheAndClean", "state:" + (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)));
            if (isShouldClearCache) {
                //delete files from local storage directory - /Android/data/com.xxx/cache
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
                    // A limit of 0 makes every external cache file eligible, still taken oldest
                    // first.
                    deleteCacheFiles(Utils.getApp().getExternalCacheDir(), 0L);
                }
                //delete files from Internal storage directory - /data/data/com.xxx/cache
                deleteCacheFiles(Utils.getApp().getCacheDir(), LIMIT_DELETE_FILE_SIZE_3MB);
                deleteCacheFiles(Utils.getApp().getCacheDir(), LIMIT_DELETE_FILE_SIZE_30KB);
                deleteCacheFiles(Utils.getApp().getCacheDir(), LIMIT_DELETE_FILE_SIZE_10KB);
                // This pass takes files below 1 KiB and the next one takes files of 1 KiB or more,
                // so together they can reach every remaining internal file.
                deleteCacheLittleFiles(Utils.getApp().getCacheDir(), LIMIT_DELETE_FILE_SIZE_1KB);
                deleteCacheFiles(Utils.getApp().getCacheDir(), LIMIT_DELETE_FILE_SIZE_1KB);
            }
        } catch (Exception e){
            e.printStackTrace();
            // Any exception skips the remaining passes; it is printed and reported to the crash
            // service, and the method still returns normally.
            CrashReport.postCatchedException(e);
        }
         Log.d("checkAppCacheAndClean", "checkAppCacheAndClean finish:");
    }

    public static void deleteCacheFiles(File parentDir, final long fileSizeLimit){
        // Returns at once when the tracked total is already below the limit, so the directory is
        // not even listed.
        if (!needClearCache()) return;
        // Lists files recursively, keeps regular files whose length is at least the limit, and
        // sorts them by ascending modification time so the oldest go first.
        List<File> cacheFiles = Stream.of(FileUtils.listFilesInDir(parentDir, true))
                .filter(file -> file != null && file.isFile() && file.length() >= fileSizeLimit)
                .sorted(CacheUtils::compareByLastModified)
                .toList();
        for (int i = 0; i < cacheFiles.size(); i++){
            File cacheFile = cacheFiles.get(i);
            long fileSize = cacheFile.length();
            // The total is lowered only when the delete succeeds, using the length read before
            // deletion; a failed delete leaves it unchanged and the loop moves on.
            if (FileUtils.delete(cacheFile)){
                total_cache_file_size = total_cache_file_size - fileSize;
            }
            if (!needClearCache()) return;
        }
    }

    public static void deleteCacheLittleFiles(File parentDir, final long fileSizeLimit){
        if (!needClearCache()) return;
        // Same as deleteCacheFiles except that the filter keeps files strictly smaller than the
        // limit: with 1 KiB, a 1023-byte file qualifies and a 1024-byte file does not.
        List<File> cacheFiles = Stream.of(FileUtils.listFilesInDir(parentDir, true))
                .filter(file -> file != null && file.isFile() && file.length() < fileSizeLimit)
                .sorted(CacheUtils::compareLittleFilesByLastModified)
                .toList();
        for (int i = 0; i < cacheFiles.size(); i++){
            File cacheFile = cacheFiles.get(i);
            long fileSize = cacheFile.length();
            if (FileUtils.delete(cacheFile)){
                total_cache_file_size = total_cache_file_size - fileSize;
            }
            if (!needClearCache()) return;
        }
    }

    /**
     * Sums the internal cache tree, and adds the external cache tree only when external storage is
     * mounted.
     */
    public static long getCacheSize(){
        long cacheSize = getFolderSize(Utils.getApp().getCacheDir());
        long externalCacheSize = 0L;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            externalCacheSize = getFolderSize(Utils.getApp().getExternalCacheDir());
        }
        return cacheSize + externalCacheSize;
    }
    /**
     * Same measurement as getCacheSize, returned as text through getFormatSize.
     */
    public static String getCacheUnitSize(){
        long cacheSize = getFolderSize(Utils.getApp().getCacheDir());
        long externalCacheSize = 0L;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            externalCacheSize = getFolderSize(Utils.getApp().getExternalCacheDir());
        }
        return getFormatSize(cacheSize + externalCacheSize);
    }

    /**
     * Returns 1, -1 or 0 by comparing modification times, which gives an ascending order with the
     * older file first.
     */
    public static int compareByLastModified(File file1,File file2){
        if (file1.lastModified() > file2.lastModified()){
            return 1;
        } else if (file1.lastModified() < file2.lastModified()){
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Orders files exactly as compareByLastModified does.
     */
    public static int compareLittleFilesByLastModified(File file1, File file2) {
        if (file1.lastModified() > file2.lastModified()) {
            return 1;
        } else if (file1.lastModified() < file2.lastModified()) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * Recurses into subdirectories and adds up file lengths. If the directory is null or cannot be
     * listed, the exception is caught and the size summed so far at that level is returned, which
     * is 0 for an unreadable subtree.
     */
    private static long getFolderSize(File file){
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (File aFileList : fileList) {
                if (aFileList.isDirectory()) {
                    size = size + getFolderSize(aFileList);
                } else {
                    size = size + aFileList.length();
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Divides by 1024 at each step and uses the first unit whose value is under 1024, rounded half
     * up to two places. For example, 1536 gives 1.50KB, while 512 stays in bytes and prints as
     * 512.0Byte because size is a double.
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return size + "Byte";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result = new BigDecimal(Double.toString(kiloByte));
            return result.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result = new BigDecimal(Double.toString(megaByte));
            return result.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result = new BigDecimal(Double.toString(gigaByte));
            return result.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + "GB";
        }
        BigDecimal result = BigDecimal.valueOf(teraBytes);
        return result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";
    }

    /**
     * True once the tracked total is at or above 500 MiB; the log shows the total in whole MiB
     * because of integer division.
     */
    private static boolean needClearCache(){
        Log.d("checkAppCacheAndClean", "needClearCache total_cache_file_size:" + total_cache_file_size / (1024 * 1024));
        if (total_cache_file_size >= LIMIT_CACHE_SIZE){
            return true;
        }
        return false;
    }

}

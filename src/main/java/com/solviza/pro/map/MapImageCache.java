/*
 * Fetches tile images over HTTP, decodes them into Bitmaps and writes them as JPEG files under an
 * external-storage cache directory, with a lookup by file name. getNewRemoteUrl fills the
 * {x}/{y}/{z} template that getImageStream opens, and getImageBitmap buffers that stream into a
 * Bitmap. saveFile writes on the shared pool, off the caller's thread. getInstance returns the
 * single shared instance that holds that pool.
 */
package com.solviza.pro.map;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MapImageCache {

    /**
     * Fixed once at class load from the external storage directory, without the mount check
     * isCacheFileIsExit makes; saveFile writes beneath it.
     */
    private static final String ALBUM_PATH = Environment
            .getExternalStorageDirectory() + "/amap/googleMap/Cache/";

    /**
     * Suffix that isCacheFileIsExit appends to the storage root, or uses on its own from the
     * filesystem root when storage is not mounted.
     */
    private static final String CACHE_FILE = "/amap/googleMap/Cache";

    private static MapImageCache mNetImageViewCache = new MapImageCache();
    /**
     * Held by the singleton, so every saveFile call shares this one pool.
     */
    ExecutorService pool = newCachedThreadPool();


    private MapImageCache() {

    }

    /**
     * Returns the cache base path and creates any missing directories as a side effect; when
     * mounted it names the same directory as ALBUM_PATH.
     */
    private String isCacheFileIsExit() {
        String baseDir = "";
        if (Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED)) {
            baseDir += Environment.getExternalStorageDirectory().toString();
        }
        baseDir += CACHE_FILE;
        File file = new File(baseDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return baseDir;
    }

    /**
     * Looks directly in the base directory, so a file saved under a fileDirName subfolder is found
     * only if pngName includes that subpath.
     */
    private boolean isLocalHasBmp(String pngName) {

        String baseDir = isCacheFileIsExit();
        File f = new File(baseDir, pngName);
        return f.exists();
    }

    /**
     * Any exception while reading discards the partial data and returns null; otherwise the bytes
     * go to BitmapFactory, which returns null for data it cannot decode.
     */
    public Bitmap getImageBitmap(String remoteUrl) throws Exception {
        InputStream inputStream = getImageStream(remoteUrl);
        int len = 0;
        byte[] data = new byte[4 * 1024];
        byte[] bt = null;
        try {
            while ((len = inputStream.read(data)) != -1) {

                // The buffer grows by one exact-size copy per chunk: reads of 4096, 4096 and 1000
                // bytes leave arrays of 4096, 8192 and 9192 bytes.
                byte[] newBt = new byte[(bt == null ? 0 : bt.length) + len];

                if (bt != null) {
                    System.arraycopy(bt, 0, newBt, 0, bt.length);
                    System.arraycopy(data, 0, newBt, bt.length, len);
                } else {
                    System.arraycopy(data, 0, newBt, 0, len);
                }
                bt = newBt;
            }
        } catch (Exception e) {
            e.printStackTrace();
            bt = null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // nothing could be read (no stream or empty response)
        if (bt == null) {
            return null;
        }
        return BitmapFactory.decodeByteArray(bt, 0, bt.length);
    }

    /**
     * Sends a GET with a 5000 ms connect timeout. On HTTP 200 it returns the body stream, which
     * the caller must close; any other status disconnects and returns null.
     */
    public InputStream getImageStream(String remoteUrl) throws Exception {
        URL url = new URL(remoteUrl);
        HttpURLConnection connection;
        connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(5000);
        connection.setRequestMethod("GET");
        if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
            return connection.getInputStream();
        }
        connection.disconnect();
        return null;
    }

    public String getNewRemoteUrl(String remoteUrl, int x, int y, int z) {
        // String.replace swaps every occurrence: "t/{z}/{x}/{y}.png" with x=3, y=5, z=4 gives
        // "t/4/3/5.png".
        String newUrl = remoteUrl.replace("{x}", x + "");
        newUrl = newUrl.replace("{y}", y + "");
        newUrl = newUrl.replace("{z}", z + "");
        return newUrl;
    }

    /**
     * Returns at once while the write runs on the pool, so isBitmapExit can still be false right
     * after this call. A null bitmap writes nothing, and IO failures inside the task are only
     * logged.
     */
    public void saveFile(final Bitmap bm, final String fileName,
                         final String fileDirName) throws IOException {
        pool.execute(new Runnable() {
            @Override
            public void run() {
                try {

                    if (bm != null) {
                        // mkdir creates one level only, so ALBUM_PATH must already exist.
                        // fileDirName is joined straight onto fileName, so it needs its own
                        // trailing separator, as in "15/" + "a.jpg".
                        File dirFile = new File(ALBUM_PATH + fileDirName);
                        if (!dirFile.exists()) {
                            dirFile.mkdir();
                        }

                        File myCaptureFile = new File(ALBUM_PATH
                                + fileDirName + fileName);

                        BufferedOutputStream bos = new BufferedOutputStream(
                                new FileOutputStream(myCaptureFile));
                        try {
                            // Encodes as JPEG at quality 80; the finally closes the file even if
                            // compress or flush throws.
                            bm.compress(Bitmap.CompressFormat.JPEG, 80, bos);
                            bos.flush();
                        } finally {
                            bos.close();
                        }
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }


            }
        });


    }

    public static String getAlbumPath() {
        return ALBUM_PATH;
    }

    public static MapImageCache getInstance() {
        return mNetImageViewCache;

    }

    public boolean isBitmapExit(String pngname) {

        return isLocalHasBmp(pngname);
    }

    /**
     * Zero core threads, an unbounded maximum and a SynchronousQueue mean each task goes straight
     * to an idle thread or a new one. Threads that stay idle for 60 seconds exit.
     */
    public static ExecutorService newCachedThreadPool() {
        return new ThreadPoolExecutor(0, Integer.MAX_VALUE,
                60L, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>());
    }


}

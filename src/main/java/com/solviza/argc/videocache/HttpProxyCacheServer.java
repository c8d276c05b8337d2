package com.solviza.argc.videocache;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A local caching proxy for video URLs. The player gets {@link #getProxyUrl(String)}: a loopback
 * URL served by this server, which streams the video from its origin while keeping a copy in the
 * cache folder; once a video is cached whole, its file is used directly. Listeners registered for
 * a URL hear the cached percentage as the copy grows.
 */
public class HttpProxyCacheServer {

    private static final String TAG = "HttpProxyCacheServer";
    private static final String CACHE_DIR = "video-cache";
    /**
     * A download in progress lives at the cache path plus this suffix and is renamed only when
     * complete, so getCacheFile(url).exists() never sees a partial video.
     */
    private static final String TEMP_SUFFIX = ".download";
    /**
     * Every copy loop reads and writes in chunks of 8192 bytes.
     */
    private static final int BUFFER_SIZE = 8 * 1024;
    /**
     * Origin connections get 15 s to connect and may stall 30 s between reads; exceeding either
     * throws an IOException that ends the request inside serve.
     */
    private static final int CONNECT_TIMEOUT = 15_000;
    private static final int READ_TIMEOUT = 30_000;

    private final File mCacheRoot;
    private final ServerSocket mServerSocket;
    private final int mPort;
    /**
     * Each accepted socket is served on its own pool thread, so several players or seeks stream at
     * once; after shutdownNow, execute throws RejectedExecutionException, which ends acceptLoop.
     */
    private final ExecutorService mClients = Executors.newCachedThreadPool();
    private final Thread mAcceptThread;
    /**
     * Keyed by the original video URL, not the proxy URL; serve decodes the proxy path back to
     * that string, so a listener hears updates only when the decoded URL equals the registered one
     * character for character.
     */
    private final Map<String, List<CacheListener>> mListeners = new ConcurrentHashMap<>();
    /** URLs being downloaded into the cache, so two requests don't write one file. */
    private final Map<String, Boolean> mDownloading = new ConcurrentHashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Written by shutdown on the caller's thread and read by the accept thread, hence volatile.
     */
    private volatile boolean mRunning;

    public HttpProxyCacheServer(Context context) {
        // External cache storage is preferred; when getExternalCacheDir returns null, the internal
        // cache directory is used instead.
        File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        mCacheRoot = new File(base, CACHE_DIR);
        //noinspection ResultOfMethodCallIgnored
        mCacheRoot.mkdirs();
        ServerSocket serverSocket = null;
        try {
            // Port 0 lets the system pick a free port, read back into mPort; binding to the
            // loopback address accepts connections from this device only.
            serverSocket = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
        } catch (IOException e) {
            Log.e(TAG, "the proxy can't listen; videos play from their origin", e);
        }
        mServerSocket = serverSocket;
        // -1 marks a failed bind; mPort is read only in getProxyUrl, after mRunning has been
        // checked.
        mPort = serverSocket != null ? serverSocket.getLocalPort() : -1;
        mRunning = serverSocket != null;
        // The thread is built even when binding failed but started only when mRunning is true; as
        // a daemon it doesn't keep the process alive.
        mAcceptThread = new Thread(this::acceptLoop, "video-cache-proxy");
        mAcceptThread.setDaemon(true);
        if (mRunning) {
            mAcceptThread.start();
        }
    }

    /**
     * The URL the player should open: the cached file when the video is kept whole, the proxy URL
     * otherwise, or the URL itself when the proxy does not run or the URL is not http(s).
     */
    public String getProxyUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        File cached = getCacheFile(url);
        if (cached.exists()) {
            touch(cached);
            return Uri.fromFile(cached).toString();
        }
        // Other schemes, such as file or rtmp URLs, and every URL while the server is down, pass
        // through untouched.
        if (!mRunning || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return url;
        }
        try {
            return String.format(Locale.US, "http://%s:%d/%s",
                    mServerSocket.getInetAddress().getHostAddress(), mPort, URLEncoder.encode(url, "UTF-8"));
        } catch (IOException e) {
            return url;
        }
    }

    public boolean isCached(String url) {
        // True only for a finished download; a file still being written under the temp suffix
        // doesn't count.
        return !TextUtils.isEmpty(url) && getCacheFile(url).exists();
    }

    public void registerCacheListener(CacheListener listener, String url) {
        if (listener == null || TextUtils.isEmpty(url)) {
            return;
        }
        List<CacheListener> list = mListeners.get(url);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            mListeners.put(url, list);
        }
        // A listener already in the list is not added again, so it is never called twice per
        // update.
        if (!list.contains(listener)) {
            list.add(listener);
        }
        File cached = getCacheFile(url);
        // A listener registered after the video is cached whole hears 100 at once, on the main
        // thread, instead of waiting for a download that won't happen.
        if (cached.exists()) {
            notifyProgress(url, cached, 100);
        }
    }

    public void unregisterCacheListener(CacheListener listener, String url) {
        List<CacheListener> list = mListeners.get(url);
        if (list != null) {
            list.remove(listener);
        }
    }

    public void unregisterCacheListener(CacheListener listener) {
        // Removes the listener from every URL's list; emptied lists stay in the map.
        for (List<CacheListener> list : mListeners.values()) {
            list.remove(listener);
        }
    }

    /** Stops the server; URLs handed out before no longer play. */
    public void shutdown() {
        // The flag drops before the socket closes, so the SocketException that close raises in
        // accept is not logged and the loop stops.
        mRunning = false;
        // Downloads still running afterwards find no listener list and post nothing.
        mListeners.clear();
        try {
            if (mServerSocket != null) {
                mServerSocket.close();
            }
        } catch (IOException ignored) {
        }
        mClients.shutdownNow();
    }

    /** The file that keeps the whole video of a URL. */
    public File getCacheFile(String url) {
        String name = md5(url);
        String path = Uri.parse(url).getLastPathSegment();
        int dot = path == null ? -1 : path.lastIndexOf('.');
        if (dot >= 0 && path.length() - dot <= 6) {
            name += path.substring(dot);
        }
        return new File(mCacheRoot, name);
    }

    // ---- server

    private void acceptLoop() {
        while (mRunning) {
            try {
                Socket socket = mServerSocket.accept();
                mClients.execute(() -> serve(socket));
            } catch (SocketException e) {
                if (mRunning) {
                    Log.w(TAG, "accept failed", e);
                }
            } catch (IOException e) {
                Log.w(TAG, "accept failed", e);
            } catch (java.util.concurrent.RejectedExecutionException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket client = socket) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.US_ASCII));
            String requestLine = reader.readLine();
            if (requestLine == null) {
                return;
            }
            // -1 means the request carried no usable Range header.
            long rangeStart = -1;
            String line;
            // Reads header lines up to the blank line that ends the head; if several Range headers
            // arrive, the last one counts.
            while ((line = reader.readLine()) != null && !line.isEmpty()) {
                String lower = line.toLowerCase(Locale.US);
                if (lower.startsWith("range:")) {
                    // substring(6) drops the six characters of "range:"; header names match
                    // regardless of case.
                    rangeStart = parseRangeStart(line.substring(6).trim());
                }
            }
            String[] parts = requestLine.split(" ");
            // Example: "GET /https%3A%2F%2Fh%2Fv.mp4 HTTP/1.1" splits into method, path and
            // version; a missing path or a bare "/" of length 1 gets 400.
            if (parts.length < 2 || parts[1].length() < 2) {
                writeStatus(client.getOutputStream(), "400 Bad Request");
                return;
            }
            String url = URLDecoder.decode(parts[1].substring(1), "UTF-8");
            File cached = getCacheFile(url);
            // Cached whole: rangeStart -1 serves the file from byte 0 as 200, rangeStart 100
            // serves it from byte 100 as 206.
            if (cached.exists()) {
                serveFile(client.getOutputStream(), cached, Math.max(0, rangeStart), rangeStart >= 0);
            } else if (rangeStart <= 0 && mDownloading.putIfAbsent(url, Boolean.TRUE) == null) {
                try {
                    streamAndCache(client.getOutputStream(), url, cached);
                } finally {
                    // The claim is released even when the download fails, so a later request can
                    // try again.
                    mDownloading.remove(url);
                }
            } else {
                // Seeks into an uncached video and requests racing a running download are relayed
                // from the origin without caching.
                streamOrigin(client.getOutputStream(), url, Math.max(0, rangeStart));
            }
        } catch (IOException e) {
            // the player closed the connection, or the origin failed
            Log.d(TAG, "request ended: " + e.getMessage());
        }
    }

    /**
     * Example: "bytes=123-456" has '=' at 5 and '-' at 9, so "123" parses to 123 and the end is
     * ignored; "bytes=-500" leaves an empty start, parsing fails and -1 comes back, as it does
     * when there is no '='.
     */
    private static long parseRangeStart(String value) {
        // "bytes=123-" or "bytes=123-456"
        int eq = value.indexOf('=');
        int dash = value.indexOf('-');
        if (eq < 0 || dash < eq) {
            return -1;
        }
        try {
            return Long.parseLong(value.substring(eq + 1, dash).trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private void serveFile(OutputStream out, File file, long offset, boolean partial) throws IOException {
        long length = file.length();
        // Example: for a 1000-byte file, an offset of 1000 or more gets 416 with no body.
        if (offset >= length) {
            writeStatus(out, "416 Range Not Satisfiable");
            return;
        }
        StringBuilder headers = new StringBuilder();
        // 206 depends on whether the request had a Range header, not on the offset, so "bytes=0-"
        // gets 206 from byte 0.
        headers.append(partial ? "HTTP/1.1 206 Partial Content\r\n" : "HTTP/1.1 200 OK\r\n");
        headers.append("Accept-Ranges: bytes\r\n");
        headers.append("Content-Type: ").append(mimeOf(file.getName())).append("\r\n");
        // Example: length 1000 and offset 200 give Content-Length 800 and Content-Range "bytes
        // 200-999/1000"; the body always runs to the end of the file.
        headers.append("Content-Length: ").append(length - offset).append("\r\n");
        if (partial) {
            headers.append("Content-Range: bytes ").append(offset).append('-').append(length - 1)
                    .append('/').append(length).append("\r\n");
        }
        // Every response closes its connection, so each socket carries one request and the player
        // reconnects to seek.
        headers.append("Connection: close\r\n\r\n");
        out.write(headers.toString().getBytes(StandardCharsets.US_ASCII));
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            raf.seek(offset);
            byte[] buffer = new byte[BUFFER_SIZE];
            int read;
            while ((read = raf.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        out.flush();
    }

    /** Streams the whole video from its origin to the player, writing the cache file beside. */
    private void streamAndCache(OutputStream out, String url, File cacheFile) throws IOException {
        HttpURLConnection connection = open(url, 0);
        File temp = new File(cacheFile.getPath() + TEMP_SUFFIX);
        // Stays false on every early return or exception, which makes the finally block delete the
        // temp file.
        boolean complete = false;
        try {
            int code = connection.getResponseCode();
            // Only 200 starts caching; any other code, such as 404 or 206, is forwarded as a
            // bodiless status and nothing is written.
            if (code != HttpURLConnection.HTTP_OK) {
                writeStatus(out, code + " " + connection.getResponseMessage());
                return;
            }
            long total = connection.getContentLengthLong();
            writeHeaders(out, "200 OK", connection.getContentType(), total, -1, total);
            long written = 0;
            int lastPercent = -1;
            try (InputStream in = connection.getInputStream();
                 RandomAccessFile raf = new RandomAccessFile(temp, "rw")) {
                // Truncates a temp file left by an earlier failed attempt before writing from byte
                // 0.
                raf.setLength(0);
                byte[] buffer = new byte[BUFFER_SIZE];
                int read;
                boolean playerGone = false;
                while ((read = in.read(buffer)) != -1) {
                    raf.write(buffer, 0, read);
                    written += read;
                    // After the first failed write to the player the copy continues into the file
                    // only, so the cache can still complete.
                    if (!playerGone) {
                        try {
                            out.write(buffer, 0, read);
                        } catch (IOException e) {
                            // keep filling the cache even when the player stops reading
                            playerGone = true;
                        }
                    }
                    if (total > 0) {
                        // Whole percent in long arithmetic. Example: total 1,000,000 with 8192
                        // written gives 0, with 500,000 written gives 50; posts go out only when
                        // the value changes, at most 101 per download.
                        int percent = (int) (written * 100 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            notifyProgress(url, temp, percent);
                        }
                    }
                }
                // With a known length the video is complete only if every byte arrived; with an
                // unknown length, reading to the end counts as complete.
                complete = total <= 0 || written == total;
            }
            // The final 100 is posted only after the rename succeeds and points at the cache file,
            // not the temp file earlier updates named.
            if (complete && temp.renameTo(cacheFile)) {
                notifyProgress(url, cacheFile, 100);
            }
            out.flush();
        } finally {
            connection.disconnect();
            if (!complete) {
                //noinspection ResultOfMethodCallIgnored
                temp.delete();
            }
        }
    }

    /** Passes a (range of a) video from its origin through without caching it. */
    private void streamOrigin(OutputStream out, String url, long offset) throws IOException {
        HttpURLConnection connection = open(url, offset);
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                writeStatus(out, code + " " + connection.getResponseMessage());
                return;
            }
            long length = connection.getContentLengthLong();
            // The origin's length counts from offset, so the total is offset + length. Example:
            // offset 500 and length 1500 give "bytes 500-1999/2000"; with no length, no
            // Content-Range is written.
            if (code == HttpURLConnection.HTTP_PARTIAL) {
                writeHeaders(out, "206 Partial Content", connection.getContentType(), length, offset,
                        length < 0 ? -1 : offset + length);
            } else {
                // An origin that ignores the Range header answers 200 with the whole video, and
                // that is relayed as it is.
                writeHeaders(out, "200 OK", connection.getContentType(), length, -1, length);
            }
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[BUFFER_SIZE];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            out.flush();
        } finally {
            connection.disconnect();
        }
    }

    private static HttpURLConnection open(String url, long offset) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(CONNECT_TIMEOUT);
        connection.setReadTimeout(READ_TIMEOUT);
        connection.setInstanceFollowRedirects(true);
        // Offset 0 sends no Range header, so the origin returns the full video.
        if (offset > 0) {
            connection.setRequestProperty("Range", "bytes=" + offset + "-");
        }
        return connection;
    }

    private static void writeHeaders(OutputStream out, String status, String contentType, long length,
                                      long rangeStart, long total) throws IOException {
        StringBuilder headers = new StringBuilder("HTTP/1.1 ").append(status).append("\r\n");
        headers.append("Accept-Ranges: bytes\r\n");
        if (!TextUtils.isEmpty(contentType)) {
            headers.append("Content-Type: ").append(contentType).append("\r\n");
        }
        // A negative length leaves out both Content-Length and Content-Range.
        if (length >= 0) {
            headers.append("Content-Length: ").append(length).append("\r\n");
        }
        // The range end is rangeStart + length - 1; an unknown total is written as "*".
        if (rangeStart >= 0 && length >= 0) {
            headers.append("Content-Range: bytes ").append(rangeStart).append('-')
                    .append(rangeStart + length - 1).append('/').append(total < 0 ? "*" : String.valueOf(total))
                    .append("\r\n");
        }
        headers.append("Connection: close\r\n\r\n");
        out.write(headers.toString().getBytes(StandardCharsets.US_ASCII));
    }

    private static void writeStatus(OutputStream out, String status) throws IOException {
        out.write(("HTTP/1.1 " + status + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n")
                .getBytes(StandardCharsets.US_ASCII));
        out.flush();
    }

    private void notifyProgress(String url, File file, int percent) {
        List<CacheListener> list = mListeners.get(url);
        if (list == null || list.isEmpty()) {
            return;
        }
        // The lambda keeps the list it fetched; CopyOnWriteArrayList lets the main thread iterate
        // while other threads add or remove listeners.
        mMainHandler.post(() -> {
            for (CacheListener listener : list) {
                listener.onCacheAvailable(file, url, percent);
            }
        });
    }

    private static void touch(File file) {
        //noinspection ResultOfMethodCallIgnored
        file.setLastModified(System.currentTimeMillis());
    }

    private static String mimeOf(String name) {
        // Only serveFile uses this; the other paths relay the origin's Content-Type, so it relies
        // on the extension getCacheFile keeps.
        String lower = name.toLowerCase(Locale.US);
        if (lower.endsWith(".mp4")) return "video/mp4";
        if (lower.endsWith(".m3u8")) return "application/vnd.apple.mpegurl";
        if (lower.endsWith(".webm")) return "video/webm";
        if (lower.endsWith(".3gp")) return "video/3gpp";
        return "application/octet-stream";
    }

    private static String md5(String value) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // "%02x" prints each byte, negative ones included, as two lower-case hex digits:
                // 32 characters for the 16-byte digest.
                sb.append(String.format(Locale.US, "%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // Without MD5 the decimal hashCode is used, which may start with '-' and can be equal
            // for different URLs.
            return String.valueOf(value.hashCode());
        }
    }
}

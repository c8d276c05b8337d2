/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the one MediaPlayer the player views share, and its play cache (not served by the registry). */
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Only one video plays at a time: preparing a new one releases the old player and tells the view
 * that owned it. Player events go to the owning view. With cache-while-play, a web video is also
 * downloaded into the cache directory, and later plays of the same url use the cached file.
 */
public class GSYVideoManager implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnVideoSizeChangedListener,
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnSeekCompleteListener {

    private static final String TAG = "GSYVideoManager";
    private static GSYVideoManager videoManager;

    private final ExecutorService cacheExecutor = Executors.newSingleThreadExecutor();
    private final Set<String> caching = new HashSet<>();
    private MediaPlayer mediaPlayer;
    private WeakReference<GSYVideoView> listener = new WeakReference<>(null);
    private Surface surface;
    private int currentVideoWidth;
    private int currentVideoHeight;
    private int bufferPoint;
    private boolean prepared;

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    /** Stops whatever plays and gives the owning view back its idle state. */
    public static void releaseAllVideos() {
        GSYVideoView owner = instance().listener();
        if (owner != null) {
            owner.onCompletion();
        }
        instance().releaseMediaPlayer();
    }

    public GSYVideoView listener() {
        return listener.get();
    }

    /**
     * Here prepare runs on the calling thread and takes no request headers, speed or cache
     * directory, so caching always uses the default directory; the library posts preparation to
     * its own handler thread and reports back on the main thread.
     */
    public void prepare(GSYVideoView owner, Context context, String url, boolean looping, boolean cache) {
        GSYVideoView previous = listener();
        if (previous != null && previous != owner) {
            previous.onCompletion();
        }
        releaseMediaPlayer();
        listener = new WeakReference<>(owner);
        currentVideoWidth = 0;
        currentVideoHeight = 0;
        bufferPoint = 0;
        // The stub always plays through Android's MediaPlayer, while GSYVideoPlayer by default
        // drives an IjkPlayer-based kernel through a swappable player manager, with MediaPlayer
        // and ExoPlayer as options.
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                .build());
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        player.setOnInfoListener(this);
        player.setOnVideoSizeChangedListener(this);
        player.setOnBufferingUpdateListener(this);
        player.setOnSeekCompleteListener(this);
        player.setLooping(looping);
        try {
            Uri source = Uri.parse(url);
            boolean web = url.startsWith("http://") || url.startsWith("https://");
            // Cache-while-play here downloads the file over a second connection while the first
            // play still streams from the web, and only later plays read the cached copy; the
            // library instead plays a cached url through a local proxy cache that fills the file
            // from the stream being played.
            if (cache && web) {
                File cached = cacheFile(context, null, url);
                if (cached.isFile() && cached.length() > 0) {
                    source = Uri.fromFile(cached);
                } else {
                    startCaching(context, url);
                }
            }
            player.setDataSource(context, source);
            if (surface != null) {
                player.setSurface(surface);
            }
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "cannot play " + url, e);
            onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    public void setDisplay(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setSurface(surface != null && surface.isValid() ? surface : null);
            } catch (RuntimeException e) {
                Log.w(TAG, "surface not set", e);
            }
        }
    }

    public void releaseSurface(Surface old) {
        if (old != null && old == surface) {
            setDisplay(null);
        }
    }

    public void start() {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void seekTo(long time) {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo((int) time);
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    public long getCurrentPosition() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return mediaPlayer != null && prepared ? mediaPlayer.getDuration() : 0;
    }

    public int getBufferedPercentage() {
        return bufferPoint;
    }

    public int getCurrentVideoWidth() {
        return currentVideoWidth;
    }

    public int getCurrentVideoHeight() {
        return currentVideoHeight;
    }

    public void releaseMediaPlayer() {
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        prepared = false;
        listener = new WeakReference<>(null);
        if (player != null) {
            try {
                player.reset();
            } catch (RuntimeException ignored) {
                // released anyway below
            }
            player.release();
        }
    }

    /** Deletes the cached copy of url (or every cached video when url is null). */
    public void clearCache(Context context, File cacheDir, String url) {
        File dir = cacheDir != null ? cacheDir : defaultCacheDir(context);
        if (url == null) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File f : files) {
                    f.delete();
                }
            }
            return;
        }
        File cached = cacheFile(context, dir, url);
        cached.delete();
        new File(cached.getPath() + ".download").delete();
    }

    private static File defaultCacheDir(Context context) {
        return new File(context.getCacheDir(), "video-cache");
    }

    private static File cacheFile(Context context, File dir, String url) {
        File base = dir != null ? dir : defaultCacheDir(context);
        String name;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            name = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            name = Integer.toHexString(url.hashCode());
        }
        String path = Uri.parse(url).getPath();
        int dot = path == null ? -1 : path.lastIndexOf('.');
        if (dot >= 0 && path.length() - dot <= 5) {
            name += path.substring(dot);
        }
        return new File(base, name);
    }

    private void startCaching(Context context, String url) {
        final File target = cacheFile(context, null, url);
        synchronized (caching) {
            if (!caching.add(url)) {
                return;
            }
        }
        cacheExecutor.execute(() -> {
            File part = new File(target.getPath() + ".download");
            HttpURLConnection connection = null;
            try {
                target.getParentFile().mkdirs();
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(30000);
                if (connection.getResponseCode() / 100 == 2) {
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[64 * 1024];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                    }
                    if (!part.renameTo(target)) {
                        part.delete();
                    }
                }
            } catch (IOException e) {
                Log.w(TAG, "not cached: " + url, e);
                part.delete();
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                synchronized (caching) {
                    caching.remove(url);
                }
            }
        });
    }

    private boolean isCurrent(MediaPlayer mp) {
        return mp == mediaPlayer;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (!isCurrent(mp)) {
            return;
        }
        prepared = true;
        GSYVideoView owner = listener();
        if (owner != null) {
            owner.onPrepared();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        GSYVideoView owner = isCurrent(mp) ? listener() : null;
        if (owner != null) {
            owner.onAutoCompletion();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        GSYVideoView owner = isCurrent(mp) ? listener() : null;
        if (owner != null) {
            owner.onError(what, extra);
        }
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        GSYVideoView owner = isCurrent(mp) ? listener() : null;
        if (owner != null) {
            owner.onInfo(what, extra);
        }
        return false;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        if (!isCurrent(mp)) {
            return;
        }
        currentVideoWidth = width;
        currentVideoHeight = height;
        GSYVideoView owner = listener();
        if (owner != null) {
            owner.onVideoSizeChanged();
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (!isCurrent(mp)) {
            return;
        }
        bufferPoint = percent;
        GSYVideoView owner = listener();
        if (owner != null) {
            owner.onBufferingUpdate(percent);
        }
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        GSYVideoView owner = isCurrent(mp) ? listener() : null;
        if (owner != null) {
            owner.onSeekComplete();
        }
    }
}

/*
 * Turns media-store change notifications into screenshot callbacks. startListen registers one
 * MediaContentObserver on the internal image collection and one on the external one. Each change
 * is delivered on the main thread, reads the newest row of that collection, and passes its path
 * and time through checkScreenShot and then checkCallback before onShot fires. mStartListenTime
 * and mCallbackPaths are shared by both observers and are reset by startListen and stopListen. Set
 * the listener before startListen so its permission hook can run, and call stopListen to
 * unregister the observers.
 */
package com.solviza.interfac;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.solviza.Debug;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Watches the media store for new screenshots while listening and reports each one's path once.
 * A row counts as a screenshot when it was added in the last few seconds, its path names a
 * screenshot folder or file, and it is no larger than the screen.
 */
public class ScreenShotListenManager {

    private static final String TAG = "ScreenShotListenManager";

    /**
     * Column order the query asks for. DATE_TAKEN is in milliseconds and DATE_ADDED in seconds,
     * which is why the fallback below multiplies by 1000.
     */
    private static final String[] MEDIA_PROJECTIONS = {
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_TAKEN,
            MediaStore.Images.ImageColumns.DATE_ADDED,
    };

    /**
     * Each entry is matched as a substring of the lowercased path, so one hit anywhere in the
     * folder or file name is enough.
     */
    private static final String[] KEYWORDS = {
            "screenshot", "screen_shot", "screen-shot", "screen shot",
            "screencapture", "screen_capture", "screen-capture", "screen capture",
            "screencap", "screen_cap", "screen-cap", "screen cap", "截屏"
    };

    /** A screenshot must have been added within this many milliseconds of the change. */
    private static final long MAX_COST_TIME = 10 * 1000;
    /** How many reported paths are kept to drop repeated notifications of the same file. */
    private static final int MAX_CALLBACK_PATHS = 20;

    /** Callbacks of the manager. */
    public interface OnScreenShotListener {
        void onShot(String imagePath);

        /** Asks for the storage permission the media query needs; called once before listening. */
        default void applyPermission() {
        }

        /** Whether {@link #applyPermission()} has already run. */
        default boolean applyPermissionExecuted() {
            return true;
        }

        /** Hook whose implementation carries the storage permission check. */
        default void onStartApplyPermission() {
        }
    }

    private final Context mContext;
    /**
     * Main-looper handler given to both observers, so onChange, the media query and onShot all run
     * on the main thread.
     */
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    /**
     * Paths already reported, oldest first; checkCallback trims them once the list reaches
     * MAX_CALLBACK_PATHS.
     */
    private final List<String> mCallbackPaths = new ArrayList<>();
    private final Point mScreenRealSize;
    @Nullable
    private OnScreenShotListener mListener;
    /**
     * Wall-clock milliseconds when listening began. Rows dated earlier are rejected, and the value
     * is 0 when not listening.
     */
    private long mStartListenTime;
    @Nullable
    private MediaContentObserver mInternalObserver;
    @Nullable
    private MediaContentObserver mExternalObserver;

    private ScreenShotListenManager(Context context) {
        // Holds the application context when there is one, so the long-lived observers don't keep
        // an activity alive.
        mContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        mScreenRealSize = new Point(metrics.widthPixels, metrics.heightPixels);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Display metrics leave out the system bars. On API 17 and later, getRealSize
            // overwrites the point with the full panel size, so a full-screen screenshot still
            // counts as fitting.
            windowManager.getDefaultDisplay().getRealSize(mScreenRealSize);
        }
    }

    public static ScreenShotListenManager newInstance(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("The context must not be null.");
        }
        return new ScreenShotListenManager(context);
    }

    public void setListener(@Nullable OnScreenShotListener listener) {
        mListener = listener;
    }

    /** Starts watching the internal and external image stores. */
    public void startListen() {
        // The permission hook runs on every call while applyPermissionExecuted returns false, even
        // when already listening.
        if (mListener != null && !mListener.applyPermissionExecuted()) {
            mListener.applyPermission();
        }
        // The internal observer stands for both, so a second start while listening keeps the old
        // baseline and paths.
        if (mInternalObserver != null) {
            return;
        }
        mCallbackPaths.clear();
        // The baseline is set before registering, so an image added before this call can't be
        // reported.
        mStartListenTime = System.currentTimeMillis();
        mInternalObserver = new MediaContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI);
        mExternalObserver = new MediaContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        ContentResolver resolver = mContext.getContentResolver();
        // notifyForDescendants is true, so changes under a single image URI of the collection also
        // trigger onChange.
        resolver.registerContentObserver(MediaStore.Images.Media.INTERNAL_CONTENT_URI, true, mInternalObserver);
        resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, mExternalObserver);
    }

    /** Stops watching and forgets the reported paths. */
    public void stopListen() {
        ContentResolver resolver = mContext.getContentResolver();
        if (mInternalObserver != null) {
            resolver.unregisterContentObserver(mInternalObserver);
            mInternalObserver = null;
        }
        if (mExternalObserver != null) {
            resolver.unregisterContentObserver(mExternalObserver);
            mExternalObserver = null;
        }
        mStartListenTime = 0;
        mCallbackPaths.clear();
    }

    private void handleMediaContentChange(Uri contentUri) {
        Cursor cursor = null;
        try {
            cursor = mContext.getContentResolver().query(contentUri, MEDIA_PROJECTIONS, null, null,
                    MediaStore.Images.ImageColumns.DATE_ADDED + " desc");
            // Sorted by DATE_ADDED descending, the first row is the newest image; an empty
            // collection ends here.
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String data = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
            long dateTaken = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_TAKEN));
            if (dateTaken == 0) {
                // Rows without a taken time fall back to the added time in seconds, so 100 becomes
                // 100000 ms.
                dateTaken = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED)) * 1000;
            }
            handleMediaRowData(data, dateTaken);
        } catch (RuntimeException e) {
            // No permission to read the media store, or a provider without these columns.
            if (Debug.debug()) {
                Log.e(TAG, "query " + contentUri + " failed", e);
            }
        } finally {
            // Closing in finally means neither the early return nor a failed read leaves the
            // cursor open.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }

    private void handleMediaRowData(String data, long dateTaken) {
        if (!checkScreenShot(data, dateTaken)) {
            return;
        }
        // Only checked when a listener is set, so no path is remembered while nobody would be
        // told.
        if (mListener != null && !checkCallback(data)) {
            mListener.onShot(data);
        }
    }

    private boolean checkScreenShot(String data, long dateTaken) {
        if (TextUtils.isEmpty(data)) {
            return false;
        }
        // Example: listening began at T, the image is dated T+2000 and the change arrives at
        // T+15000. 13000 ms exceeds MAX_COST_TIME, so the image is dropped.
        if (dateTaken < mStartListenTime || System.currentTimeMillis() - dateTaken > MAX_COST_TIME) {
            return false;
        }
        Point size = getImageSize(data);
        // A failed decode leaves non-positive bounds, which skips the size test rather than
        // failing it.
        if (size != null && (size.x > 0 && size.y > 0)) {
            // Either orientation passes. With a 1080x2340 screen, a 2340x1080 image fits by the
            // second clause, while 1440x2560 fails both.
            boolean fits = (size.x <= mScreenRealSize.x && size.y <= mScreenRealSize.y)
                    || (size.y <= mScreenRealSize.x && size.x <= mScreenRealSize.y);
            if (!fits) {
                return false;
            }
        }
        String lower = data.toLowerCase(Locale.ROOT);
        for (String keyword : KEYWORDS) {
            if (lower.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /** True when this path was reported before; otherwise remembers it. */
    private boolean checkCallback(String imagePath) {
        if (mCallbackPaths.contains(imagePath)) {
            return true;
        }
        if (mCallbackPaths.size() >= MAX_CALLBACK_PATHS) {
            // At 20 entries the five oldest are dropped, leaving 15 before the add; a dropped path
            // can be reported again.
            mCallbackPaths.subList(0, 5).clear();
        }
        mCallbackPaths.add(imagePath);
        return false;
    }

    @Nullable
    private Point getImageSize(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds only the header is read. No bitmap is allocated, and the size
        // lands in options.
        BitmapFactory.decodeFile(imagePath, options);
        return new Point(options.outWidth, options.outHeight);
    }

    private class MediaContentObserver extends ContentObserver {
        private final Uri mContentUri;

        MediaContentObserver(Uri contentUri) {
            super(mUiHandler);
            mContentUri = contentUri;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // Requeries the whole collection rather than the changed row, so any change there
            // re-checks the newest image.
            handleMediaContentChange(mContentUri);
        }
    }
}

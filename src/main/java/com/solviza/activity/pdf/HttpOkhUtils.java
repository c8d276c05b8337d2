package com.solviza.activity.pdf;

import androidx.annotation.NonNull;

import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * One shared OkHttp client for the PDF reader's downloads; results arrive on OkHttp's threads.
 */
public class HttpOkhUtils {

    private static volatile HttpOkhUtils sInstance;

    private final OkHttpClient mClient = new OkHttpClient();

    private HttpOkhUtils() {
    }

    public static HttpOkhUtils getInstance() {
        if (sInstance == null) {
            synchronized (HttpOkhUtils.class) {
                if (sInstance == null) {
                    sInstance = new HttpOkhUtils();
                }
            }
        }
        return sInstance;
    }

    /**
     * Starts a GET of the url; the callback gets the response, whose body the caller reads.
     */
    public void download(@NonNull String url, @NonNull Callback callback) {
        Request request = new Request.Builder().url(url).get().build();
        mClient.newCall(request).enqueue(callback);
    }
}

/*
 * Handles the answer of an asynchronous HTTP request. When the JSON body names a download url, the
 * file is fetched with a blocking call on the same callback thread and streamed into the target
 * file. Progress and errors go to the progress listener. A missing url ends silently, with no
 * listener call.
 */
package com.lanlanix.device;

import android.text.TextUtils;

import com.lanlanix.device.listener.ProgressListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Answer of the firmware version check: when it names a newer firmware's download url ("url", at
 * the top or under "data"), the file is downloaded into the target file with progress; failures go
 * to the progress listener.
 */
public class FirmwareDownloadCallback implements Callback {

    private final ProgressListener progressListener;
    private final File target;

    public FirmwareDownloadCallback(ProgressListener progressListener, File target) {
        this.progressListener = progressListener;
        this.target = target;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        progressListener.onError(e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ResponseBody body = response.body();
        // A failed status or a missing body is reported as an IOException carrying the HTTP code,
        // after any body is closed.
        if (!response.isSuccessful() || body == null) {
            if (body != null) {
                body.close();
            }
            progressListener.onError(new IOException("HTTP " + response.code()));
            return;
        }
        String url;
        try {
            // The whole body is read as one string; text that is not a JSON object lands in the
            // catch.
            url = downloadUrl(new JSONObject(body.string()));
        } catch (JSONException e) {
            progressListener.onError(e);
            return;
        }
        if (TextUtils.isEmpty(url)) {
            // No newer firmware.
            return;
        }
        // A new client is built for each download, and the download runs synchronously on the
        // thread delivering this callback.
        download(new OkHttpClient(), url);
    }

    /**
     * A top-level url wins, and data.url is read only when that one is absent or empty. So
     * {"data":{"url":"x"}} gives x, and a body with neither gives null.
     */
    static String downloadUrl(JSONObject json) {
        String url = json.optString("url", null);
        if (TextUtils.isEmpty(url)) {
            JSONObject data = json.optJSONObject("data");
            if (data != null) {
                url = data.optString("url", null);
            }
        }
        return url;
    }

    private void download(OkHttpClient client, String url) {
        Request request = new Request.Builder().url(url).get().build();
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                progressListener.onError(new IOException("HTTP " + response.code()));
                return;
            }
            long total = body.contentLength();
            long done = 0;
            int lastProgress = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    // When the length is unknown (contentLength -1), no intermediate progress is
                    // sent, only the final 100.
                    if (total > 0) {
                        // Multiplies before dividing with longs, so 3000 of 8000 bytes gives 37;
                        // the listener hears only when the whole percent changes.
                        int progress = (int) (done * 100 / total);
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            progressListener.onProgress(progress);
                        }
                    }
                }
            }
            // Sent after both streams are closed by the try, including when no length was known.
            progressListener.onProgress(100);
        } catch (IOException e) {
            // Errors while connecting, reading or writing all reach the listener, and the target
            // file may then be partly written.
            progressListener.onError(e);
        }
    }
}

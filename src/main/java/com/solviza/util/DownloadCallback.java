/*
 * Streams a Retrofit download body into a caller-supplied output stream. onResponse stops a
 * non-2xx or bodiless answer at once. Otherwise it posts the start notice to the main thread and
 * hands the body to write on the IO pool. write copies in 8 KB chunks and posts progress only when
 * the whole percentage changes. On both the error and success paths the output stream is closed
 * before the listener is notified.
 */
package com.solviza.util;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ThreadUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Writes a streamed download into {@code outputStream} on a background thread and reports start,
 * progress, success or error to the listener on the main thread. The stream is closed at the end.
 */
public class DownloadCallback implements Callback<ResponseBody> {

    private static final int BUFFER_SIZE = 8 * 1024;

    private final OutputStream mOutputStream;
    private final OnDownloadListener mListener;

    public DownloadCallback(OutputStream outputStream, OnDownloadListener listener) {
        this.mOutputStream = outputStream;
        this.mListener = listener;
    }

    @Override
    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
        final ResponseBody body = response.body();
        // An HTTP error becomes an IOException naming the status, e.g. "download failed: HTTP
        // 404"; nothing is written then.
        if (!response.isSuccessful() || body == null) {
            closeQuietly();
            notifyError(new IOException("download failed: HTTP " + response.code()));
            return;
        }
        ThreadUtils.runOnUiThread(() -> {
            if (mListener != null) {
                mListener.onDownloadStart();
            }
        });
        // write blocks on network reads, so it runs on a pool thread rather than the thread that
        // delivered the response.
        ThreadUtils.getIoPool().execute(() -> write(body));
    }

    @Override
    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
        closeQuietly();
        notifyError(t);
    }

    private void write(ResponseBody body) {
        long contentLength = body.contentLength();
        long bytesRead = 0;
        int lastPercent = -1;
        try (InputStream in = body.byteStream()) {
            byte[] buffer = new byte[BUFFER_SIZE];
            int read;
            while ((read = in.read(buffer)) != -1) {
                mOutputStream.write(buffer, 0, read);
                bytesRead += read;
                // Example: 5,000 of 20,000 bytes gives 25. When the length is unknown (-1),
                // percent stays 0, so progress is posted only after the first chunk.
                int percent = contentLength > 0 ? (int) (bytesRead * 100 / contentLength) : 0;
                if (percent != lastPercent) {
                    lastPercent = percent;
                    // The lambda needs effectively final copies, because bytesRead and percent
                    // keep changing in the loop.
                    final long done = bytesRead;
                    final int p = percent;
                    ThreadUtils.runOnUiThread(() -> {
                        if (mListener != null) {
                            mListener.onDownloadProgress(done, contentLength, p);
                        }
                    });
                }
            }
            mOutputStream.flush();
            // The stream is closed before success is posted, so the listener only sees a finished
            // stream.
            closeQuietly();
            ThreadUtils.runOnUiThread(() -> {
                if (mListener != null) {
                    mListener.onDownloadSuccess();
                }
            });
        } catch (IOException e) {
            closeQuietly();
            notifyError(e);
        } finally {
            // The response body is released whether copying finished or failed.
            body.close();
        }
    }

    private void notifyError(Throwable t) {
        ThreadUtils.runOnUiThread(() -> {
            if (mListener != null) {
                mListener.onDownloadError(t);
            }
        });
    }

    private void closeQuietly() {
        try {
            mOutputStream.close();
        } catch (IOException ignored) {
        }
    }

    public interface OnDownloadListener {

        /**
         * The server answered and writing begins.
         */
        default void onDownloadStart() {
            // Implementers may leave this out; the default passes the listener to
            // DownloadListenerHelper.
            DownloadListenerHelper.onDownloadStart(this);
        }

        /**
         * percent is 0 while the size is unknown.
         */
        void onDownloadProgress(long bytesRead, long contentLength, int percent);

        void onDownloadSuccess();

        void onDownloadError(Throwable t);
    }
}

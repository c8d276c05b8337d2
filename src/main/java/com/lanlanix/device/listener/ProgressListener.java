package com.lanlanix.device.listener;

/** Progress (0 to 100) and failure of a firmware download. */
public interface ProgressListener {
    void onProgress(int progress);

    void onError(Exception error);
}

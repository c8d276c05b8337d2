/*
 * Callback given a context, an album list and the index to preview.
 */
package com.solviza.argcx.eyerecognition;

import android.content.Context;

import java.util.List;

public interface IPreviewCallback<T> {
    void onCustomPreviewCallback(Context context, List<T> album, int position);
}

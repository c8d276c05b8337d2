package com.solviza.argc.common.view.webhelp;

import java.util.List;

/** Result of a media selection: the chosen items, or a cancel. */
public interface OnResultCallbackListener<T> {
    void onResult(List<T> result);

    void onCancel();
}

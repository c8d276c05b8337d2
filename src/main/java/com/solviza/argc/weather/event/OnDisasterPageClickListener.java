/*
 * Callback that takes a page id and optional Bundle arguments when a page item is clicked.
 */
package com.solviza.argc.weather.event;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * @see OnPageClickListener
 */
public interface OnDisasterPageClickListener {
    void onPageClick(int pageId, @Nullable Bundle bundle);
}

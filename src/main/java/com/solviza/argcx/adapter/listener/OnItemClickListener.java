package com.solviza.argcx.adapter.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.solviza.argcx.adapter.BaseQuickAdapter;

/** Tap on a data row; position is the row's index in the adapter's data. */
public interface OnItemClickListener {
    void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}

package com.solviza.argcx.adapter.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.solviza.argcx.adapter.BaseQuickAdapter;

/** Long press on a data row; true when the press was consumed. */
public interface OnItemLongClickListener {
    boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}

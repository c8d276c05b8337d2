package com.solviza.argcx.adapter.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.solviza.argcx.adapter.BaseQuickAdapter;

/** Tap on a child view registered with addChildClickViewIds; position is the row's data index. */
public interface OnItemChildClickListener {
    void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}

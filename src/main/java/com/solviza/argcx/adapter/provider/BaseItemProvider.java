/*
 * Describes one row type for a multi-type list. A subclass supplies its view type number, its
 * layout and a convert method that fills a row from an item. It may also override the click and
 * lifecycle hooks, which otherwise do nothing or return false. The context and adapter are passed
 * in through setters, and child view ids registered here are kept in order.
 */
package com.solviza.argcx.adapter.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solviza.argcx.adapter.BaseProviderMultiAdapter;
import com.solviza.argcx.adapter.viewholder.BaseViewHolder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** Binds the rows of one view type of a {@link BaseProviderMultiAdapter}. */
public abstract class BaseItemProvider<T> {

    private Context context;
    /**
     * Held weakly so the provider does not keep its adapter alive; getAdapter yields null before
     * setAdapter runs or once the adapter has been collected.
     */
    private WeakReference<BaseProviderMultiAdapter<T>> weakAdapter;
    private final List<Integer> clickViewIds = new ArrayList<>();

    public void setAdapter(@NonNull BaseProviderMultiAdapter<T> adapter) {
        weakAdapter = new WeakReference<>(adapter);
    }

    @Nullable
    public BaseProviderMultiAdapter<T> getAdapter() {
        return weakAdapter == null ? null : weakAdapter.get();
    }

    @NonNull
    public Context getContext() {
        // Returns whatever setContext stored, so setContext must run before this is read; until
        // then the value is null.
        return context;
    }

    public void setContext(@NonNull Context context) {
        this.context = context;
    }

    public abstract int getItemViewType();

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void convert(@NonNull BaseViewHolder helper, T item);

    /** Partial rebind with payloads; nothing by default. */
    public void convert(@NonNull BaseViewHolder helper, T item, @NonNull List<?> payloads) {
    }

    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates getLayoutId with the parent's layout params but attachToRoot false, since the
        // RecyclerView attaches rows itself; viewType is ignored because a provider serves one
        // type.
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
    }

    public void onViewHolderCreated(@NonNull BaseViewHolder viewHolder, int viewType) {
    }

    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
    }

    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
    }

    /** Tap on the row. */
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, T data, int position) {
    }

    public boolean onLongClick(@NonNull BaseViewHolder helper, @NonNull View view, T data, int position) {
        return false;
    }

    /** Tap on a child view registered with addChildClickViewIds. */
    public void onChildClick(@NonNull BaseViewHolder helper, @NonNull View view, T data, int position) {
    }

    public void addChildClickViewIds(@IdRes int... ids) {
        // Each id is appended as given, so repeated calls or repeated ids leave duplicates in the
        // list.
        for (int id : ids) {
            clickViewIds.add(id);
        }
    }

    @NonNull
    public List<Integer> getChildClickViewIds() {
        // Returns the live list, not a copy, so a caller's changes alter the provider's registered
        // ids.
        return clickViewIds;
    }
}

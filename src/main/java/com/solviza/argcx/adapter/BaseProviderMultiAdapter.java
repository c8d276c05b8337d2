/*
 * Hands each view type to its own BaseItemProvider. The subclass names a row's type through
 * getItemType, and holder creation, binding, partial binding and attach and detach events are
 * forwarded to the provider registered for that type. Providers sit in a SparseArray keyed by
 * their getItemViewType and are given this adapter when registered. When no adapter-level item or
 * child click listener is set, row and child-view taps go to the provider instead.
 */
package com.solviza.argcx.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argcx.adapter.provider.BaseItemProvider;
import com.solviza.argcx.adapter.viewholder.BaseViewHolder;

import java.util.List;

/**
 * A multi-type adapter whose view types are each bound by an item provider: the subclass names the
 * type of a row in {@link #getItemType(List, int)} and registers one provider per type.
 */
public abstract class BaseProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Keyed by view type; registering a second provider with the same type replaces the first.
     */
    private final SparseArray<BaseItemProvider<T>> providers = new SparseArray<>();

    public BaseProviderMultiAdapter(@Nullable List<T> data) {
        // The single layout id is 0 because every data-row holder comes from a provider.
        super(0, data);
    }

    public BaseProviderMultiAdapter() {
        this(null);
    }

    /** View type of the row at position. */
    protected abstract int getItemType(@NonNull List<T> data, int position);

    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        // The provider gets this adapter before it is stored and used.
        provider.setAdapter(this);
        providers.put(provider.getItemViewType(), provider);
    }

    @Nullable
    protected BaseItemProvider<T> getItemProvider(int viewType) {
        return providers.get(viewType);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getItemType(getData(), position);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseItemProvider<T> provider = getItemProvider(viewType);
        if (provider == null) {
            // A row type without a provider fails when its first holder is created, not when the
            // data is set.
            throw new IllegalStateException("ViewType: " + viewType + " no such provider found, please use addItemProvider() first!");
        }
        // The context is set from the parent on each creation, before the provider inflates its
        // holder.
        provider.setContext(parent.getContext());
        BaseViewHolder holder = provider.onCreateViewHolder(parent, viewType);
        // onViewHolderCreated runs right after creation and before the base class binds click
        // listeners to the holder.
        provider.onViewHolderCreated(holder, viewType);
        return holder;
    }

    @Override
    protected void bindViewClickListener(@NonNull BaseViewHolder viewHolder, int viewType) {
        // The base class binds listeners only when adapter-level ones are set, while bindClick and
        // bindChildClick act only when they are missing. So for item taps and for child taps,
        // exactly one of the two sets the listeners.
        super.bindViewClickListener(viewHolder, viewType);
        bindClick(viewHolder);
        bindChildClick(viewHolder, viewType);
    }

    /** Without an adapter-level listener, row taps go to the row's provider. */
    private void bindClick(@NonNull final BaseViewHolder viewHolder) {
        if (getOnItemClickListener() == null) {
            viewHolder.itemView.setOnClickListener(v -> {
                // The position is read at tap time because rows can shift after binding.
                // NO_POSITION means the holder has no adapter position now, and subtracting the
                // header row gives the data index.
                int position = viewHolder.getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                position -= getHeaderLayoutCount();
                // The provider is looked up by the holder's view type at tap time.
                BaseItemProvider<T> provider = providers.get(viewHolder.getItemViewType());
                if (provider != null) {
                    provider.onClick(viewHolder, v, getData().get(position), position);
                }
            });
        }
    }

    private void bindChildClick(@NonNull final BaseViewHolder viewHolder, int viewType) {
        if (getOnItemChildClickListener() != null) {
            return;
        }
        // Child ids come from the row's provider, not from the adapter's own id set.
        final BaseItemProvider<T> provider = getItemProvider(viewType);
        if (provider == null) {
            return;
        }
        // Ids with no matching view in this row are skipped, and views that are found are made
        // clickable.
        for (Integer id : provider.getChildClickViewIds()) {
            View childView = viewHolder.itemView.findViewById(id);
            if (childView == null) {
                continue;
            }
            if (!childView.isClickable()) {
                childView.setClickable(true);
            }
            childView.setOnClickListener(v -> {
                int position = viewHolder.getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                position -= getHeaderLayoutCount();
                provider.onChildClick(viewHolder, v, getData().get(position), position);
            });
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item) {
        // Full binding goes to the provider of the holder's type; the partial form below passes
        // the payloads on the same way.
        BaseItemProvider<T> provider = getItemProvider(holder.getItemViewType());
        if (provider != null) {
            provider.convert(holder, item);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, T item, @NonNull List<?> payloads) {
        BaseItemProvider<T> provider = getItemProvider(holder.getItemViewType());
        if (provider != null) {
            provider.convert(holder, item, payloads);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Providers hear attach and detach after the base class handling, which sets full span for
        // fixed rows.
        BaseItemProvider<T> provider = getItemProvider(holder.getItemViewType());
        if (provider != null) {
            provider.onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        BaseItemProvider<T> provider = getItemProvider(holder.getItemViewType());
        if (provider != null) {
            provider.onViewDetachedFromWindow(holder);
        }
    }
}

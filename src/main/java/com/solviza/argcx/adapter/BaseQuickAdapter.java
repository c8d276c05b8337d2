/*
 * Adapts a list of items to a RecyclerView, with up to three fixed rows around the data. A header
 * container sits at position 0, a footer container follows the data, and an empty-view container
 * replaces the data rows while the list is empty. Adapter positions and data indexes differ by
 * getHeaderLayoutCount, so notify calls and click callbacks convert between them. Holders for data
 * rows are built by reflection from the subclass's VH type argument and then given click
 * listeners. Binding skips the fixed rows and passes each data item to convert. The data list is
 * held by reference: setNewInstance adopts the caller's list, while setList copies into the
 * current one.
 */
package com.solviza.argcx.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.solviza.argcx.adapter.listener.OnItemChildClickListener;
import com.solviza.argcx.adapter.listener.OnItemClickListener;
import com.solviza.argcx.adapter.listener.OnItemLongClickListener;
import com.solviza.argcx.adapter.viewholder.BaseViewHolder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * RecyclerView adapter over a list of items: one row layout (or one per view type in subclasses),
 * a header and a footer container, an empty view, item and child-view click listeners and an
 * optional DiffUtil refresh. Subclasses bind a row in {@link #convert(BaseViewHolder, Object)}; the
 * holder type VH is created from the subclass's type argument when it has a (View) constructor.
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Data-row view types must differ from these four values, because isFixedViewType and
     * onBindViewHolder treat them as fixed rows that are never bound.
     */
    public static final int HEADER_VIEW = 0x10000111;
    public static final int LOAD_MORE_VIEW = 0x10000222;
    public static final int FOOTER_VIEW = 0x10000333;
    public static final int EMPTY_VIEW = 0x10000555;

    private final int layoutResId;
    /**
     * Held by reference: setNewInstance and setDiffNewData swap in the caller's list, and the
     * other changes edit this list in place.
     */
    private List<T> data;

    /**
     * Whether the header and the footer stay as rows beside the empty view. Both are off by
     * default, which leaves the empty view as the only row.
     */
    private boolean headerWithEmptyEnable;
    private boolean footerWithEmptyEnable;
    private boolean isUseEmpty = true;

    /**
     * Each container is created by the first add and counts as one row however many views it
     * holds.
     */
    private LinearLayout mHeaderLayout;
    private LinearLayout mFooterLayout;
    private FrameLayout mEmptyLayout;

    /**
     * Set while the adapter is attached and cleared on detach.
     */
    private RecyclerView mRecyclerView;
    private Context context;

    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    /**
     * Ids of child views whose taps go to the child click listener, kept in insertion order
     * without duplicates.
     */
    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();

    private DiffUtil.ItemCallback<T> diffCallback;

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        // A null list becomes a new empty one, so data is never null.
        this.data = data == null ? new ArrayList<>() : data;
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    /** Binds one data row. */
    protected abstract void convert(@NonNull VH holder, T item);

    /** Binds one data row for a partial change (notifyItemChanged with a payload). */
    protected void convert(@NonNull VH holder, T item, @NonNull List<?> payloads) {
    }

    // ---------------------------------------------------------------- data

    @NonNull
    public List<T> getData() {
        return data;
    }

    @NonNull
    public Context getContext() {
        // The context is cached by onAttachedToRecyclerView and stays after detach; before the
        // first attach this throws.
        if (context == null && mRecyclerView != null) {
            context = mRecyclerView.getContext();
        }
        if (context == null) {
            throw new IllegalStateException("The adapter is not attached to a RecyclerView yet");
        }
        return context;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @Nullable
    public T getItemOrNull(int position) {
        return position >= 0 && position < data.size() ? data.get(position) : null;
    }

    /** Index of the item in the data, or -1. */
    public int getItemPosition(@Nullable T item) {
        return item != null && !data.isEmpty() ? data.indexOf(item) : -1;
    }

    /** Uses the given list itself as the data (null means a new empty list). */
    public void setNewInstance(@Nullable List<T> list) {
        // The same instance skips the refresh, so a list edited in place and passed again causes
        // no update.
        if (list == this.data) {
            return;
        }
        this.data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    /** Copies the given items into the current data list. */
    public void setList(@Nullable Collection<? extends T> list) {
        // When the caller passes the current data list itself, it is copied first, because
        // clearing it would also empty the source.
        if (list != this.data) {
            this.data.clear();
            if (list != null && !list.isEmpty()) {
                this.data.addAll(list);
            }
        } else if (list != null && !list.isEmpty()) {
            List<T> copy = new ArrayList<>(list);
            this.data.clear();
            this.data.addAll(copy);
        } else {
            this.data.clear();
        }
        notifyDataSetChanged();
    }

    /** Older name of {@link #setNewInstance(List)}. */
    public void setNewData(@Nullable List<T> list) {
        setNewInstance(list);
    }

    /** Older name of {@link #setList(Collection)}. */
    public void replaceData(@NonNull Collection<? extends T> newData) {
        setList(newData);
    }

    public void setData(int index, @NonNull T item) {
        // Indexes past the end are ignored.
        if (index >= data.size()) {
            return;
        }
        data.set(index, item);
        notifyItemChanged(index + getHeaderLayoutCount());
    }

    public void addData(int position, @NonNull T item) {
        // The data index is shifted by the header row to get the adapter position.
        data.add(position, item);
        notifyItemInserted(position + getHeaderLayoutCount());
        // Passing 1 triggers a full refresh when this item is the only one, so the empty row is
        // replaced as a whole.
        compatibilityDataSizeChanged(1);
    }

    public void addData(@NonNull T item) {
        data.add(item);
        // Example: with a header, after the add there are 4 items, so the new row is at 3 + 1 = 4.
        notifyItemInserted(data.size() - 1 + getHeaderLayoutCount());
        compatibilityDataSizeChanged(1);
    }

    public void addData(int position, @NonNull Collection<? extends T> newData) {
        data.addAll(position, newData);
        notifyItemRangeInserted(position + getHeaderLayoutCount(), newData.size());
        compatibilityDataSizeChanged(newData.size());
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        data.addAll(newData);
        // Example: with a header, 3 old items and 2 new ones, the range starts at 5 - 2 + 1 = 4.
        notifyItemRangeInserted(data.size() - newData.size() + getHeaderLayoutCount(), newData.size());
        compatibilityDataSizeChanged(newData.size());
    }

    public void removeAt(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        data.remove(position);
        int internalPosition = position + getHeaderLayoutCount();
        notifyItemRemoved(internalPosition);
        // Size 0 forces the full refresh only when this removal emptied the list.
        compatibilityDataSizeChanged(0);
        notifyItemRangeChanged(internalPosition, data.size() - internalPosition);
    }

    public void remove(@NonNull T item) {
        // indexOf uses equals, so the first equal item is removed.
        int index = data.indexOf(item);
        if (index != -1) {
            removeAt(index);
        }
    }

    /** When the list goes from empty to filled (or back) the empty row must be replaced as a whole. */
    protected void compatibilityDataSizeChanged(int size) {
        // Example: adding 3 items to an empty list leaves size 3, which equals the count added, so
        // everything is refreshed. A removal that leaves 0 items matches the 0 that removeAt
        // passes.
        if (data.size() == size) {
            notifyDataSetChanged();
        }
    }

    // ---------------------------------------------------------------- diff

    public void setDiffCallback(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        this.diffCallback = diffCallback;
    }

    /**
     * Replaces the data with the given list and notifies only the rows that changed, as the diff
     * callback judges them. Without a callback, or while the empty view shows, it acts like
     * {@link #setNewInstance(List)}.
     */
    public void setDiffNewData(@Nullable List<T> list) {
        final List<T> newList = list == null ? new ArrayList<>() : list;
        // An empty old or new list also takes the plain replacement.
        if (diffCallback == null || hasEmptyView() && getEmptyLayoutCount() == 1 || data.isEmpty() || newList.isEmpty()) {
            setNewInstance(newList);
            return;
        }
        final List<T> oldList = data;
        final DiffUtil.ItemCallback<T> callback = diffCallback;
        // calculateDiff runs on the calling thread and compares against the old list captured
        // before data is swapped.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                T oldItem = oldList.get(oldItemPosition);
                T newItem = newList.get(newItemPosition);
                // Null entries never reach the callback. Two nulls count as the same item with the
                // same content, and a null against a non-null counts as different.
                if (oldItem != null && newItem != null) {
                    return callback.areItemsTheSame(oldItem, newItem);
                }
                return oldItem == null && newItem == null;
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                T oldItem = oldList.get(oldItemPosition);
                T newItem = newList.get(newItemPosition);
                if (oldItem != null && newItem != null) {
                    return callback.areContentsTheSame(oldItem, newItem);
                }
                return oldItem == null && newItem == null;
            }

            @Nullable
            @Override
            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                T oldItem = oldList.get(oldItemPosition);
                T newItem = newList.get(newItemPosition);
                if (oldItem != null && newItem != null) {
                    return callback.getChangePayload(oldItem, newItem);
                }
                // With no payload, a changed row involving a null is fully rebound.
                return null;
            }
        });
        // Data is swapped before the updates are dispatched, so the adapter's counts match the new
        // list when the notifications go out.
        this.data = newList;
        result.dispatchUpdatesTo(new androidx.recyclerview.widget.ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                // DiffUtil reports data indexes, so the header row is added to each position.
                notifyItemRangeInserted(position + getHeaderLayoutCount(), count);
            }

            @Override
            public void onRemoved(int position, int count) {
                notifyItemRangeRemoved(position + getHeaderLayoutCount(), count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                notifyItemMoved(fromPosition + getHeaderLayoutCount(), toPosition + getHeaderLayoutCount());
            }

            @Override
            public void onChanged(int position, int count, @Nullable Object payload) {
                notifyItemRangeChanged(position + getHeaderLayoutCount(), count, payload);
            }
        });
    }

    // ---------------------------------------------------------------- counts and types

    /** Number of data rows. */
    protected int getDefItemCount() {
        return data.size();
    }

    /** View type of a data row; subclasses with several row layouts override it. */
    protected int getDefItemViewType(int position) {
        // RecyclerView's default, 0, for every data row.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // While the empty view shows, the count is the empty row plus the header and footer rows
        // enabled beside it. Example: header kept and footer off gives 2.
        if (hasEmptyView()) {
            int count = 1;
            if (headerWithEmptyEnable && hasHeaderLayout()) {
                count++;
            }
            if (footerWithEmptyEnable && hasFooterLayout()) {
                count++;
            }
            return count;
        }
        // Otherwise a non-empty header and footer add one row each: a header, 5 items and a footer
        // give 7.
        return getHeaderLayoutCount() + getDefItemCount() + getFooterLayoutCount();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id follows the position and not the item.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        if (hasEmptyView()) {
            // While empty the order is header, empty, footer, and without the header the footer
            // moves to 1. getItemCount keeps position 1 from being asked when only the empty row
            // exists.
            boolean header = headerWithEmptyEnable && hasHeaderLayout();
            switch (position) {
                case 0:
                    return header ? HEADER_VIEW : EMPTY_VIEW;
                case 1:
                    return header ? EMPTY_VIEW : FOOTER_VIEW;
                case 2:
                    return FOOTER_VIEW;
                default:
                    return EMPTY_VIEW;
            }
        }
        boolean hasHeader = hasHeaderLayout();
        if (hasHeader && position == 0) {
            return HEADER_VIEW;
        }
        // Example: with a header, adapter position 3 is data index 2; positions past the data are
        // the footer.
        int adjPosition = hasHeader ? position - 1 : position;
        if (adjPosition < data.size()) {
            return getDefItemViewType(adjPosition);
        }
        return FOOTER_VIEW;
    }

    /**
     * Fixed rows span a whole grid or staggered row and are skipped by payload binding.
     */
    protected boolean isFixedViewType(int type) {
        return type == EMPTY_VIEW || type == HEADER_VIEW || type == FOOTER_VIEW || type == LOAD_MORE_VIEW;
    }

    // ---------------------------------------------------------------- holders

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEADER_VIEW:
                // Each fixed row reuses one container view, so it is taken out of any earlier
                // parent before a new holder wraps it; a view can have only one parent.
                detachFromParent(mHeaderLayout);
                return createBaseViewHolder(mHeaderLayout);
            case EMPTY_VIEW:
                detachFromParent(mEmptyLayout);
                return createBaseViewHolder(mEmptyLayout);
            case FOOTER_VIEW:
                detachFromParent(mFooterLayout);
                return createBaseViewHolder(mFooterLayout);
            default:
                // Data rows are created, then given click listeners, then passed to
                // onItemViewHolderCreated, in that order.
                VH holder = onCreateDefViewHolder(parent, viewType);
                bindViewClickListener(holder, viewType);
                onItemViewHolderCreated(holder, viewType);
                return holder;
        }
    }

    private static void detachFromParent(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /** Called once for each data-row holder right after it is created. */
    protected void onItemViewHolderCreated(@NonNull VH viewHolder, int viewType) {
    }

    protected VH onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the single layoutResId given to the constructor.
        return createBaseViewHolder(parent, layoutResId);
    }

    protected VH createBaseViewHolder(@NonNull ViewGroup parent, @LayoutRes int layoutResId) {
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    /** Creates the holder class named by the subclass's VH argument, or a plain BaseViewHolder. */
    @SuppressWarnings("unchecked")
    protected VH createBaseViewHolder(@NonNull View view) {
        // Walks up from the runtime class to the first class whose generic superclass has a
        // BaseViewHolder argument. Example: class A extends BaseQuickAdapter<Item, MyHolder>
        // yields MyHolder. A class that leaves VH as a type variable contributes nothing, so the
        // search moves on to its superclass.
        Class<?> holderClass = null;
        Class<?> cls = getClass();
        while (holderClass == null && cls != null) {
            holderClass = findHolderClass(cls);
            cls = cls.getSuperclass();
        }
        VH holder = holderClass == null ? null : newHolder(holderClass, view);
        // Falls back to a plain BaseViewHolder when no holder class is found or it cannot be
        // built.
        return holder != null ? holder : (VH) new BaseViewHolder(view);
    }

    private static Class<?> findHolderClass(Class<?> cls) {
        Type type = cls.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            // The first type argument assignable to BaseViewHolder wins, so T is skipped unless it
            // is itself a holder type.
            for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                Class<?> raw = null;
                if (argument instanceof Class) {
                    raw = (Class<?>) argument;
                } else if (argument instanceof ParameterizedType
                        && ((ParameterizedType) argument).getRawType() instanceof Class) {
                    raw = (Class<?>) ((ParameterizedType) argument).getRawType();
                }
                if (raw != null && BaseViewHolder.class.isAssignableFrom(raw)) {
                    return raw;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private VH newHolder(Class<?> holderClass, View view) {
        try {
            Constructor<?> constructor;
            // A non-static inner holder class takes its enclosing instance as the first
            // constructor argument, and this adapter is passed for it.
            if (holderClass.isMemberClass() && !Modifier.isStatic(holderClass.getModifiers())) {
                constructor = holderClass.getDeclaredConstructor(holderClass.getEnclosingClass(), View.class);
                // setAccessible also lets private constructors be used.
                constructor.setAccessible(true);
                return (VH) constructor.newInstance(this, view);
            }
            constructor = holderClass.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return (VH) constructor.newInstance(view);
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            // Any reflective failure, such as a missing (View) constructor or an outer instance of
            // the wrong class, gives null and so the plain holder.
            return null;
        }
    }

    /** Row taps, long presses and taps on the registered child views go to the listeners. */
    protected void bindViewClickListener(@NonNull final VH viewHolder, int viewType) {
        // Listeners are attached when the holder is created, so a listener set later does not
        // reach holders that already exist.
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(v -> {
                int position = viewHolder.getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // The adapter position minus the header row gives the data index passed to the
                // listener.
                setOnItemClick(v, position - getHeaderLayoutCount());
            });
        }
        if (mOnItemLongClickListener != null) {
            viewHolder.itemView.setOnLongClickListener(v -> {
                int position = viewHolder.getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    // Returning false leaves the long press unconsumed when the row has no
                    // position.
                    return false;
                }
                return setOnItemLongClick(v, position - getHeaderLayoutCount());
            });
        }
        if (mOnItemChildClickListener != null) {
            // Only ids registered with addChildClickViewIds are wired, and ids missing from this
            // row's layout are skipped.
            for (Integer id : childClickViewIds) {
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
                    setOnItemChildClick(v, position - getHeaderLayoutCount());
                });
            }
        }
    }

    protected void setOnItemClick(@NonNull View v, int position) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(this, v, position);
        }
    }

    protected boolean setOnItemLongClick(@NonNull View v, int position) {
        // Only a listener that returns true consumes the long press.
        return mOnItemLongClickListener != null && mOnItemLongClickListener.onItemLongClick(this, v, position);
    }

    protected void setOnItemChildClick(@NonNull View v, int position) {
        if (mOnItemChildClickListener != null) {
            mOnItemChildClickListener.onItemChildClick(this, v, position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
            case EMPTY_VIEW:
            case FOOTER_VIEW:
            case LOAD_MORE_VIEW:
                break;
            default:
                // The header row is subtracted to get the data index of the item.
                convert(holder, getItem(position - getHeaderLayoutCount()));
                break;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        // Fixed rows have nothing to bind, even partially.
        if (isFixedViewType(holder.getItemViewType())) {
            return;
        }
        convert(holder, getItem(position - getHeaderLayoutCount()), payloads);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
        context = recyclerView.getContext();
        // The grid's span lookup is wrapped at attach: fixed rows and full-span types fill the
        // row, and other rows keep the previous lookup's size. A layout manager set after
        // attachment is not wrapped.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            // The previous lookup is kept so data rows keep their own span sizes.
            final GridLayoutManager.SpanSizeLookup previous = gridManager.getSpanSizeLookup();
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int type = getItemViewType(position);
                    if (isFixedViewType(type) || isFullSpanType(type)) {
                        return gridManager.getSpanCount();
                    }
                    // Example: with 3 spans the header takes 3, while an ordinary data row takes
                    // the previous lookup's value, or 1 without one.
                    return previous != null ? previous.getSpanSize(position) : 1;
                }
            });
        }
    }

    /** Data-row view types that span the whole row of a grid; none by default. */
    protected boolean isFullSpanType(int type) {
        return false;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Only the view reference is cleared; the cached context stays for getContext.
        mRecyclerView = null;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
        super.onViewAttachedToWindow(holder);
        // Staggered grids have no span lookup, so fixed rows are made full-span through their
        // layout params when they reach the window.
        if (isFixedViewType(holder.getItemViewType())) {
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
            }
        }
    }

    @NonNull
    public RecyclerView getRecyclerView() {
        if (mRecyclerView == null) {
            throw new IllegalStateException("The adapter is not attached to a RecyclerView yet");
        }
        return mRecyclerView;
    }

    @Nullable
    public RecyclerView getRecyclerViewOrNull() {
        return mRecyclerView;
    }

    /** A child view of the data row at the given data position, when that row is laid out. */
    @Nullable
    public View getViewByPosition(int position, @IdRes int viewId) {
        if (mRecyclerView == null) {
            return null;
        }
        // The data position is shifted by the header row. A row that is not laid out gives null,
        // as does a holder that is not a BaseViewHolder.
        RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForLayoutPosition(position + getHeaderLayoutCount());
        if (!(holder instanceof BaseViewHolder)) {
            return null;
        }
        return ((BaseViewHolder) holder).getViewOrNull(viewId);
    }

    // ---------------------------------------------------------------- child clicks and listeners

    public void addChildClickViewIds(@IdRes int... viewIds) {
        for (int id : viewIds) {
            childClickViewIds.add(id);
        }
    }

    @NonNull
    public LinkedHashSet<Integer> getChildClickViewIds() {
        // Returns the live set, so changes to it affect holders created afterwards.
        return childClickViewIds;
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Nullable
    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemLongClickListener(@Nullable OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    @Nullable
    public OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    // ---------------------------------------------------------------- header / footer

    public int addHeaderView(@NonNull View view) {
        return addHeaderView(view, -1, LinearLayout.VERTICAL);
    }

    public int addHeaderView(@NonNull View view, int index) {
        return addHeaderView(view, index, LinearLayout.VERTICAL);
    }

    public int addHeaderView(@NonNull View view, int index, int orientation) {
        if (mHeaderLayout == null) {
            // The container's orientation is fixed by the add that first creates it; later
            // orientation arguments are ignored.
            mHeaderLayout = newContainer(view.getContext(), orientation);
        }
        int childCount = mHeaderLayout.getChildCount();
        // Out-of-range indexes, -1 included, append at the end.
        if (index < 0 || index > childCount) {
            index = childCount;
        }
        detachFromParent(view);
        mHeaderLayout.addView(view, index);
        // Only the first child makes the header row appear, so only then is an insert notified;
        // later views grow the existing row. The position is -1, and nothing is notified, when the
        // empty view shows without the header.
        if (mHeaderLayout.getChildCount() == 1) {
            int position = getHeaderViewPosition();
            if (position != -1) {
                notifyItemInserted(position);
            }
        }
        return index;
    }

    public int setHeaderView(@NonNull View view) {
        return setHeaderView(view, 0, LinearLayout.VERTICAL);
    }

    public int setHeaderView(@NonNull View view, int index) {
        return setHeaderView(view, index, LinearLayout.VERTICAL);
    }

    public int setHeaderView(@NonNull View view, int index, int orientation) {
        // An index with no child yet becomes an add, which appends. Otherwise the child at index
        // is replaced, and since the row count does not change nothing is notified.
        if (mHeaderLayout == null || mHeaderLayout.getChildCount() <= index) {
            return addHeaderView(view, index, orientation);
        }
        mHeaderLayout.removeViewAt(index);
        detachFromParent(view);
        mHeaderLayout.addView(view, index);
        return index;
    }

    public boolean hasHeaderLayout() {
        return mHeaderLayout != null && mHeaderLayout.getChildCount() > 0;
    }

    public void removeHeaderView(@NonNull View header) {
        if (!hasHeaderLayout()) {
            return;
        }
        mHeaderLayout.removeView(header);
        // Only removing the last child takes the header row away.
        if (mHeaderLayout.getChildCount() == 0) {
            int position = getHeaderViewPosition();
            if (position != -1) {
                notifyItemRemoved(position);
            }
        }
    }

    public void removeAllHeaderView() {
        if (!hasHeaderLayout()) {
            return;
        }
        mHeaderLayout.removeAllViews();
        int position = getHeaderViewPosition();
        if (position != -1) {
            notifyItemRemoved(position);
        }
    }

    @Nullable
    public LinearLayout getHeaderLayout() {
        return mHeaderLayout;
    }

    public int getHeaderLayoutCount() {
        // The header is at most one row, however many views it holds.
        return hasHeaderLayout() ? 1 : 0;
    }

    public int addFooterView(@NonNull View view) {
        return addFooterView(view, -1, LinearLayout.VERTICAL);
    }

    public int addFooterView(@NonNull View view, int index) {
        return addFooterView(view, index, LinearLayout.VERTICAL);
    }

    public int addFooterView(@NonNull View view, int index, int orientation) {
        if (mFooterLayout == null) {
            mFooterLayout = newContainer(view.getContext(), orientation);
        }
        int childCount = mFooterLayout.getChildCount();
        if (index < 0 || index > childCount) {
            index = childCount;
        }
        detachFromParent(view);
        mFooterLayout.addView(view, index);
        // As with the header, the footer row appears only with its first view.
        if (mFooterLayout.getChildCount() == 1) {
            int position = getFooterViewPosition();
            if (position != -1) {
                notifyItemInserted(position);
            }
        }
        return index;
    }

    public int setFooterView(@NonNull View view) {
        return setFooterView(view, 0, LinearLayout.VERTICAL);
    }

    public int setFooterView(@NonNull View view, int index) {
        return setFooterView(view, index, LinearLayout.VERTICAL);
    }

    public int setFooterView(@NonNull View view, int index, int orientation) {
        if (mFooterLayout == null || mFooterLayout.getChildCount() <= index) {
            return addFooterView(view, index, orientation);
        }
        mFooterLayout.removeViewAt(index);
        detachFromParent(view);
        mFooterLayout.addView(view, index);
        return index;
    }

    public boolean hasFooterLayout() {
        return mFooterLayout != null && mFooterLayout.getChildCount() > 0;
    }

    public void removeFooterView(@NonNull View footer) {
        if (!hasFooterLayout()) {
            return;
        }
        mFooterLayout.removeView(footer);
        if (mFooterLayout.getChildCount() == 0) {
            int position = getFooterViewPosition();
            if (position != -1) {
                notifyItemRemoved(position);
            }
        }
    }

    public void removeAllFooterView() {
        if (!hasFooterLayout()) {
            return;
        }
        mFooterLayout.removeAllViews();
        int position = getFooterViewPosition();
        if (position != -1) {
            notifyItemRemoved(position);
        }
    }

    @Nullable
    public LinearLayout getFooterLayout() {
        return mFooterLayout;
    }

    public int getFooterLayoutCount() {
        return hasFooterLayout() ? 1 : 0;
    }

    private LinearLayout newContainer(Context context, int orientation) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(orientation);
        // Vertical containers fill the list's width, horizontal ones its height.
        if (orientation == LinearLayout.VERTICAL) {
            layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return layout;
    }

    private int getHeaderViewPosition() {
        // No header row exists while the empty view shows without the header.
        if (hasEmptyView() && !headerWithEmptyEnable) {
            return -1;
        }
        return 0;
    }

    private int getFooterViewPosition() {
        if (hasEmptyView()) {
            if (!footerWithEmptyEnable) {
                return -1;
            }
            // While empty, the footer follows the empty row: at 2 behind a kept header, else at 1.
            // Otherwise it follows the data, so a header plus 4 items puts it at 5.
            return headerWithEmptyEnable && hasHeaderLayout() ? 2 : 1;
        }
        return getHeaderLayoutCount() + data.size();
    }

    // ---------------------------------------------------------------- empty view

    public void setEmptyView(@NonNull View emptyView) {
        // The count is taken before the view is added, so the step below can tell whether a row
        // was gained.
        int oldItemCount = getItemCount();
        boolean insert = false;
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
            // The empty view's own width and height are copied to the container; without them it
            // fills the list both ways.
            if (lp != null) {
                layoutParams.width = lp.width;
                layoutParams.height = lp.height;
            }
            mEmptyLayout.setLayoutParams(layoutParams);
            insert = true;
        } else {
            ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
            if (lp != null) {
                ViewGroup.LayoutParams layoutParams = mEmptyLayout.getLayoutParams();
                layoutParams.width = lp.width;
                layoutParams.height = lp.height;
                mEmptyLayout.setLayoutParams(layoutParams);
            }
        }
        // The container holds one view at a time, so a new empty view replaces the old one.
        mEmptyLayout.removeAllViews();
        detachFromParent(emptyView);
        mEmptyLayout.addView(emptyView);
        // Setting a view turns the empty state back on even after setUseEmpty(false).
        isUseEmpty = true;
        // Only the first creation notifies: an insert when the count grew, otherwise a full
        // refresh. Example: no header and no data go from 0 rows to 1, an insert at 0. An existing
        // header that is not kept goes from 1 row to 1, a full refresh. Replacing the view in an
        // existing container notifies nothing.
        if (insert && hasEmptyView()) {
            int position = headerWithEmptyEnable && hasHeaderLayout() ? 1 : 0;
            if (getItemCount() > oldItemCount) {
                notifyItemInserted(position);
            } else {
                notifyDataSetChanged();
            }
        }
    }

    public void setEmptyView(@LayoutRes int layoutResId) {
        // Inflation needs the RecyclerView, so before attach this does nothing.
        if (mRecyclerView == null) {
            return;
        }
        View view = LayoutInflater.from(mRecyclerView.getContext()).inflate(layoutResId, mRecyclerView, false);
        setEmptyView(view);
    }

    public void removeEmptyView() {
        if (mEmptyLayout != null) {
            // hasEmptyView turns false with no children, but no notification is sent.
            mEmptyLayout.removeAllViews();
        }
    }

    /** True when an empty view is set, in use and the data list is empty. */
    public boolean hasEmptyView() {
        if (mEmptyLayout == null || mEmptyLayout.getChildCount() == 0) {
            return false;
        }
        if (!isUseEmpty) {
            return false;
        }
        // With data present the empty view never shows, whatever else is set.
        return data.isEmpty();
    }

    private int getEmptyLayoutCount() {
        return hasEmptyView() ? 1 : 0;
    }

    @Nullable
    public FrameLayout getEmptyLayout() {
        return mEmptyLayout;
    }

    public boolean isUseEmpty() {
        return isUseEmpty;
    }

    public void setUseEmpty(boolean useEmpty) {
        int oldItemCount = getItemCount();
        boolean oldHasEmpty = hasEmptyView();
        this.isUseEmpty = useEmpty;
        boolean newHasEmpty = hasEmptyView();
        // Losing the empty row as the only change is a removal, and gaining it an insertion, at
        // the position after the header. Example: a kept header with no data goes from 2 rows to
        // 1, removing position 1. Any other change of count or empty state refreshes everything.
        if (oldHasEmpty && !newHasEmpty && oldItemCount == getItemCount() + 1) {
            notifyItemRemoved(getHeaderLayoutCount());
        } else if (newHasEmpty && !oldHasEmpty && getItemCount() == oldItemCount + 1) {
            notifyItemInserted(getHeaderLayoutCount());
        } else if (oldHasEmpty != newHasEmpty || oldItemCount != getItemCount()) {
            notifyDataSetChanged();
        }
    }

    public boolean getHeaderWithEmptyEnable() {
        return headerWithEmptyEnable;
    }

    public void setHeaderWithEmptyEnable(boolean enable) {
        // Changes the rows while the empty view shows but sends no notification of its own.
        this.headerWithEmptyEnable = enable;
    }

    public boolean getFooterWithEmptyEnable() {
        return footerWithEmptyEnable;
    }

    public void setFooterWithEmptyEnable(boolean enable) {
        this.footerWithEmptyEnable = enable;
    }
}

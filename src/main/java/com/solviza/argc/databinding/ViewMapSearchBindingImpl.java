/*
 * Keeps the map-search controls in step with the searchMode Boolean and a shared click listener,
 * and wires two fixed actions of its own. Setters OR a bit into mDirtyFlags (0x1 for the listener,
 * 0x2 for searchMode), and invalidateAll sets 0x4. executeBindings snapshots and clears the bits
 * and updates only the matching views. The back and cancel buttons get internal callbacks that
 * route to _internalCallbackOnClick by source id: 1 calls onBackPressed on the button's Activity,
 * and 2 empties the query field. Nothing is observed, so onFieldChange always returns false.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solviza.argc.R;
import com.solviza.argc.common.binding.BindingAdapters;
import com.solviza.argc.generated.callback.OnClickListener;

public class ViewMapSearchBindingImpl extends ViewMapSearchBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 12 to 15 hold views with ids but no binding expression; they reach the superclass
        // only as plain fields.
        sViewsWithIds.put(R.id.map_view, 12);
        sViewsWithIds.put(R.id.iv_cover, 13);
        sViewsWithIds.put(R.id.vgControls, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    public ViewMapSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: index 0 is the root, 1 to 11 are the bound views, and 12 to 15 are the
        // id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ViewMapSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, since no observable is ever registered.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[5]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.EditText) bindings[8]
                , (android.widget.ImageView) bindings[13]
                , (com.solviza.map.impl.AmapView) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[14]
                , (android.view.View) bindings[10]
        );
        this.btnBack.setTag(null);
        this.btnCancel.setTag(null);
        this.btnGlobal.setTag(null);
        this.btnMyLocation.setTag(null);
        this.btnSearch.setTag(null);
        this.btnZoomLarge.setTag(null);
        this.btnZoomSmall.setTag(null);
        this.etQueryKey.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvPoiList.setTag(null);
        this.tvTitle.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new OnClickListener(this, 1);
        mCallback34 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone selects the callback wiring and is part of both 0x6 and 0x5, so a full
            // pass updates every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so a caller can tell that this binding has no such variable.
        if (178 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else if (213 == variableId) {
            setSearchMode((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    public void setSearchMode(@Nullable Boolean SearchMode) {
        this.mSearchMode = SearchMode;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.Boolean searchMode = mSearchMode;
        boolean searchModeSearchNotSearch = false;
        java.lang.String searchModeIntroduce = null;
        boolean searchModeSearchNotSearch1 = false;

        // Runs when searchMode changed or on a full refresh. A null searchMode reads as false,
        // which yields the non-search title and a true value for the search button.
        if ((dirtyFlags & 0x6L) != 0) {

            if (searchMode != null) {
                // read searchMode.booleanValue()
                searchModeSearchNotSearch1 = searchMode.booleanValue();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (searchModeSearchNotSearch1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // the title is empty while searching
            searchModeIntroduce = searchModeSearchNotSearch1 ? "" : "\u9009\u62e9\u4f4d\u7f6e";
            // read !searchMode.booleanValue()
            searchModeSearchNotSearch = !searchModeSearchNotSearch1;
        }
        // Only a full refresh wires back and cancel, because their callbacks never change after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnBack.setOnClickListener(mCallback33);
            this.btnCancel.setOnClickListener(mCallback34);
        }
        // Every adapter here gets searchMode except btnSearch, which gets its negation, so the
        // search button and the query controls always take opposite states. The raw Boolean,
        // possibly null, is passed on as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.visibleOrInvisible(this.btnCancel, searchMode);
            BindingAdapters.visibleOrInvisible(this.btnSearch, searchModeSearchNotSearch);
            BindingAdapters.visibleOrInvisible(this.etQueryKey, searchMode);
            BindingAdapters.visibleOrGone(this.rvPoiList, searchMode);
            TextViewBindingAdapter.setText(this.tvTitle, searchModeIntroduce);
            BindingAdapters.visibleOrGone(this.viewDivider, searchMode);
        }
        // 0x5 means a listener change or a full refresh. These five buttons share one external
        // listener, while back and cancel keep their internal callbacks.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnGlobal.setOnClickListener(onClickListener);
            this.btnMyLocation.setOnClickListener(onClickListener);
            this.btnSearch.setOnClickListener(onClickListener);
            this.btnZoomLarge.setOnClickListener(onClickListener);
            this.btnZoomSmall.setOnClickListener(onClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            // Casts the button's context to Activity, so this layout has to be inflated with an
            // Activity context for the back button to work.
            case 1: {
                if (this.btnBack != null) {
                    this.btnBack.getContext();

                    if (((android.app.Activity) this.btnBack.getContext()) != null) {
                        ((android.app.Activity) this.btnBack.getContext()).onBackPressed();
                    }
                }
                break;
            }
            // Clears the query text in place; searchMode is left unchanged, so the visibility of
            // the search views stays the same.
            case 2: {
                if (this.etQueryKey != null) {
                    this.etQueryKey.setText("");
                }
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

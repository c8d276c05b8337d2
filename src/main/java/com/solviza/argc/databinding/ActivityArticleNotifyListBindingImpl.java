/*
 * Implements the article notification list binding. It maps the layout's views into slots and
 * records changed bindable values as bits in mDirtyFlags, then applies them to the views in
 * executeBindings. The setters and the map observer only set bits and request a rebind.
 * executeBindings takes and clears the bits under the lock, then sets the listeners and the
 * enabled state of tvReadAll. The unread map is registered as observable field 0, so edits inside
 * it also set bit 0x1 and trigger a rebind.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ActivityArticleNotifyListBindingImpl extends ActivityArticleNotifyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view IDs to slots of the bindings array. Slots 0 to 2 (root, back button, read-all
        // text) are absent here because mapBindings fills them from the views that carry binding
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_bar_bg, 3);
        sViewsWithIds.put(R.id.action_bar_title, 4);
        sViewsWithIds.put(R.id.srl_message_list, 5);
        sViewsWithIds.put(R.id.rl_message_list, 6);
        sViewsWithIds.put(R.id.tv_empty_list, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityArticleNotifyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityArticleNotifyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields, which is just the unread map.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
                , (com.solviza.widget.EmptyTextView) bindings[7]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the binding tags on the bound views once mapBindings has read them.
        this.actionBarBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvReadAll.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 stands for everything. executeBindings tests 0x5 and 0x6, so this one bit
            // refreshes both the enabled state and the listeners.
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
        // 176: noReadMap, 178: onClickListener
        if (176 == variableId) {
            setNoReadMap((androidx.databinding.ObservableMap<String, Boolean>) variable);
        } else if (178 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNoReadMap(@Nullable androidx.databinding.ObservableMap<String, Boolean> NoReadMap) {
        // Moves the field-0 observer to the new map, or drops it when the map is null, so later
        // edits to the map reach onFieldChange.
        updateRegistration(0, NoReadMap);
        this.mNoReadMap = NoReadMap;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNoReadMap((androidx.databinding.ObservableMap<String, Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNoReadMap(androidx.databinding.ObservableMap<String, Boolean> NoReadMap, int fieldId) {
        // 0: any property of the map changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.Map noReadMap = mNoReadMap;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.Boolean boolWrapperNoReadMapGetArticle = null;
        boolean boolWrapperLambdaNoReadMapGetArticleFalseBoolean = false;

        if ((dirtyFlags & 0x5L) != 0) {


            // A null map or a missing key leaves the wrapper null, and Boolean.TRUE.equals(null)
            // is false. For example, {"article": true} enables tvReadAll, while {"article":
            // false}, an empty map or no map disables it.
            if (noReadMap != null) {
                // read noReadMap.get("article")
                boolWrapperNoReadMapGetArticle = ((java.lang.Boolean) noReadMap.get("article"));
            }


            // read Boolean.TRUE.equals(noReadMap.get("article"))
            boolWrapperLambdaNoReadMapGetArticleFalseBoolean = java.lang.Boolean.TRUE.equals(boolWrapperNoReadMapGetArticle);
        }
        // Both views get the same listener, which may be null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.actionBarBack.setOnClickListener(onClickListener);
            this.tvReadAll.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvReadAll.setEnabled(boolWrapperLambdaNoReadMapGetArticleFalseBoolean);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noReadMap
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}

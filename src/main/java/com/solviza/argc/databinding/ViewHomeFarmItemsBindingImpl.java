/*
 * Wires the farm-items layout so that clicks on four row views reach an
 * OnItemChildViewClickListener together with the current farm entry. A static table maps the
 * resource ids of views that need no binding logic to array slots 5 to 23. The constructor then
 * collects all 24 views, creates four click callbacks with source ids 1 to 4 and marks everything
 * dirty. executeBindings attaches the callbacks when bit 0x4 is set. _internalCallbackOnClick
 * switches on the source id and reads mOnClickListener and mFarm at click time, so later setter
 * calls need no rewiring. mDirtyFlags, locked on this, is shared between the setters and
 * executeBindings.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.argc.generated.callback.OnClickListener;
import com.solviza.argc.land.creator.callback.OnItemChildViewClickListener;
import com.solviza.bean.AllFarmBean;
import com.solviza.widget.countdown.TextClockCompat;

public class ViewHomeFarmItemsBindingImpl extends ViewHomeFarmItemsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 4 are left out of this table: they hold the root and the four clickable rows,
        // which mapBindings finds by their tags. The five tagged views and the nineteen listed
        // here fill the 24 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_remote_multiple_layout, 5);
        sViewsWithIds.put(R.id.iv_remote_item1, 6);
        sViewsWithIds.put(R.id.ll_remote_date1_info, 7);
        sViewsWithIds.put(R.id.tv_remote_date1, 8);
        sViewsWithIds.put(R.id.tv_remote_cloud1, 9);
        sViewsWithIds.put(R.id.iv_remote_item2, 10);
        sViewsWithIds.put(R.id.ll_remote_date2_info, 11);
        sViewsWithIds.put(R.id.tv_remote_date2, 12);
        sViewsWithIds.put(R.id.tv_remote_cloud2, 13);
        sViewsWithIds.put(R.id.iv_remote_item3, 14);
        sViewsWithIds.put(R.id.ll_remote_date3_info, 15);
        sViewsWithIds.put(R.id.tv_remote_date3, 16);
        sViewsWithIds.put(R.id.tv_remote_cloud3, 17);
        sViewsWithIds.put(R.id.rl_remote_single_layout, 18);
        sViewsWithIds.put(R.id.iv_remote_single__item1, 19);
        sViewsWithIds.put(R.id.ll_single_remote1, 20);
        sViewsWithIds.put(R.id.tv_remote_date, 21);
        sViewsWithIds.put(R.id.tv_remote_cloud, 22);
        sViewsWithIds.put(R.id.tv_remote_generate_date, 23);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback29;
    @Nullable
    private final View.OnClickListener mCallback30;
    @Nullable
    private final View.OnClickListener mCallback28;
    @Nullable
    private final View.OnClickListener mCallback31;

    public ViewHomeFarmItemsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one more than the highest slot index, 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ViewHomeFarmItemsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the slot mapping: llItemAll is bindings[0], the root. The four rows are 1 to
        // 4. rlRemoteMultipleLayout is 5 via sViewsWithIds, and tvRemoteGenerateDate is 23.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[10]
            , (ImageView) bindings[14]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[18]
            , (TextView) bindings[22]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[17]
            , (TextView) bindings[21]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (TextClockCompat) bindings[23]
            );
        // Only the five views found by tag have their tags cleared; views found through
        // sViewsWithIds keep theirs.
        this.llItemAll.setTag(null);
        this.llRemoteItem1.setTag(null);
        this.llRemoteItem2.setTag(null);
        this.llRemoteItem3.setTag(null);
        this.llRemoteSingleItem1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new OnClickListener(this, 2);
        mCallback30 = new OnClickListener(this, 3);
        mCallback28 = new OnClickListener(this, 1);
        mCallback31 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 0x4, the one bit executeBindings acts on.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 178 goes to the listener and 66 to the farm. Any other id returns false. A wrongly typed
        // value throws ClassCastException.
        if (178 == variableId) {
            setOnClickListener((OnItemChildViewClickListener) variable);
        }
        else if (66 == variableId) {
            setFarm((AllFarmBean.FarmListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFarm(@Nullable AllFarmBean.FarmListBean Farm) {
        // The value is stored before notifying, so observers calling getFarm see it. The rebind
        // that follows finds 0x4 clear and changes no views.
        this.mFarm = Farm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable OnItemChildViewClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under one lock keep bits from a concurrent setter for the next
            // pass.
            mDirtyFlags = 0;
        }
        // For example, construction leaves 0x4, so the rows are wired once. A later
        // setOnClickListener gives 0x1, and 0x1 & 0x4 = 0, so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llRemoteItem1.setOnClickListener(mCallback28);
            this.llRemoteItem2.setOnClickListener(mCallback29);
            this.llRemoteItem3.setOnClickListener(mCallback30);
            this.llRemoteSingleItem1.setOnClickListener(mCallback31);
        }
    }


    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case reports the row held in the field, not callbackArg_0. An id outside 1 to 4
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // onClickListener
                OnItemChildViewClickListener onClickListener = mOnClickListener;
                // farm
                AllFarmBean.FarmListBean farm = mFarm;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;

                // With no listener the click is ignored. A null farm is still passed through.
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onItemClick(llRemoteItem1, farm);
                }
                break;
            }
            case 2: {
                // onClickListener
                OnItemChildViewClickListener onClickListener = mOnClickListener;
                // farm
                AllFarmBean.FarmListBean farm = mFarm;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;

                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onItemClick(llRemoteItem2, farm);
                }
                break;
            }
            case 3: {
                // onClickListener
                OnItemChildViewClickListener onClickListener = mOnClickListener;
                // farm
                AllFarmBean.FarmListBean farm = mFarm;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;

                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onItemClick(llRemoteItem3, farm);
                }
                break;
            }
            case 4: {
                // onClickListener
                OnItemChildViewClickListener onClickListener = mOnClickListener;
                // farm
                AllFarmBean.FarmListBean farm = mFarm;
                // onClickListener != null
                boolean onClickListenerJavaLangObjectNull = false;

                // This case reports llRemoteSingleItem1, which is wired to source id 4.
                onClickListenerJavaLangObjectNull = (onClickListener) != (null);
                if (onClickListenerJavaLangObjectNull) {
                    onClickListener.onItemClick(llRemoteSingleItem1, farm);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): farm
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds a form layout to its views and keeps four included title blocks, three input rows, a
 * remark box and several buttons in step with a single click-listener variable. A 64-bit dirty
 * mask records what changed: bits 0x1 to 0x8 flag the four included title bindings, 0x10 the
 * listener and 0x20 a full rebind. executeBindings reads and clears that mask under the lock and
 * runs only the matching steps. Two generated callbacks send text changes and back-button clicks
 * back into this object, which updates the word counter or starts the hosting Activity's back
 * handling.
 */
package com.solviza.argc.databinding;

import android.app.Activity;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.R;
import com.solviza.argc.generated.callback.AfterTextChanged;
import com.solviza.argc.generated.callback.OnClickListener;
import com.solviza.view.GrowthInputItemView;

public class ActDryingBindingImpl extends ActDryingBinding implements AfterTextChanged.Listener, OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 19 slots match the 19 views mapBindings collects; slot 1 is the container whose four
        // included item_growth_title layouts land in slots 8 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"item_growth_title", "item_growth_title", "item_growth_title", "item_growth_title"},
            new int[] {8, 9, 10, 11},
            new int[] {R.layout.item_growth_title,
                R.layout.item_growth_title,
                R.layout.item_growth_title,
                R.layout.item_growth_title});
        // Views that have an id but no binding expression, mapped to slots 12 to 18 so they still
        // appear as fields on the binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_content, 12);
        sViewsWithIds.put(R.id.vg_store_container, 13);
        sViewsWithIds.put(R.id.rv_pictures, 14);
        sViewsWithIds.put(R.id.tv_word_count, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.tv_title, 17);
        sViewsWithIds.put(R.id.btn_delete, 18);
    }
    /**
     * Starts with every bit set so nothing is missed before the constructor's invalidateAll
     * narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Sends remark text changes back to _internalCallbackAfterTextChanged; it is created once in
     * the constructor and attached only on a full rebind.
     */
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback39;
    @Nullable
    private final View.OnClickListener mCallback40;

    /**
     * mapBindings walks root and fills a 19-slot array using the include and id tables above; the
     * private constructor then unpacks that array into typed fields.
     */
    public ActDryingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActDryingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per included title binding, matching
        // cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (ImageButton) bindings[7]
            , (TextView) bindings[18]
            , (TextView) bindings[6]
            , (EditText) bindings[5]
            , (RecyclerView) bindings[14]
            , (NestedScrollView) bindings[12]
            , (ConstraintLayout) bindings[16]
            , (ItemGrowthTitleBinding) bindings[8]
            , (ItemGrowthTitleBinding) bindings[9]
            , (ItemGrowthTitleBinding) bindings[10]
            , (ItemGrowthTitleBinding) bindings[11]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (ConstraintLayout) bindings[1]
            , (FrameLayout) bindings[13]
            , (GrowthInputItemView) bindings[4]
            , (GrowthInputItemView) bindings[2]
            , (GrowthInputItemView) bindings[3]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // so no stale tag stays on them.
        this.btnBack.setTag(null);
        this.btnSubmit.setTag(null);
        this.etRemark.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers each included binding as a child so its changes and rebinds are driven from
        // this binding.
        setContainedBinding(this.tvBasicTitle);
        setContainedBinding(this.tvGrowthObserveTitle);
        setContainedBinding(this.tvNoteTitle);
        setContainedBinding(this.tvRemarkTitle);
        this.vgContent.setTag(null);
        this.viewCreator.setTag(null);
        this.viewDate.setTag(null);
        this.viewLand.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 are handed back to the callback methods; each callback has only one
        // source, so those methods ignore the id.
        mCallback39 = new AfterTextChanged(this, 1);
        mCallback40 = new OnClickListener(this, 2);
        // Sets the full-rebind bit so the first executeBindings writes every fixed text and
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending bits are replaced by 0x20 alone, which already
                // passes both checks in executeBindings.
                mDirtyFlags = 0x20L;
        }
        // Included bindings keep their own dirty state, so each one is invalidated separately
        // before a single rebind is scheduled.
        tvBasicTitle.invalidateAll();
        tvGrowthObserveTitle.invalidateAll();
        tvNoteTitle.invalidateAll();
        tvRemarkTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own mask is checked under the lock, then each included binding is asked in turn; the
        // first pending one ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tvBasicTitle.hasPendingBindings()) {
            return true;
        }
        if (tvGrowthObserveTitle.hasPendingBindings()) {
            return true;
        }
        if (tvNoteTitle.hasPendingBindings()) {
            return true;
        }
        if (tvRemarkTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 178 is the same id that setOnClickListener notifies; any other id leaves the binding
        // unchanged and returns false so the caller knows it was not accepted.
        if (178 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        // The field is written before the bit is set; executeBindings later copies it into a local
        // and hands it to three views.
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tvBasicTitle.setLifecycleOwner(lifecycleOwner);
        tvGrowthObserveTitle.setLifecycleOwner(lifecycleOwner);
        tvNoteTitle.setLifecycleOwner(lifecycleOwner);
        tvRemarkTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed local field has its own bit: case 0 sets 0x1, 1 sets 0x2, 2 sets 0x4 and 3
        // sets 0x8. Returning true tells the caller a rebind is needed, and an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTvGrowthObserveTitle((ItemGrowthTitleBinding) object, fieldId);
            case 1 :
                return onChangeTvBasicTitle((ItemGrowthTitleBinding) object, fieldId);
            case 2 :
                return onChangeTvNoteTitle((ItemGrowthTitleBinding) object, fieldId);
            case 3 :
                return onChangeTvRemarkTitle((ItemGrowthTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTvGrowthObserveTitle(ItemGrowthTitleBinding tvGrowthObserveTitle, int fieldId) {
        // Only field id 0 of the included binding counts as a change here; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvBasicTitle(ItemGrowthTitleBinding tvBasicTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvNoteTitle(ItemGrowthTitleBinding tvNoteTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTvRemarkTitle(ItemGrowthTitleBinding tvRemarkTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and reset inside the lock, so a change that arrives during this pass
        // stays set for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tvNoteTitleTitle = null;
        String tvNoteTitleSubTitle = null;
        String tvBasicTitleTitle = null;
        View.OnClickListener onClickListener = mOnClickListener;
        String tvRemarkTitleTitle = null;
        String tvGrowthObserveTitleTitle = null;
        String tvRemarkTitleSubTitle = null;

        // Runs when the listener changes or on a full rebind. The same listener goes to submit,
        // land and date; a null listener clears their clicks.
        if ((dirtyFlags & 0x30L) != 0) {
            this.btnSubmit.setOnClickListener(onClickListener);
            this.viewLand.setOnClickListener(onClickListener);
            this.viewDate.setOnClickListener(onClickListener);
        }
        // Only a full rebind attaches the back and text-watcher callbacks and writes the fixed
        // titles, subtitles and labels. For example, a listener change alone gives mask 0x10,
        // which passes the check above but skips this block.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnBack.setOnClickListener(mCallback40);
            TextViewBindingAdapter.setTextWatcher(this.etRemark, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, mCallback39, (androidx.databinding.InverseBindingListener)null);
            tvBasicTitleTitle = "基本信息";
            this.tvBasicTitle.setTitle(tvBasicTitleTitle);
            tvGrowthObserveTitleTitle = "烘干储存";
            this.tvGrowthObserveTitle.setTitle(tvGrowthObserveTitleTitle);
            tvNoteTitleSubTitle = "(6张以内)";
            this.tvNoteTitle.setSubTitle(tvNoteTitleSubTitle);
            tvNoteTitleTitle = "现场记录";
            this.tvNoteTitle.setTitle(tvNoteTitleTitle);
            tvRemarkTitleSubTitle = "(100字以内)";
            this.tvRemarkTitle.setSubTitle(tvRemarkTitleSubTitle);
            tvRemarkTitleTitle = "备注说明";
            this.tvRemarkTitle.setTitle(tvRemarkTitleTitle);
            this.viewCreator.setLabelText("创建人");
            this.viewDate.setLabelText("日期");
            this.viewDate.setValueIconVisible(true);
            this.viewLand.setLabelText("地块");
            this.viewLand.setValueIconVisible(true);
        }
        // Always runs, so an included title whose own state changed is rebound even when this
        // binding's mask had no bits set.
        executeBindingsOn(tvBasicTitle);
        executeBindingsOn(tvGrowthObserveTitle);
        executeBindingsOn(tvNoteTitle);
        executeBindingsOn(tvRemarkTitle);
    }

    // shows the remark length as "n/100"
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , Editable callbackArg_0) {
        // Reads the EditText itself rather than the passed Editable, and null-checks each view
        // first; with 37 characters typed, the counter shows 37/100.
        TextView tvWordCount = this.tvWordCount;
        if(tvWordCount != null)
        {
            EditText etRemark = this.etRemark;
            if(etRemark != null)
            {
                etRemark.getText();
                if(this.etRemark.getText() != null)
                {
                    String etRemarkGetTextLengthPlus100 = this.etRemark.getText().length() + "/100";
                    tvWordCount.setText(etRemarkGetTextLengthPlus100);
                }
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The back button's Context must be an Activity, or the cast throws; the click then calls
        // that Activity's onBackPressed.
        ImageButton btnBack = this.btnBack;
        if(btnBack != null)
        {
            btnBack.getContext();
            Activity btnBackGetContextActivity = (Activity) this.btnBack.getContext();
            if(btnBackGetContextActivity != null)
            {
                ((Activity) this.btnBack.getContext()).onBackPressed();
            }
        }
    }
}

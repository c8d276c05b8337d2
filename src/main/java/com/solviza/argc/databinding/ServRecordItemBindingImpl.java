/*
 * Fills a service-record list item from one ServRecordInfo held in mMessage. The constructor
 * locates the views through mapBindings, clears the tags on the twelve views it writes, and calls
 * invalidateAll so that the first pass binds everything. setMessage and invalidateAll set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * object lock and copies the record's fields into text views, the rating bar and two visibility
 * adapters. Bit 0 marks a new message and bit 1 a full refresh, and either one rebinds every view.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ServRecordItemBindingImpl extends ServRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to fixed slots 12 to 31 of the bindings array, and the constructor reads
        // those slots by number, so a slot changed here must also change there. Slots 0 to 11 are
        // not listed in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.titlecontent, 13);
        sViewsWithIds.put(R.id.headIv, 14);
        sViewsWithIds.put(R.id.phoneIv, 15);
        sViewsWithIds.put(R.id.infocontent, 16);
        sViewsWithIds.put(R.id.hchild1, 17);
        sViewsWithIds.put(R.id.child1, 18);
        sViewsWithIds.put(R.id.icon1, 19);
        sViewsWithIds.put(R.id.child2, 20);
        sViewsWithIds.put(R.id.icon2, 21);
        sViewsWithIds.put(R.id.hchild2, 22);
        sViewsWithIds.put(R.id.child3, 23);
        sViewsWithIds.put(R.id.servNumTv, 24);
        sViewsWithIds.put(R.id.icon3, 25);
        sViewsWithIds.put(R.id.child4, 26);
        sViewsWithIds.put(R.id.surveyNumTv, 27);
        sViewsWithIds.put(R.id.icon4, 28);
        sViewsWithIds.put(R.id.content, 29);
        sViewsWithIds.put(R.id.avaluate, 30);
        sViewsWithIds.put(R.id.avaluateTipTv, 31);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView cropNameTv;
    @NonNull
    private final android.widget.TextView cropNameTv2;
    @NonNull
    private final android.widget.TextView growthNameTv;
    @NonNull
    private final android.widget.TextView growthNameTv2;
    /**
     * Starts at -1 with all bits set; the constructor's invalidateAll replaces it with 2 before
     * any binding pass.
     */
    private long mDirtyFlags = -1L;

    public ServRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the number of slots mapBindings fills, and it has to stay above the highest slot,
        // 31, used in the map and in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ServRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing here is observed, and onFieldChange
        // matches this by always returning false. The casts pick views by slot, so each type must
        // match the view the layout puts in that slot.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[30]
                , (android.widget.TextView) bindings[31]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[26]
                , (androidx.recyclerview.widget.RecyclerView) bindings[29]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[22]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[14]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.RatingBar) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
        );
        // Clears the tags on the twelve views in slots 0 to 11, the ones executeBindings writes
        // to; rootLayout and the four crop and growth views are kept only in this class.
        this.avaluatelayout.setTag(null);
        this.descTv.setTag(null);
        this.isAvaluateTv.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.growthNameTv = (android.widget.TextView) bindings[4];
        this.growthNameTv.setTag(null);
        this.cropNameTv = (android.widget.TextView) bindings[5];
        this.cropNameTv.setTag(null);
        this.growthNameTv2 = (android.widget.TextView) bindings[6];
        this.growthNameTv2.setTag(null);
        this.cropNameTv2 = (android.widget.TextView) bindings[7];
        this.cropNameTv2.setTag(null);
        this.nameTv.setTag(null);
        this.ratingBar.setTag(null);
        this.servNameTv.setTag(null);
        this.timeTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views even if setMessage is never
        // called; with no message, the texts are set to null and the rating to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending bit 0 is dropped, but bit 1 alone still
            // makes executeBindings rebind every view.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true while any dirty bit is set, from a setMessage or invalidateAll until the next
        // executeBindings.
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
        // Only id 159 is accepted, the same id notified in setMessage. The value is cast to
        // ServRecordInfo, so another type throws ClassCastException, and any other id returns
        // false.
        if (159 == variableId) {
            setMessage((com.solviza.bean.servrecord.ServRecordInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.solviza.bean.servrecord.ServRecordInfo Message) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mMessage = Message;
        synchronized (this) {
            // Bit 0 marks a changed message, and it is ORed in so that a pending full refresh in
            // bit 1 stays.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setMessage that runs during this
        // pass leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int messageSatisfaction = 0;
        boolean messageHasAvaluate = false;
        java.lang.String messageCropName = null;
        java.lang.String messageMapperName = null;
        boolean messageHasAvaluateInvMessageHasAvaluate = false;
        java.lang.String messageServiceType = null;
        java.lang.String messageTime = null;
        java.lang.String messageDesc = null;
        // Reads mMessage once so that all values come from the same record even if setMessage
        // replaces it during the pass.
        com.solviza.bean.servrecord.ServRecordInfo message = mMessage;
        java.lang.String messageGrowthName = null;
        java.lang.Integer messageSatisfactionJavaLangObjectNull = null;

        // 0x3 covers both bits, so a new message and a full refresh lead to the same work.
        if ((dirtyFlags & 0x3L) != 0) {
            if (message != null) {
                messageDesc = message.getDesc();
                messageServiceType = message.getServiceType();
                messageGrowthName = message.getGrowthName();
                // satisfaction is a nullable Integer read as a field, and safeUnbox below turns
                // null into 0, so a record without it, or a null message, shows a rating of 0.
                messageSatisfactionJavaLangObjectNull = message.satisfaction;
                messageHasAvaluate = message.hasAvaluate();
                messageCropName = message.getCropName();
                messageTime = message.getTime();
                messageMapperName = message.getMapperName();
            }
            messageSatisfaction = androidx.databinding.ViewDataBinding.safeUnbox(messageSatisfactionJavaLangObjectNull);
            // Example: a record with hasAvaluate true gives true to avaluatelayout and false to
            // isAvaluateTv, while a null message gives the opposite pair.
            messageHasAvaluateInvMessageHasAvaluate = !messageHasAvaluate;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.solviza.binding.BindingAdapters.visibleOrGone(this.avaluatelayout, messageHasAvaluate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descTv, messageDesc);
            com.solviza.binding.BindingAdapters.visibleOrGone(this.isAvaluateTv, messageHasAvaluateInvMessageHasAvaluate);
            // Growth and crop names each go to two text views with the same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.growthNameTv, messageGrowthName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cropNameTv, messageCropName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.growthNameTv2, messageGrowthName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cropNameTv2, messageCropName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, messageMapperName);
            // The int satisfaction is widened to the rating, so 4 becomes a rating of 4.0.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, messageSatisfaction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.servNameTv, messageServiceType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, messageTime);
        }
    }
}

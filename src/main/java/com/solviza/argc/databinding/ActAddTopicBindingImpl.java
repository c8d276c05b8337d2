/*
 * Concrete binding for act_add_topic that maps thirteen view slots and turns variable changes into
 * dirty bits consumed on the next scheduled pass. setHost sets 0x2, setOnClickListener sets 0x4
 * and invalidateAll sets 0x10. executeBindings copies and clears the bits under the instance lock,
 * rebinds btnAddTopic for 0x4 or 0x10, and wires the back button and text watcher only for 0x10.
 * Two callback objects built in the constructor take this binding as their listener. Its
 * _internalCallbackOnClick reads mHost at click time, and _internalCallbackAfterTextChanged
 * rewrites the word counter.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solviza.argc.R;

public class ActAddTopicBindingImpl extends ActAddTopicBinding implements com.solviza.argc.generated.callback.AfterTextChanged.Listener, com.solviza.argc.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 (root, btnBack, btnAddTopic, topicKey) have no id entry here; the 13 passed
        // to mapBindings covers slots 0 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.view_divider, 6);
        sViewsWithIds.put(R.id.topic_area, 7);
        sViewsWithIds.put(R.id.add_topic_area, 8);
        sViewsWithIds.put(R.id.add_topic, 9);
        sViewsWithIds.put(R.id.tv_word_count, 10);
        sViewsWithIds.put(R.id.view_divider2, 11);
        sViewsWithIds.put(R.id.related_topic_list, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor; each full pass hands these same objects to the views.
     */
    @Nullable
    private final TextViewBindingAdapter.AfterTextChanged mCallback14;
    @Nullable
    private final View.OnClickListener mCallback13;

    public ActAddTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActAddTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[11]
            );
        // Clears the tags mapBindings used to locate the three expression-bearing views and the
        // root.
        this.btnAddTopic.setTag(null);
        this.btnBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.topicKey.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.solviza.argc.generated.callback.AfterTextChanged(this, 2);
        // Both callbacks are assigned before invalidateAll, so the first pass hands non-null
        // objects to btnBack and topicKey; neither handler reads its source id.
        mCallback13 = new com.solviza.argc.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit; assigning it drops earlier bits, which is
                // harmless because every branch those bits trigger also fires for 0x10.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 103 and 178 are the same ids setHost and setOnClickListener pass to
        // notifyPropertyChanged; a value of the wrong type throws ClassCastException at the cast.
        if (72 == variableId) {
            setFarmerShow((com.solviza.bean.FarmerShow) variable);
        }
        else if (103 == variableId) {
            setHost((android.app.Activity) variable);
        }
        else if (178 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (151 == variableId) {
            setLocateStatus((java.lang.Integer) variable);
        }
        else {
            // Unknown ids change nothing and return false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit, notification or rebind, so executeBindings does not
     * react to it.
     */
    public void setFarmerShow(@Nullable com.solviza.bean.FarmerShow FarmerShow) {
        this.mFarmerShow = FarmerShow;
    }
    public void setHost(@Nullable android.app.Activity Host) {
        this.mHost = Host;
        synchronized(this) {
            // 0x2 & 0x14 and 0x2 & 0x10 are both 0, so the rebind scheduled here changes no view;
            // the host is read later, at click time.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-changed callbacks with the id that setVariable matches for the host.
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    public void setLocateStatus(@Nullable java.lang.Integer LocateStatus) {
        // Like setFarmerShow, stores the value without marking anything dirty.
        this.mLocateStatus = LocateStatus;
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // 0x4 falls inside the 0x14 mask, so the next pass gives btnAddTopic the new listener.
            mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x14 is the listener bit 0x4 or the full bit 0x10; after setOnClickListener alone,
        // dirtyFlags is 0x4 and 0x4 & 0x14 is 0x4, so only this branch runs. A null listener
        // clears the button's click handler.
        if ((dirtyFlags & 0x14L) != 0) {
            this.btnAddTopic.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // These callbacks never change, so they are registered only on full invalidation and
            // partial passes skip them.
            this.btnBack.setOnClickListener(mCallback13);
            // Only the after-text-changed slot is filled; the before, on-change and
            // inverse-binding slots are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.topicKey, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mCallback14, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // host != null
        boolean hostJavaLangObjectNull = false;
        // host
        android.app.Activity host = mHost;


        // mHost is read per click, so a host set after the last rebind still takes effect; with no
        // host the click does nothing.
        hostJavaLangObjectNull = (host) != (null);
        if (hostJavaLangObjectNull) {


            host.onBackPressed();
        }
    }
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // Counts the EditText's current text rather than using callbackArg_0; typing "abc" gives
        // length 3 and the counter shows "3/8".
        if (tvWordCount != null) {
            EditText topicKey = this.topicKey;
            if (topicKey != null) {
                topicKey.getText();
                if (this.topicKey.getText() != null) {
                    // shows the typed length against the limit of 8
                    java.lang.String wordCountText = this.topicKey.getText().length() + "/8";
                    tvWordCount.setText(wordCountText);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

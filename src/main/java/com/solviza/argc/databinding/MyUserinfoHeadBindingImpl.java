/*
 * Fills the user info head layout from three values: a click listener, a User and a UserGrade. The
 * listener goes to two views, the user's name to tvMyName2 and the grade's name to vipLevelTv.
 * Each setter stores its value, sets one dirty bit and requests a rebind. executeBindings takes
 * and clears the bits under the lock and writes only the views those bits select. The other
 * located views are exposed through the parent's fields, and nothing here writes to them.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class MyUserinfoHeadBindingImpl extends MyUserinfoHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids have no bound expression and take slots 5 to 9. Slots 1 to 4 hold views found
        // through layout tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.iv_my_avatar2, 5);
        sViewsWithIds.put(R.id.iv_vip_type2, 6);
        sViewsWithIds.put(R.id.tv_flag2, 7);
        sViewsWithIds.put(R.id.vip_level_tv4, 8);
        sViewsWithIds.put(R.id.vip_level_tv4_flag, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MyUserinfoHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover root 0, tagged views 1 to 4 and id-only views 5 to 9. The count must be
        // one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MyUserinfoHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so slot 2 is
        // passed first and slot 1 fourth. Reordering the casts could hand views to the wrong
        // fields or fail with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.solviza.view.Avatar) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags by which mapBindings found these four bound views.
        this.myInfoDetail2.setTag(null);
        this.detailSettingsBottom.setTag(null);
        this.tvMyName2.setTag(null);
        this.vipLevelTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is part of every mask below, so an invalidation
                // rewrites both listeners and both names.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, and executeBindings clears all of them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. Each known id casts the value to its expected type, so a value
        // of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (com.solviza.argc.BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.solviza.argc.BR.user == variableId) {
            setUser((com.solviza.bean.User) variable);
        }
        else if (com.solviza.argc.BR.userGrade == variableId) {
            setUserGrade((com.solviza.bean.UserGrade) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Stored before bit 0x1 is set, so the next pass gives both clickable views this listener.
        // A null value is passed on unchanged.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable com.solviza.bean.User User) {
        // Storing before flagging lets the pass that sees 0x2 read the new User. A null User sends
        // null text to tvMyName2.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.user);
        super.requestRebind();
    }

    @Override
    public void setUserGrade(@Nullable com.solviza.bean.UserGrade UserGrade) {
        // Stored before bit 0x4 is set. A null UserGrade sends null text to vipLevelTv.
        this.mUserGrade = UserGrade;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.solviza.argc.BR.userGrade);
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
        // The three fields are copied to locals after the flags are taken, so one pass uses a
        // single snapshot of each reference.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.solviza.bean.User user = mUser;
        com.solviza.bean.UserGrade userGrade = mUserGrade;
        // Mask 0x9 is listener bit 0x1 plus full bit 0x8. Both views receive the same listener
        // instance.
        if ((dirtyFlags & 0x9L) != 0) {
            this.myInfoDetail2.setOnClickListener(onClickListener);
            this.detailSettingsBottom.setOnClickListener(onClickListener);
        }
        // Mask 0xa is user bit 0x2 plus 0x8. Example: after setUser alone the flags are 0x2; 0x2 &
        // 0x9 and 0x2 & 0xc are both 0, so only tvMyName2 is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyName2, user != null ? user.getName() : null);
        }
        // Mask 0xc is grade bit 0x4 plus 0x8. The text comes from the grade's name field, not from
        // the User.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipLevelTv, userGrade != null ? userGrade.name : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): user
        flag 2 (0x4L): userGrade
        flag 3 (0x8L): null
    flag mapping end*/
}

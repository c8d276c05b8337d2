/*
 * Concrete binding for the popular-user row. It maps the layout's views into an array, keeps a
 * dirty-flag word guarded by the instance lock, and in executeBindings copies the bean's avatar
 * and content into the avatar image and the name text. Setting the bean sets bit 0x1 and
 * invalidateAll sets bit 0x2, and both request a rebind. executeBindings snapshots and clears the
 * flags, then updates the views whenever either bit was set.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class ItemPopularUserBindingImpl extends ItemPopularUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the right-menu icon is registered by id here, at slot 3; the constructor reads
        // slots 0 to 2 from the same array as the root, the avatar and the name.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_popular_user_right_menu, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPopularUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 4 slots, matching indices 0 to 3 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPopularUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tags of the bound root, avatar and name once they are resolved; the menu icon
        // in slot 3 is left alone.
        this.ivPopularUserAvatar.setTag(null);
        this.ivPopularUserName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Construction ends with a full invalidation, so the first executeBindings applies the
        // current bean, still null at this point, to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the initial all-ones value with just the
                // full-refresh bit 0x2.
                mDirtyFlags = 0x2L;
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
        // 73 is the only variable id this binding handles; any other id leaves the binding
        // unchanged and returns false, so the caller can tell the variable was not accepted.
        if (73 == variableId) {
            setFarmerShowBean((com.solviza.bean.SearchFarmerShowBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFarmerShowBean(@Nullable com.solviza.bean.SearchFarmerShowBean FarmerShowBean) {
        // The field is written before the flag is raised, so the rebind that follows reads the new
        // bean.
        this.mFarmerShowBean = FarmerShowBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so field changes
        // never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter call that lands during this
        // pass sets its bit again and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String farmerShowBeanAvatar = null;
        com.solviza.bean.SearchFarmerShowBean farmerShowBean = mFarmerShowBean;
        java.lang.String farmerShowBeanContent = null;
        boolean farmerShowBeanAvatarIsEmpty = false;

        // The mask 0x3 covers both the bean bit and the full-refresh bit, so either a new bean or
        // invalidateAll recomputes the values.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves avatar and content null; for example, right after
                // construction with no bean set, the avatar is hidden and the name text is set to
                // null.
                if (farmerShowBean != null) {
                    // read farmerShowBean.avatar
                    farmerShowBeanAvatar = farmerShowBean.getAvatar();
                    // read farmerShowBean.content
                    farmerShowBeanContent = farmerShowBean.getContent();
                }


                // read TextUtils.isEmpty(farmerShowBean.avatar)
                farmerShowBeanAvatarIsEmpty = android.text.TextUtils.isEmpty(farmerShowBeanAvatar);
            if((dirtyFlags & 0x3L) != 0) {
                if(farmerShowBeanAvatarIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar is hidden with GONE for a null or empty avatar string and shown
            // otherwise, but setImg still receives that value in both cases.
            this.ivPopularUserAvatar.setVisibility(((farmerShowBeanAvatarIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE));
            com.solviza.binding.BindingAdapters.setImg(this.ivPopularUserAvatar, farmerShowBeanAvatar, false, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivPopularUserName, farmerShowBeanContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

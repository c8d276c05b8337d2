/*
 * Implements FragmentMyBinding for the fragment_my layout. The public constructor maps the
 * inflated hierarchy into an 18-slot array, and the private constructor casts each slot into the
 * superclass view fields. A dirty-flag word records whether a binding pass is pending; it is read
 * and written under the instance lock. setVariable routes numeric variable ids to typed setters,
 * which store values in the inherited fields. invalidateAll marks the binding dirty and requests a
 * rebind, executeBindings clears the flags, and neither writes any view property.
 */
package com.solviza.argc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public class FragmentMyBindingImpl extends FragmentMyBinding {

    /**
     * Null means no included layouts, so mapBindings resolves only the root and the ids listed in
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root
        // ConstraintLayout, so these ids fill slots 1 to 17 and the size passed to mapBindings is
        // 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv_my_fragment, 1);
        sViewsWithIds.put(R.id.iv_min_top_bg, 2);
        sViewsWithIds.put(R.id.my_info_detail2, 3);
        sViewsWithIds.put(R.id.iMyFarmAndLandInfoLayout, 4);
        sViewsWithIds.put(R.id.iMySwitchCenterLayout, 5);
        sViewsWithIds.put(R.id.mMyVipCardLayout, 6);
        sViewsWithIds.put(R.id.iMyServiceLayout, 7);
        sViewsWithIds.put(R.id.iMyOrderLayout, 8);
        sViewsWithIds.put(R.id.iMyContractLayout, 9);
        sViewsWithIds.put(R.id.adView, 10);
        sViewsWithIds.put(R.id.iMyDiscountsLayout, 11);
        sViewsWithIds.put(R.id.card_master, 12);
        sViewsWithIds.put(R.id.list_card_master, 13);
        sViewsWithIds.put(R.id.list_my_service, 14);
        sViewsWithIds.put(R.id.iMyLJFinanceParentLayout, 15);
        sViewsWithIds.put(R.id.iLJFinanceSpace, 16);
        sViewsWithIds.put(R.id.view_bottom, 17);
    }
    /**
     * The top-level ConstraintLayout from slot 0; the superclass has no public field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 18 entries, using the
        // indices from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false. Each cast index
        // must agree with sViewsWithIds; for example, the NestedScrollView comes from slot 1
        // because R.id.nsv_my_fragment maps to 1.
        super(bindingComponent, root, 0
            , (com.solviza.widget.my.MyAdView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[16]
            , (com.solviza.widget.my.MyContractLayout) bindings[9]
            , (com.solviza.widget.my.MyDiscountsLayout) bindings[11]
            , (com.solviza.widget.my.MyFarmAndLandInfoLayout) bindings[4]
            , (com.solviza.widget.my.MyLjtFinanceParentLayout) bindings[15]
            , (com.solviza.widget.my.MyOrderLayout) bindings[8]
            , (com.solviza.widget.my.MyServiceLayout) bindings[7]
            , (com.solviza.widget.my.MySwitchCenterLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.solviza.widget.my.MyVipCardLayout) bindings[6]
            , (com.solviza.widget.my.MyUserinfoHeadLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits set earlier are replaced by this single
                // value.
                mDirtyFlags = 0x800L;
        }
        // requestRebind schedules a binding pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or invalidateAll until executeBindings resets the
            // word to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Numbers are the data binding variable ids of this layout's variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so callers setting variables by id
        // can tell a miss apart. For example, setVariable(284, user) casts to User and calls
        // setUser; a value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (244 == variableId) {
            setShowLoans((java.lang.Boolean) variable);
        }
        else if (112 == variableId) {
            setIntentionOrderStatus((java.lang.Boolean) variable);
        }
        else if (282 == variableId) {
            setUnReadNum((java.lang.Integer) variable);
        }
        else if (180 == variableId) {
            setOrderServiceNum((com.solviza.bean.MyOrderNumBean) variable);
        }
        else if (62 == variableId) {
            setErpMapper((com.solviza.bean.ERPMapper) variable);
        }
        else if (178 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (285 == variableId) {
            setUserGrade((com.solviza.bean.UserGrade) variable);
        }
        else if (284 == variableId) {
            setUser((com.solviza.bean.User) variable);
        }
        else if (293 == variableId) {
            setWallet((java.lang.String) variable);
        }
        else if (154 == variableId) {
            setMapper((com.solviza.bean.MapperUser) variable);
        }
        else if (10 == variableId) {
            setAgronomistInfo((com.solviza.bean.AgronomistInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLoans(@Nullable java.lang.Boolean ShowLoans) {
        // Each setter here only assigns the inherited field; none sets a dirty bit or requests a
        // rebind.
        this.mShowLoans = ShowLoans;
    }
    @Override
    public void setIntentionOrderStatus(@Nullable java.lang.Boolean IntentionOrderStatus) {
        this.mIntentionOrderStatus = IntentionOrderStatus;
    }
    @Override
    public void setUnReadNum(@Nullable java.lang.Integer UnReadNum) {
        this.mUnReadNum = UnReadNum;
    }
    @Override
    public void setOrderServiceNum(@Nullable com.solviza.bean.MyOrderNumBean OrderServiceNum) {
        this.mOrderServiceNum = OrderServiceNum;
    }
    @Override
    public void setErpMapper(@Nullable com.solviza.bean.ERPMapper ErpMapper) {
        this.mErpMapper = ErpMapper;
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
    }
    @Override
    public void setUserGrade(@Nullable com.solviza.bean.UserGrade UserGrade) {
        this.mUserGrade = UserGrade;
    }
    @Override
    public void setUser(@Nullable com.solviza.bean.User User) {
        this.mUser = User;
    }
    @Override
    public void setWallet(@Nullable java.lang.String Wallet) {
        this.mWallet = Wallet;
    }
    @Override
    public void setMapper(@Nullable com.solviza.bean.MapperUser Mapper) {
        this.mMapper = Mapper;
    }
    @Override
    public void setAgronomistInfo(@Nullable com.solviza.bean.AgronomistInfo AgronomistInfo) {
        this.mAgronomistInfo = AgronomistInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since this binding registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock so hasPendingBindings turns false; no view is
            // written in this pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. Java runs this initializer after the superclass constructor
     * returns and before the rest of the constructor body, so invalidateAll then replaces the
     * value with 0x800L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

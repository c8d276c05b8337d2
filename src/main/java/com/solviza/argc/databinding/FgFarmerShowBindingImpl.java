/*
 * Concrete binding for fg_farmer_show. It resolves all eleven views by id and stores the
 * redPacketEnabled variable, but binds no expressions to views. mDirtyFlags carries only a
 * full-refresh bit, set by invalidateAll and cleared by executeBindings. setVariable routes
 * variable id 204 to setRedPacketEnabled and reports every other id as unset.
 */
package com.solviza.argc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.view.DrawLandFloatButton;
import com.solviza.view.NoScrollViewPager;
import com.solviza.widget.hn.SearchFunLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FgFarmerShowBindingImpl extends FgFarmerShowBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps each view id to its slot in the binding array. Slot 0 is the root, so twelve slots are
    // requested below.
    sViewsWithIds.put(R.id.clFarmerShow, 1);
    sViewsWithIds.put(R.id.widget_left_btn_back, 2);
    sViewsWithIds.put(R.id.ibAddFarmerShow, 3);
    sViewsWithIds.put(R.id.tvAddFarmerShow, 4);
    sViewsWithIds.put(R.id.iv_search_farmer_show, 5);
    sViewsWithIds.put(R.id.iv_add_show, 6);
    sViewsWithIds.put(R.id.tl_farmer_show, 7);
    sViewsWithIds.put(R.id.group, 8);
    sViewsWithIds.put(R.id.mHnSearchFunLayout, 9);
    sViewsWithIds.put(R.id.vgMyShowContainer, 10);
    sViewsWithIds.put(R.id.bt_draw_land, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public FgFarmerShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FgFarmerShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the superclass parameter order, not slot order. btDrawLand comes first
      // from slot 11, clFarmerShow from slot 1, and widgetLeftBtnBack last from slot 2.
      super(bindingComponent, root, 0
            , (com.solviza.view.DrawLandFloatButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.solviza.widget.hn.SearchFunLayout) bindings[9]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.solviza.view.NoScrollViewPager) bindings[10]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then registers this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag bit, and no bit is reserved for redPacketEnabled.
                // hasPendingBindings therefore reports true only until the next executeBindings.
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
        if (204 == variableId) {
            setRedPacketEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRedPacketEnabled(@Nullable Boolean RedPacketEnabled) {
        // Only stores the value. It sets no dirty bit, fires no property change and requests no
        // rebind, so this call leaves the views unchanged.
        this.mRedPacketEnabled = RedPacketEnabled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the superclass was given zero local fields to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        // no bound expressions; only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

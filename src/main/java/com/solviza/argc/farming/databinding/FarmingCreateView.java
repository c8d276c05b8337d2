/*
 * Declares typed fields for a create form screen: a toolbar with back and more buttons, a type
 * row, and a scroll view wrapping a content column. Thirteen ViewStubProxy fields stand for
 * sections whose layouts are inflated only when a stub is inflated. A click listener is stored as
 * a bindable property: the abstract setter is left to the subclass and the getter reads it back.
 * Static factories inflate or bind the layout resource and cast the result to this type.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.solviza.argc.farming.R;

public abstract class FarmingCreateView extends ViewDataBinding {
    /**
     * ViewStubProxy, like the other stub fields, holds a proxy rather than an inflated view; code
     * must inflate it before using its content.
     */
    @NonNull
    public final ViewStubProxy basicInfo;
    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final ImageButton btnMore;
    @NonNull
    public final TextView newTypeName;
    @NonNull
    public final NestedScrollView svContent;
    @NonNull
    public final ViewStubProxy tipinfo;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final LinearLayout typeGroup;
    @NonNull
    public final ViewStubProxy typeInfoBozhong;
    @NonNull
    public final ViewStubProxy typeInfoChushou;
    @NonNull
    public final ViewStubProxy typeInfoCustom;
    @NonNull
    public final ViewStubProxy typeInfoDayao;
    @NonNull
    public final ViewStubProxy typeInfoFeifang;
    @NonNull
    public final ViewStubProxy typeInfoGuangai;
    @NonNull
    public final ViewStubProxy typeInfoHonggancunchu;
    @NonNull
    public final ViewStubProxy typeInfoShifei;
    @NonNull
    public final ViewStubProxy typeInfoShouge;
    @NonNull
    public final ViewStubProxy typeInfoYichang;
    @NonNull
    public final ViewStubProxy typeInfoZhengdi;
    @NonNull
    public final LinearLayout vgContent;
    @NonNull
    public final View viewDivider;
    /**
     * Listener exposed to the layout as a bindable property; it is set through the subclass's
     * setOnClickListener and read through getOnClickListener.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * The subclass must pass views in this exact parameter order, because each is stored in the
     * field of the same position.
     */
    protected FarmingCreateView(Object _bindingComponent, View _root, int _localFieldCount,
            ViewStubProxy basicInfo, ImageButton btnBack, ImageButton btnMore,
            TextView newTypeName, NestedScrollView svContent, ViewStubProxy tipinfo,
            RelativeLayout toolbar, LinearLayout typeGroup, ViewStubProxy typeInfoBozhong,
            ViewStubProxy typeInfoChushou, ViewStubProxy typeInfoCustom,
            ViewStubProxy typeInfoDayao, ViewStubProxy typeInfoFeifang,
            ViewStubProxy typeInfoGuangai, ViewStubProxy typeInfoHonggancunchu,
            ViewStubProxy typeInfoShifei, ViewStubProxy typeInfoShouge,
            ViewStubProxy typeInfoYichang, ViewStubProxy typeInfoZhengdi, LinearLayout vgContent,
            View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.basicInfo = basicInfo;
        this.btnBack = btnBack;
        this.btnMore = btnMore;
        this.newTypeName = newTypeName;
        this.svContent = svContent;
        this.tipinfo = tipinfo;
        this.toolbar = toolbar;
        this.typeGroup = typeGroup;
        this.typeInfoBozhong = typeInfoBozhong;
        this.typeInfoChushou = typeInfoChushou;
        this.typeInfoCustom = typeInfoCustom;
        this.typeInfoDayao = typeInfoDayao;
        this.typeInfoFeifang = typeInfoFeifang;
        this.typeInfoGuangai = typeInfoGuangai;
        this.typeInfoHonggancunchu = typeInfoHonggancunchu;
        this.typeInfoShifei = typeInfoShifei;
        this.typeInfoShouge = typeInfoShouge;
        this.typeInfoYichang = typeInfoYichang;
        this.typeInfoZhengdi = typeInfoZhengdi;
        this.vgContent = vgContent;
        this.viewDivider = viewDivider;
    }

    /**
     * Implemented by the subclass, which stores the listener so the binding can apply it.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    /**
     * Returns whatever was last stored, or null if nothing was set.
     */
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Inflates with no parent and without attaching, through the component overload.
     */
    @NonNull
  public static FarmingCreateView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

    /**
     * Wraps an existing view; the cast assumes it was inflated from the create form layout.
     */
    public static FarmingCreateView bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FarmingCreateView bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (FarmingCreateView)bind(bindingComponent, root, R.layout.argclib_farming_fragment_farmingcreate);
    }


  /**
   * Passes root and attachToRoot unchanged, adding the default component.
   */
  @NonNull
  public static FarmingCreateView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

    @NonNull
    @Deprecated
    public static FarmingCreateView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FarmingCreateView)inflateInternal(inflater, R.layout.argclib_farming_fragment_farmingcreate, root, attachToRoot, bindingComponent);
    }


    /**
     * Uses a null parent and attachToRoot false with the given component.
     */
    @NonNull
    @Deprecated
    public static FarmingCreateView inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (FarmingCreateView)inflateInternal(inflater, R.layout.argclib_farming_fragment_farmingcreate, null, false, bindingComponent);
    }
}

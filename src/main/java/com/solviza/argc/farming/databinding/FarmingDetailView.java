/*
 * Declares the binding for the argclib_farming_fragment_farmingdetail layout, holding final
 * references to its toolbar, buttons, scroll content, container layouts and many ViewStubProxy
 * placeholders, plus one bindable click listener. Each static inflate or bind variant without a
 * component argument reads DataBindingUtil.getDefaultComponent and delegates to the variant that
 * takes one. That variant calls ViewDataBinding.inflateInternal or bind with this layout id and
 * casts the result. A subclass supplies setOnClickListener and must store the listener in
 * mOnClickListener, because getOnClickListener only returns that field.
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

public abstract class FarmingDetailView extends ViewDataBinding {
    /**
     * A ViewStubProxy wraps a stub whose layout is inflated on demand, and until then its getRoot
     * and getBinding return null, so check isInflated first. Nothing in this class inflates any of
     * the stubs.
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
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Views are assigned in parameter order. Many parameters share the ViewStubProxy or
     * LinearLayout type, so a swapped argument still compiles but binds the wrong view.
     */
    protected FarmingDetailView(Object _bindingComponent, View _root, int _localFieldCount,
        ViewStubProxy basicInfo, ImageButton btnBack, ImageButton btnMore, TextView newTypeName,
        NestedScrollView svContent, ViewStubProxy tipinfo, RelativeLayout toolbar,
        LinearLayout typeGroup, ViewStubProxy typeInfoBozhong, ViewStubProxy typeInfoChushou,
        ViewStubProxy typeInfoCustom, ViewStubProxy typeInfoDayao, ViewStubProxy typeInfoFeifang,
        ViewStubProxy typeInfoGuangai, ViewStubProxy typeInfoHonggancunchu,
        ViewStubProxy typeInfoShifei, ViewStubProxy typeInfoShouge, ViewStubProxy typeInfoYichang,
        ViewStubProxy typeInfoZhengdi, LinearLayout vgContent, View viewDivider) {
        // _localFieldCount is the number of observable fields the subclass tracks.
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

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        // Returns null until a listener is set.
        return mOnClickListener;
    }

    @NonNull
    public static FarmingDetailView inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FarmingDetailView inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for this layout id is not a
        // FarmingDetailView.
        return (FarmingDetailView)ViewDataBinding.inflateInternal(inflater, R.layout.argclib_farming_fragment_farmingdetail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FarmingDetailView inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FarmingDetailView inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root comes back detached and the layout_
        // attributes on its XML root are ignored.
        return (FarmingDetailView)ViewDataBinding.inflateInternal(inflater, R.layout.argclib_farming_fragment_farmingdetail, null, false, bindingComponent);
    }

    public static FarmingDetailView bind(@NonNull View view) {
        // The view must already have been inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FarmingDetailView bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FarmingDetailView)bind(bindingComponent, view, R.layout.argclib_farming_fragment_farmingdetail);
    }
}

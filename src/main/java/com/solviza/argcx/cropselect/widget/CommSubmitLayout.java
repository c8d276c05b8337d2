/*
 * Provides a submit bar view that inflates a layout holding a confirm button and a delete button.
 * On construction it locates its host activity and registers itself as a lifecycle observer
 * through WidgetComponentHelper. Every lifecycle callback is forwarded to the matching helper
 * dispatch method. A single click listener is shared by the bar itself and both buttons.
 * setupDelUI changes the bar into its two-button layout.
 */
package com.solviza.argcx.cropselect.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argcx.cropselect.R;
import com.solviza.argcx.cropselect.databinding.ArgcxlibCropselectWidgetCommSubmitStyle1Binding;

public class CommSubmitLayout extends FrameLayout implements WidgetComponent {
    public ArgcxlibCropselectWidgetCommSubmitStyle1Binding iBinding;

    public CommSubmitLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    /**
     * Every constructor calls this after super(), so iBinding stays null until inflation finishes.
     * The lifecycle observer is registered against whatever activity getActivity resolves.
     */
    public void init(Context context){
        iBinding = ArgcxlibCropselectWidgetCommSubmitStyle1Binding.inflate(LayoutInflater.from(context), this);
        AppCompatActivity activity = getActivity(this);
        onWidgetComponentAttach(activity);
        ActivityUtils.isActivityAlive(activity);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
        // Guards against calls made before init has assigned the binding.
        if (iBinding != null){
            iBinding.commSubmitBtConfirm.setOnClickListener(l);
            iBinding.commSubmitBtDel.setOnClickListener(l);
        }
    }

    public CommSubmitLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommSubmitLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 数据拉取
     */
    @Override
    public void fetch() {
        WidgetComponentHelper.emptyInit(this);
    }

    /**
     * 关联Activity
     */
    @Override
    public AppCompatActivity getActivity(View component) {
        return WidgetComponentHelper.findActivity(this, component);
    }

    /**
     * 获取ViewModel
     */
    @Override
    public ViewModel getViewModel(Class modelClass, View component) {
        return WidgetComponentHelper.obtainViewModel(this, modelClass, component);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        WidgetComponentHelper.dispatchCreate(this, owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        WidgetComponentHelper.dispatchDestroy(this, owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        WidgetComponentHelper.dispatchPause(this, owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        WidgetComponentHelper.dispatchResume(this, owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        WidgetComponentHelper.dispatchStart(this, owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        WidgetComponentHelper.dispatchStop(this, owner);
    }

    @Override
    public void onWidgetComponentAttach(Context context) {
        WidgetComponentHelper.registerLifecycleObserver(this, context);
    }

    /**
     * Shows the delete button and reshapes the confirm button to sit beside it. The left margin
     * becomes 0 and the right margin becomes 15dp, which is 30px at density 2. The background
     * becomes the shape with rounded right corners. It does nothing if the binding has not been
     * inflated.
     */
    public void setupDelUI(){
        if (iBinding != null){
            iBinding.commSubmitBtDel.setVisibility(VISIBLE);
            // The cast assumes the confirm button's parent supplies margin layout params.
            ViewGroup.MarginLayoutParams marginLayoutParams = (MarginLayoutParams) iBinding.commSubmitBtConfirm.getLayoutParams();
            marginLayoutParams.leftMargin = 0;
            marginLayoutParams.rightMargin = SizeUtils.dp2px(15);
            iBinding.commSubmitBtConfirm.setLayoutParams(marginLayoutParams);
            iBinding.commSubmitBtConfirm.setBackgroundResource(R.drawable.argcxlib_cropselect_shape_comm_confirm_r6_right_top_and_bottom);
        }
    }
}

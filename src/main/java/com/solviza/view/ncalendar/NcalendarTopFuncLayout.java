/*
 * Top strip of the almanac screen that shows one calendar entry through its data-binding layout.
 * Its lifecycle hooks pass through to the base class, except initByFragment, and setup pushes an
 * entry into the binding.
 */
package com.solviza.view.ncalendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argc.R;
import com.solviza.argc.databinding.NcalendarLayoutTopFuncBinding;
import com.solviza.argc.weather.base.BasePageView;
import com.solviza.bean.ncalendar.NcalendarInBean;

public class NcalendarTopFuncLayout extends BasePageView<NcalendarLayoutTopFuncBinding> {

    public NcalendarTopFuncLayout(@NonNull Context context) {
        super(context);
    }

    public NcalendarTopFuncLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NcalendarTopFuncLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_ncalendar_top_func_layout;
    }

    @Override
    public BasePageView<?> initByActivity() {
        return super.initByActivity();
    }

    /**
     * Returns this view without calling the superclass version, with the return type narrowed to
     * this class.
     */
    @Override
    public NcalendarTopFuncLayout initByFragment(Fragment fragment) {
        return this;
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Ignores an empty entry and does nothing before the binding exists, so the previously bound
     * entry stays shown.
     */
    public void setup(NcalendarInBean data) {
        if (ObjectUtils.isNotEmpty(data) && mBinding != null) {
            mBinding.setINcalendarInBean(data);
        }
    }
}

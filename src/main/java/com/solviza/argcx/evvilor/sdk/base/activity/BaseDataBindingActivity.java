/*
 * Data-binding base screen: initBinding sets the layoutId() layout as content through
 * DataBindingUtil and keeps the returned binding in mBinding for subclasses.
 */
package com.solviza.argcx.evvilor.sdk.base.activity;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 *
 * 界面基类
 */
public abstract class BaseDataBindingActivity<V extends ViewDataBinding> extends EvvilorArgcBaseActivity {
    public V mBinding;


    @Override
    public void initBinding() {
        super.initBinding();
        // get data binding
        mBinding = DataBindingUtil.setContentView(this, layoutId());
    }

}

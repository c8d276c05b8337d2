/*
 * A page view whose onCreate attaches ItsOverLayout$1 to lookupMoreTv once per create/destroy
 * cycle. Its IHttpTask methods all delegate to HttpTaskHelper, passing this view. onFinish updates
 * the UI through the helper and then tears down through onDestroy, which clears mInitialized so
 * the next onCreate attaches a new listener.
 */
package com.solviza.widget.tab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.databinding.ItsOverLayoutBinding;
import com.solviza.argc.weather.base.BasePageView;
import com.solviza.widget.home.IHttpTask;
import com.solviza.widget.home.HttpTaskHelper;

public class ItsOverLayout extends BasePageView<ItsOverLayoutBinding> implements IHttpTask {
    /**
     * True once the click listener is attached; it stops repeated onCreate calls from adding more
     * listeners and is reset in onDestroy.
     */
    protected boolean mInitialized;

    public ItsOverLayout(@NonNull Context context) {
        super(context);
    }

    public ItsOverLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ItsOverLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_its_over_layout;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The check comes after super.onCreate, so the base setup runs on every call.
        if(mInitialized) return;
        ItsOverLayoutBinding binding = mBinding;
        // With a null binding the flag stays false, so a later onCreate tries again.
        if(binding != null){
            mInitialized = true;
            binding.lookupMoreTv.setOnClickListener(new ItsOverLayout$1(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mInitialized = false;

    }


    @Override
    public void onFinish(){
        // The UI is updated before onDestroy clears the flag.
        HttpTaskHelper.updateUI(this);
        onDestroy();
    }

    @Override
    public void onFetch() {

    }

    public void resetupItsOverLayoutUI() {
        ItsOverLayoutBinding binding = mBinding;
        if (binding != null) {
            // 14 dp is converted for the current density, for example 28 px at density 2.0, and
            // applied top and bottom; left and right are set to 0.
            int paddinbdingTop = SizeUtils.dp2px(14);
            binding.lookupMoreTv.setPadding(0, paddinbdingTop, 0, paddinbdingTop);
        }
    }

    @Override
    public void onLocateDone(AMapLocation location) {
        HttpTaskHelper.logLocateBegin(this, location);
    }

    @Override
    public void onLocateResult(LocateResult result) {
        HttpTaskHelper.dispatchLocateResult(this, result);
    }

    @Override
    public void connect(@NonNull IHttpTask fetch) {
        HttpTaskHelper.connect(this, fetch);
    }

    @Nullable
    @Override
    public Boolean initialized() {
        // Initialization state is kept through HttpTaskHelper and is separate from mInitialized.
        return HttpTaskHelper.initialized(this);
    }

    @Override
    public void setupInitialized(@Nullable Boolean initialized) {
        HttpTaskHelper.setupInitialized(this, initialized);
    }

    @Nullable
    @Override
    public Boolean initializing() {
        return HttpTaskHelper.initializing(this);
    }

    @Override
    public void onForceFetch() {
        HttpTaskHelper.resetAndFetch(this);
    }

    @Override
    public boolean accept() {
        return HttpTaskHelper.accept(this);
    }

    @Override
    public void executeFetch() {
        // Delegates to HttpTaskHelper.onFinish; no request is issued in this class.
        HttpTaskHelper.onFinish(this);
    }

    @Override
    public void updateUI() {
        HttpTaskHelper.updateUI(this);
    }
}

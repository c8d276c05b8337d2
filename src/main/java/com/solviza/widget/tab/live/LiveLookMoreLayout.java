/*
 * Shows a look-more entry that supplies widget_lookup_more as its layout id to BasePageView and
 * sends its text's clicks to LookMoreClickListener. onCreate attaches the listener once per
 * lifecycle, guarded by mInitialized, and onDestroy clears the guard so a later onCreate wires it
 * again. The IHttpTask methods pass this view to HttpTaskHelper, except onFetch, which does
 * nothing. onFinish refreshes the UI and then tears the view down through onDestroy.
 */
package com.solviza.widget.tab.live;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.databinding.LookUpMoreBinding;
import com.solviza.argc.weather.base.BasePageView;
import com.solviza.widget.home.HttpTaskHelper;
import com.solviza.widget.home.IHttpTask;

public class LiveLookMoreLayout extends BasePageView<LookUpMoreBinding> implements IHttpTask {

    /**
     * Set once the click listener is attached, so repeated onCreate calls do not attach a second
     * one.
     */
    protected boolean mInitialized;

    public LiveLookMoreLayout(@NonNull Context context) {
        super(context);
    }

    public LiveLookMoreLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveLookMoreLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        if (mInitialized) {
            return;
        }

        // Without a binding there is nothing to wire; the flag stays false so a later onCreate can
        // try again.
        if (mBinding == null) {
            return;
        }

        mInitialized = true;

        mBinding.lookupMoreTv.setOnClickListener(new LookMoreClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mInitialized = false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_lookup_more;
    }

    @Override
    public Boolean initialized() {
        return HttpTaskHelper.initialized(this);
    }

    @Override
    public boolean accept() {
        return HttpTaskHelper.accept(this);
    }

    @Override
    public Boolean initializing() {
        return HttpTaskHelper.initializing(this);
    }

    @Override
    public void setupInitialized(Boolean b) {
        HttpTaskHelper.setupInitialized(this, b);
    }

    @Override
    public void updateUI() {
        HttpTaskHelper.updateUI(this);
    }

    @Override
    public void connect(IHttpTask task) {
        HttpTaskHelper.connect(this, task);
    }

    @Override
    public void onLocateResult(LocateResult aLocateResult) {
        HttpTaskHelper.dispatchLocateResult(this, aLocateResult);
    }

    @Override
    public void onLocateDone(AMapLocation mLocation) {
        HttpTaskHelper.logLocateBegin(this, mLocation);
    }

    @Override
    public void onFetch() {

    }

    @Override
    public void executeFetch() {
        HttpTaskHelper.onFinish(this);
    }

    @Override
    public void onForceFetch() {
        HttpTaskHelper.resetAndFetch(this);
    }

    @Override
    public void onFinish() {
        HttpTaskHelper.updateUI(this);
        // Clearing mInitialized here means the next onCreate attaches the click listener afresh.
        onDestroy();
    }
}

/*
 * A base page view for the style-2 head and content layout that acts as an IHttpTask and sends
 * fetch, finish, locate and linking calls to HttpTaskHelper. initView runs once per life cycle,
 * guarded by a nullable Boolean. It holds null before setup, false once setup has started, and
 * true only when set through setupInitialized. onDestroy resets it to null, so a later onCreate
 * sets the view up again. The divider, margin, head and content-height helpers do nothing before
 * mBinding exists.
 */
package com.solviza.widget.comm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.databinding.HeadContentFuncStyle2Binding;
import com.solviza.argc.weather.base.BasePageView;
import com.solviza.widget.home.HttpTaskHelper;
import com.solviza.widget.home.IHttpTask;

public abstract class CommHeadContentLayout2 extends BasePageView<HeadContentFuncStyle2Binding> implements IHttpTask {
    
    public CommHeadContentLayout2(@NonNull Context context) {
        super(context);
    }

    public CommHeadContentLayout2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CommHeadContentLayout2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_head_content_func_layout_style2;
    }

    /**
     * Drops the root linear layout's divider; it has no effect while mBinding is null.
     */
    public void clearDiver(){
        if(null!=mBinding){
            mBinding.iRootLinearLayout.setDividerDrawable(null);
        }
    }

    public void clearMargin(){
        if(null!=mBinding){
            // The cast assumes MarginLayoutParams. Only the left and right margins are zeroed, and
            // the top and bottom margins are kept.
            ViewGroup.MarginLayoutParams Params = (ViewGroup.MarginLayoutParams) mBinding.iRootLinearLayout.getLayoutParams();
            Params.leftMargin =0;
            Params.rightMargin =0;
            mBinding.iRootLinearLayout.setLayoutParams(Params);
        }
    }

    /**
     * Hiding the head also clears the divider. Returns this for chaining.
     */
    public CommHeadContentLayout2 hideHead() {
        clearDiver();
        if (null != mBinding) {
            mBinding.head.setVisibility(View.GONE);
        }
        return this;
    }

    public void resetH(){
        if(null!=mBinding){
            // Replaces the content's layout params outright: full width and 260dp tall, converted
            // to pixels for the device density. Any earlier margins or weight on content are lost.
            // These are LinearLayout params, so they fit only when content sits in a LinearLayout.
            LinearLayout.LayoutParams Params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(260));
            mBinding.content.setLayoutParams(Params);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A non-null state, false or true, means setup already started, so a second onCreate
        // returns here.
        if (initializing()) {
            return;
        }
        AppCompatActivity activity = getActivity();
        // If the binding is absent or the activity is not alive, the state stays null so a later
        // onCreate can retry.
        if (null != mBinding && ActivityUtils.isActivityAlive(activity)) {
            // The state is set to false before initView so re-entrant calls see setup as under
            // way.
            setupInitialized(false);
            initView(activity);
        }
    }

    /**
     * null means not set up, false means setup started, and true is the only value for which
     * initialized() returns true.
     */
    protected Boolean mInitialized;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the state lets the next onCreate call initView again.
        setupInitialized(null);
    }

    public abstract void initView(AppCompatActivity activity);

    @Override
    public void setupInitialized(Boolean initialized) {
        // The helper is updated before the field, so it runs while mInitialized still holds the
        // old value.
        HttpTaskHelper.setupInitialized(this, initialized);
        mInitialized = initialized;
    }

    @Override
    public Boolean initializing() {
        return mInitialized != null;
    }

    @Override
    public Boolean initialized() {
        return mInitialized != null && mInitialized;
    }

    @Override
    public void onForceFetch() {
        HttpTaskHelper.resetAndFetch(this);
    }

    @Override
    public void onFetch() {

    }

    @Override
    public void onFinish() {
        HttpTaskHelper.onFinish(this);
    }

    @Override
    public void executeFetch() {
        HttpTaskHelper.executeFetch(this);
    }

    @Override
    public void updateUI() {
        HttpTaskHelper.updateUI(this);
    }

    @Override
    public void onLocateResult(LocateResult result) {
        HttpTaskHelper.dispatchLocateResult(this, result);
    }

    @Override
    public void onLocateDone(AMapLocation aLocation) {
        HttpTaskHelper.logLocateBegin(this, aLocation);
    }

    @Override
    public boolean accept() {
        return HttpTaskHelper.accept(this);
    }

    @Override
    public void connect(IHttpTask httpTask) {
        HttpTaskHelper.connect(this, httpTask);
    }

    public void setupPageMargin() {

    }
}

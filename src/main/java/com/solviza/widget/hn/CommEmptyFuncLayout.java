/*
 * Placeholder for a list or page that has nothing to show, with two alternative panels: a
 * no-content panel whose content the caller can replace, and a no-network panel. trySetting picks
 * the panel from the network state and isHasResult. It runs again on initView, setVisibility and
 * onWindowFocusChanged, so the choice follows the connection. Retry clicks go to an attached
 * NetworkMonitorServ, which detach destroys when the view leaves the window. Builder-style methods
 * return this, so attach, setHasResult and the layout-param helpers can be chained.
 */
package com.solviza.widget.hn;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.R;
import com.solviza.base.manager.LogUtils;
import com.solviza.hn.NetworkMonitorServ;
import com.solviza.util.hn.NetworkUtil;

public class CommEmptyFuncLayout extends WidgetAbsFrameLayout {

    public RelativeLayout mNoContentFuncLayout;
    public TextView mNoContentDescTv;
    public ImageView mNoResultIvs;//无数据图

    public RelativeLayout mNoNetLayout;
    public ImageView mNoNetIvs;
    public TextView mRetry;

    public TextView mRetryFuncTv;//重新加载
    public TextView mRetrysFuncTv;//重新加载
    /**
     * When true, the no-content panel is shown even while offline.
     */
    public boolean isHasResult = false;

    public NetworkMonitorServ mNetworkMonitorServ;
    public static final int EMPTY_HEIGHT = 350;
    public CommEmptyFuncLayout(Context context) {
        super(context);
    }

    public CommEmptyFuncLayout(Context context, boolean autoParams) {
        super(context);
        if(autoParams) {
            // Gives the view the default RecyclerView item params, EMPTY_HEIGHT dp tall.
            generateNewLayoutParams();
        }
    }

    public CommEmptyFuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommEmptyFuncLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int resid() {
        return R.layout.result_content_func_layout;
    }

    @Override
    public void initView() {
        mNoContentFuncLayout = findViewById(R.id.no_content_func_layout);
        mNoContentDescTv = findViewById(R.id.empty_desc_tv);
        mNoResultIvs = findViewById(R.id.no_result_ivs);
        mNoNetLayout = findViewById(R.id.no_net_layout);
        mNoNetIvs = findViewById(R.id.no_net_ivs);
        mRetry = findViewById(R.id.retry);
        mRetryFuncTv = findViewById(R.id.retry_func_tv);
        mRetrysFuncTv = findViewById(R.id.retrys_func_tv);
        // The second retry button keeps its listener for the view's whole life, unlike the first
        // one, whose listener trySetting sets and clears.
        mRetrysFuncTv.setOnClickListener(this);
        trySetting();
        setUseEventBus(false);
    }

    public View addCustomView(int id) {
        mNoContentFuncLayout.removeAllViews();
        // Inflated against the no-content panel with attachToRoot false, so the panel's layout
        // params apply, then added by hand after the old children are removed; the view is
        // returned for the caller to fill in.
        View customView = LayoutInflater.from(getContext().getApplicationContext()).inflate(id,mNoContentFuncLayout,false);
        mNoContentFuncLayout.addView(customView);
        return customView;
    }

    public CommEmptyFuncLayout addCustomView(View customView) {
        mNoContentFuncLayout.removeAllViews();
        mNoContentFuncLayout.addView(customView);
        return this;
    }

    private void trySetting() {
        try {
            // With no active network and no known result, only the no-network panel is shown, and
            // it and the first retry button become clickable; otherwise the no-content panel is
            // shown and those listeners are dropped. Any exception, such as a null view when this
            // runs before initView, is printed and swallowed.
            if(!NetworkUtil.isNetworkActive(getContext()) && !isHasResult) {
                mNoContentFuncLayout.setVisibility(GONE);
                mNoNetLayout.setVisibility(VISIBLE);
                mRetryFuncTv.setOnClickListener(CommEmptyFuncLayout.this);
                mNoNetLayout.setOnClickListener(CommEmptyFuncLayout.this);
            } else {
                mNoContentFuncLayout.setVisibility(VISIBLE);
                mNoNetLayout.setVisibility(GONE);
                mRetryFuncTv.setOnClickListener(null);
                mNoNetLayout.setOnClickListener(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v == mRetryFuncTv || v == mRetrysFuncTv || v == mNoNetLayout) {
            // A retry does nothing unless a service is attached and its accept() returns true.
            if(mNetworkMonitorServ != null &&  mNetworkMonitorServ.accept()) {
                mNetworkMonitorServ.doTryReConnectionTask();
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogUtils.e(TAG, "#===========空界面降临===========#");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LogUtils.e(TAG, "#空界面死亡#");
        detach();
    }

    public void detach() {
        LogUtils.e(TAG, "#移除监听#"+this);
        // Clearing the field after destory keeps a second detach call from destroying the service
        // again.
        if(mNetworkMonitorServ != null) {
            mNetworkMonitorServ.destory();
            mNetworkMonitorServ = null;
        }
        unRegEventBus();
    }

    @Override
    public void setVisibility(int visibility) {
        // Re-evaluating after the change means that showing the view again reflects the network
        // state at that moment.
        super.setVisibility(visibility);
        LogUtils.e(TAG, "#空界面显示#");
        trySetting();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        LogUtils.e(TAG, "#hasWindowFocus#");
        trySetting();
    }

    public void displayRetry() {
        if(mRetrysFuncTv != null) {
            mRetrysFuncTv.setVisibility(View.VISIBLE);
        }
    }

    //==============================================================================================
    // utils
    //==============================================================================================
    public CommEmptyFuncLayout attach(NetworkMonitorServ serv) {
        this.mNetworkMonitorServ = serv;
        return this;
    }

    public CommEmptyFuncLayout setHasResult(boolean isHasResult) {
        this.isHasResult = isHasResult;
        return this;
    }

    public void resetLayoutparams(int height) {
        try {
            ViewGroup.LayoutParams mLayoutParams = getLayoutParams();
            if(mLayoutParams != null) {
                // The height is taken in pixels and set directly, unlike generateNewLayoutParams,
                // which converts from dp; nothing changes while the view has no layout params.
                mLayoutParams.height = height;
                setLayoutParams(mLayoutParams);
                requestLayout();
            }
            LogUtils.e("滚",TAG+":重置高度:"+height);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public CommEmptyFuncLayout generateNewLayoutParams() {
        return generateNewLayoutParams(EMPTY_HEIGHT);
    }

    public CommEmptyFuncLayout generateNewLayoutParams(int height) {
        // Width fills the parent and height is converted from dp: 350 dp at density 2 gives 700
        // px. The RecyclerView params type lets the view be used as a list item.
        RecyclerView.LayoutParams mParams =
                new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(height));
        setLayoutParams(mParams);
        return this;
    }

    public void tryRestEmptyInfos(int res, String desc) {
        // A null or empty description hides the text; the image is replaced in either case.
        if(!TextUtils.isEmpty(desc)) {
            mNoContentDescTv.setVisibility(View.VISIBLE);
            mNoContentDescTv.setText(desc);
        } else {
            mNoContentDescTv.setVisibility(View.GONE);
        }
        mNoResultIvs.setImageResource(res);
    }
}

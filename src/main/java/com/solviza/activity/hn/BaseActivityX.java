/*
 * Builds every screen's frame in onCreate. It applies the status and navigation bar theme through
 * attach, sets a shared base layout, and places the subclass content into its container. The
 * content is either the layout id returned by bindLayout or, when that id is not positive, the
 * view from createView. Next it finds the title ViewStub and runs the tryResetConfig and
 * tryBindLayout hooks. It calls initView and initData last, so by then the subclass views and
 * title already exist.
 */
package com.solviza.activity.hn;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.solviza.base.manager.LogUtils;

import farwolf.com.amap.R;

public abstract class BaseActivityX extends PrintLifeCircleActivity {

    /**
     * Uses dark status bar icons over a transparent status bar and fits content to the system
     * windows, so the white colors set here show behind the bars. Subclasses can override this, or
     * attach, to drop this styling.
     */
    public void applyThemeStyle() {
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().fitsSystemWindows(true)
                .navigationBarColor(R.color.white)
                .statusBarColor(R.color.white)
                .init();
        LogUtils.e(TAG, "-applyThemeStyle--->>" + TAG);
    }


    /**
     * Assigned only after the content view has been added, so subclasses should use it no earlier
     * than tryResetConfig.
     */
    public ViewStub mTitleFuncViewStub;

    public View mContentView;

    public ViewGroup mViewContainerLayout;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        attach();
        // Read before setContentView, so an implementation must only return an id and must not
        // touch views.
        int layoutResId = bindLayout();
        setContentView(com.solviza.argc.R.layout.activity_base_layout);
        // Runs only when the activity is being recreated from saved state, not on a first launch.
        if (savedInstanceState != null) {
            tryAddGlobalCoverFuncChild();
        }


        // 初始化 中间内容布局显示区域
        mViewContainerLayout = findViewById(com.solviza.argc.R.id.activity_base_content_layout);

        // A positive id is inflated with no parent, so the root's own layout params are dropped
        // and replaced by MATCH_PARENT when added below. A value of 0 or less falls back to
        // createView.
        if (layoutResId > 0) {
            mContentView = View.inflate(this, layoutResId, null);
        } else {
            mContentView = createView();
        }
        // An override of createView that returns null leaves the container empty, without error.
        if (mContentView != null) {
            mViewContainerLayout.addView(mContentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }


        mTitleFuncViewStub = findViewById(com.solviza.argc.R.id.TitleFuncViewStub);

        // These hooks run after the stub lookup and content insertion but before initView, so a
        // subclass can inflate the title bar here and then set its text in initView.
        tryResetConfig();

        tryBindLayout();


        initView();
        initData();
    }

    public void attach() {
        applyThemeStyle();
    }


    /**
     * Returns the same id as the content container, so fragments can be placed into the area that
     * holds the subclass content.
     */
    public int generateContainerId() {
        return com.solviza.argc.R.id.activity_base_content_layout;
    }


    /**
     * 如果在抽象父类方法
     * <p>
     * 执行了  {@link BaseActivityX#onCreate(Bundle)}
     * <p>
     * 这样 bindLayout  的子类实现方法也能获取到了
     */
    public void tryResetConfig() {

    }

    ;

    /**
     * 如果在抽象父类方法
     * <p>
     * 执行了  {@link BaseActivityX#onCreate(Bundle)}
     * <p>
     * 这样 bindLayout  的子类方法能获取到了
     */
    public void tryBindLayout() {

    }

    ;

    /**
     * 用于  return 一个 R.layout.xxx的布局资源id
     *
     * @return
     */
    public abstract int bindLayout();


    /**
     * 子界面实现  ，就 当做 {@link #onCreate(Bundle)} 被调用 {@link #bindLayout()} 后。
     */
    public abstract void initView();


    /**
     * 子界面实现
     * <p>
     * 就 当做 {@link #onCreate(Bundle)} 被调用 {@link #bindLayout()} 后。
     */
    public abstract void initData();


    /**
     * The default when bindLayout returns 0 is an empty FrameLayout filling the container, which
     * fragment-hosting subclasses can fill.
     */
    public View createView() {
        return new FrameLayout(this);
    }


    @Override
    public void onDestroy() {

        super.onDestroy();

    }
}

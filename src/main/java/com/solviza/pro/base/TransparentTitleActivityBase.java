/*
 * Abstract activity base that shows one fragment under a title bar with a transparent status bar.
 * onCreate sets a fixed layout, makes the status bar transparent, finds the title bar, places the
 * fragment from getFragment and then calls init. By the time init runs in a subclass, both the
 * title bar and the fragment are already in place.
 */
package com.solviza.pro.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solviza.argc.R;
import com.solviza.base.activity.BaseActivity;
import com.solviza.pro.titlebar.TitleBar;

public abstract class TransparentTitleActivityBase extends BaseActivity {

    protected TitleBar title;

    /**
     * Cached by initFragment, so getFragment is called only while this field is null.
     */
    protected Fragment fragment;

    public abstract Fragment getFragment();

    public abstract void init();

    public Fragment getOriginFragment(){
        return fragment;
    }

    public void initFragment() {
        if (fragment == null) {
            fragment = getFragment();
        }
        // If getFragment returns null, nothing is placed in the fragment container.
        if (fragment != null) {
            replace(R.id.fragment, fragment);
        }
    }

    public void replace(@IdRes int resId, Fragment fragment) {
        // commitAllowingStateLoss lets the transaction commit even after state has been saved, but
        // that change may be lost if the activity is recreated.
        getSupportFragmentManager().beginTransaction().replace(resId, fragment).commitAllowingStateLoss();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transparent_title_activity);
        // Must follow setContentView, because transBar reads the first child of the content
        // container.
        transBar();
        title = findViewById(com.necer.R.id.title);
        initFragment();
        init();
    }

    /**
     * The translucent flag is added and then cleared, so it ends up off and the transparent color
     * set at the end is what is drawn.
     */
    protected void setStatusBar() {
        // 透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 清除FLAG_TRANSLUCENT_STATUS这个flag
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 设置statusBar颜色
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    protected void transBar() {
        Window window = getWindow();
        //设置透明状态栏
        View decorView = window.getDecorView();
        int option =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        window.setStatusBarColor(Color.TRANSPARENT);
        //调整内容layout
        ViewGroup mContentView = (ViewGroup) findViewById(Window.ID_ANDROID_CONTENT);
        View mChildView = mContentView.getChildAt(0);
        mChildView.setFitsSystemWindows(false);
    }
}

/*
 * Shows the gift page inside a shared container layout. onCreateView inflates the binding, and
 * onViewCreated calls setupUI once to inflate a white title bar from the stub and put the page's
 * view into the content area. The mInitialized flag stops a recreated view from being built again.
 * Resume and destroy are passed on to the page.
 */
package com.solviza.fragment.my;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solviza.argc.R;
import com.solviza.argc.databinding.BaseContainerBinding;
import com.solviza.fragment.tab.MyGiftPage;
import com.solviza.umeng.HSFragment;
import com.solviza.widget.apptitlebar.AppCommTitleBar;

public class MyGiftFragment extends HSFragment {
    /**
     * True once setupUI has filled mView. While it is true, onCreateView returns the existing root
     * instead of inflating again, and onViewCreated skips setupUI. A non-null saved state clears
     * it, so a restored fragment builds fresh views.
     */
    private boolean mInitialized;
    public BaseContainerBinding mView;
    public AppCommTitleBar appCommTitleBar;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mInitialized = false;
        }
        if (!mInitialized) {
            mView =
                    DataBindingUtil.inflate(inflater, R.layout.activity_base_binding_layout, container, false);

        }
        return mView.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (mInitialized) {
            return;
        }
        setupUI();

    }

    public MyGiftPage mMyGiftPage;

    public void setupUI() {
        if (mView != null) {
            try {
                // The data-binding proxy returns null once its stub has been inflated, so the
                // title bar is inflated at most once per binding. If the inflated root is not an
                // AppCommTitleBar, the cast fails and is caught below.
                ViewStub viewStub = mView.TitleFuncViewStub.getViewStub();
                if (null != viewStub) {
                    appCommTitleBar = (AppCommTitleBar) viewStub.inflate();
                    appCommTitleBar.setBackgroundColor(Color.WHITE);
                    appCommTitleBar.setTitle("我的赠品");
                }
            } catch (Exception e) {
                Log.i("不可达", "不可达异常[" + e.getMessage() + "]");
            }
            // Clearing first means a repeated setupUI on the same binding replaces the page
            // instead of stacking a second one.
            mView.activityBaseContentLayout.removeAllViews();
            mMyGiftPage = new MyGiftPage(getContext());
            mView.activityBaseContentLayout.addView(mMyGiftPage.getPageView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mInitialized = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMyGiftPage != null) {
            // Runs when the fragment itself is destroyed, not when only its view is torn down, so
            // the page outlives view recreation.
            mMyGiftPage.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMyGiftPage != null) {
            // Called on every resume, including the first, so the page is told it is selected each
            // time the user comes back.
            mMyGiftPage.onSelected();
        }
    }
}

/*
 * Shows the report list page inside a shared container layout, under a white title bar inflated
 * from a stub. onCreateView inflates the binding, and onViewCreated calls setupUI only while
 * mInitialized is false, so a recreated view reuses the existing binding. Resume reaches the page
 * as onSelected, which reloads the list, and destroy is passed on to the page.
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

import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.R;
import com.solviza.argc.databinding.BaseContainerBinding;
import com.solviza.umeng.HSFragment;
import com.solviza.widget.apptitlebar.AppCommTitleBar;

public class MyReportFragment extends HSFragment {
    /**
     * Set at the end of setupUI. A non-null saved state clears it, forcing a fresh inflate and
     * setup after restoration.
     */
    private boolean mInitialized;

    public BaseContainerBinding mView;
    public MyReportListPage iMyReportListPage;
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

    public void setupUI() {
        if (mView != null) {
            try {
                // The proxy gives null after the first inflation, which keeps a second setupUI
                // from inflating the title bar twice. A failed cast is caught and only logged.
                ViewStub viewStub = mView.TitleFuncViewStub.getViewStub();
                if (null != viewStub) {
                    appCommTitleBar = (AppCommTitleBar) viewStub.inflate();
                    appCommTitleBar.setBackgroundColor(Color.WHITE);
                    appCommTitleBar.setTitle("我的报告");
                }
            } catch (Exception e) {
                Log.i("不可达", "不可达异常[" + e.getMessage() + "]");
            }
            // Removing earlier children keeps the container holding just one list page.
            mView.activityBaseContentLayout.removeAllViews();
            iMyReportListPage = new MyReportListPage(getContext());
            mView.activityBaseContentLayout.addView(iMyReportListPage.getPageView());
            // Adds 12 dp of bottom padding, converted to pixels for the screen density, below the
            // list.
            mView.activityBaseContentLayout.setPadding(0, 0, 0, SizeUtils.dp2px(12f));
            mInitialized = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (iMyReportListPage != null) {
            iMyReportListPage.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (iMyReportListPage != null) {
            // MyReportListPage.onSelected calls init, so every resume, including the first, runs
            // the list setup again.
            iMyReportListPage.onSelected();
        }
    }

}

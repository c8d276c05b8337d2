/*
 * Fragment that shows an agricultural policy list page under a white title bar inside a
 * data-binding container. The binding and the list page are built once by setupUI and reused
 * across view recreation, and they are rebuilt only when savedInstanceState is present. onResume
 * notifies the list page that it is selected, and onDestroy releases it.
 */
package com.solviza.fragment.ny;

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
import com.solviza.fragment.tab.NyzcListPage;
import com.solviza.umeng.HSFragment;
import com.solviza.widget.apptitlebar.AppCommTitleBar;

public class NyzcFragment extends HSFragment {

    public NyzcListPage mNtzcListPage;
    public AppCommTitleBar appCommTitleBar;
    /**
     * Set by setupUI; while true, onCreateView reuses mView and onViewCreated skips building the
     * page again.
     */
    private boolean mInitialized;
    public BaseContainerBinding mView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        //如果从某些组件中销毁，则重新初始化
        if (savedInstanceState != null) {
            // A recreated fragment cannot keep the old binding, so the flag is cleared to force a
            // new inflation and setup.
            mInitialized = false;
        }

        //避免重复加载fragment
        if (!mInitialized) {
            mView= DataBindingUtil.inflate(inflater, R.layout.activity_base_binding_layout, container, false);
        }
        // Returns either the new binding's root or the earlier one's, so the list page survives a
        // view rebuild.
        return mView.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null until setupUI has run, hence the check before releasing the page.
        if (null != mNtzcListPage)
            mNtzcListPage.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != mNtzcListPage)
            mNtzcListPage.onSelected();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Skips setup when the reused binding already holds the list page.
        if (mInitialized) return;
        setupUI();
    }

    public void setupUI() {
        if(mView==null)
            return;
        try {
            // The title bar is inflated only if the stub is present; a failure is logged at info
            // level and setup goes on.
            ViewStub viewStub = mView.TitleFuncViewStub.getViewStub();
            if (null != viewStub) {
                View stubView = viewStub.inflate();
                appCommTitleBar = ((AppCommTitleBar) stubView);
                appCommTitleBar.setBackgroundColor(Color.WHITE);
                appCommTitleBar.setTitle("农业政策");
            }
        } catch (Exception e) {
            Log.i("不可达", "不可达异常[" + e.getMessage() + "]");
        }
        // Removes any previous content so only one policy list page is shown.
        mView.activityBaseContentLayout.removeAllViews();
        mNtzcListPage = new NyzcListPage(getContext());
        // The page is added filling the container in both directions.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mView.activityBaseContentLayout.addView(mNtzcListPage.getPageView(),params);
        mInitialized = true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}

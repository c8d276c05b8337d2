/*
 * Shows four farm statistics with no header, fed by MainViewModel's farm-land LiveData. initView
 * creates the adapter and subscribes, and each successful result goes through setupUI, which maps
 * it into tiles with ids 0 to 3 for the click listener to route. updateStyle passes the new-year
 * style flag to the adapter so existing tiles can restyle.
 */
package com.solviza.widget.my;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.solviza.adapter.MyLandListAdapter;
import com.solviza.argc.databinding.HeadContentFuncStyle1Binding;
import com.solviza.argc.http.Resource;
import com.solviza.bean.MyLandInfo;
import com.solviza.bean.farm.FarmLandInfo;
import com.solviza.bean.home.HomeServiceCenterBean;
import com.solviza.interfac.NewYearLifecycleUtils;
import com.solviza.interfac.StyleSelector;
import com.solviza.vm.MainViewModel;
import com.solviza.widget.comm.CommHeadContentLayout;

import java.util.ArrayList;
import java.util.List;

public class MyFarmAndLandInfoLayout extends CommHeadContentLayout implements StyleSelector {
    protected MyLandListAdapter iMyLandListAdapter;
    /**
     * Obtained with the activity as ViewModelProvider owner, so it is the same instance other
     * views of that activity receive.
     */
    protected MainViewModel iMainViewModel;

    public MyFarmAndLandInfoLayout(@NonNull Context context) {
        super(context);
    }

    public MyFarmAndLandInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFarmAndLandInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        NewYearLifecycleUtils.attach(this, owner);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        NewYearLifecycleUtils.detach(this, owner);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        NewYearLifecycleUtils.bindOwner(this, owner);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        NewYearLifecycleUtils.attachForRefresh(this, owner);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onLifecycleAttach(Context context) {
        NewYearLifecycleUtils.init(this, context);
    }

    @Override
    public void updateStyle() {
        NewYearLifecycleUtils.logRefreshHit(this);
        // A style refresh that arrives before initView is ignored, since no adapter exists yet.
        if (iMyLandListAdapter != null) {
            boolean isEnableNewStyle = isEnableNewStyle();
            iMyLandListAdapter.updateStyle(isEnableNewStyle);
        }
    }

    @Override
    public boolean isEnableNewStyle() {
        return NewYearLifecycleUtils.isNewYearEnabled(this);
    }

    @Override
    public void initView(AppCompatActivity activity) {
        hideHead();
        clearMargin();

        iMainViewModel = new ViewModelProvider(activity).get(MainViewModel.class);

        // Four columns, so the four tiles from setupUI fill exactly one row.
        mBinding.content.setLayoutManager(new GridLayoutManager(activity, 4));
        mBinding.content.setBackgroundResource(0);

        iMyLandListAdapter = new MyFarmAndLandInfoLayout$1(this, activity);
        mBinding.content.setAdapter(iMyLandListAdapter);
        // Observing with the activity as owner delivers updates only while it is started and
        // removes the observer when it is destroyed.
        iMainViewModel.mFarmLandProcessLiveData.observe(activity, new Observer<Resource<FarmLandInfo>>() {
            @Override
            public void onChanged(Resource<FarmLandInfo> resource) {
                // Only SUCCESS is handled. Any other status leaves the current tiles as they are.
                switch (resource.status) {
                    case SUCCESS: {
                        FarmLandInfo iFarmLandInfo = resource.data;
                        setupUI(iFarmLandInfo);
                        break;
                    }
                }
            }
        });
    }

    public void setup(HomeServiceCenterBean iHomeServiceCenterBean) {

    }

    public void setupUI(FarmLandInfo iFarmLandInfo) {
        // The style flag is read once and stored in each item, so later style changes reach these
        // items only through updateStyle.
        boolean isEnableNewStyle = isEnableNewStyle();
        List<MyLandInfo> nMyLandInfos = new ArrayList<>();
        // Each value falls back to "0" when no info is given. For example, setupUI(null) yields
        // four tiles that each show 0.
        nMyLandInfos.add(new MyLandInfo(0, iFarmLandInfo == null ? "0" : iFarmLandInfo.getFarmNum(), "农场个数", isEnableNewStyle));
        nMyLandInfos.add(new MyLandInfo(1, iFarmLandInfo == null ? "0" : iFarmLandInfo.getLandNum(), "地块个数", isEnableNewStyle));
        nMyLandInfos.add(new MyLandInfo(2, iFarmLandInfo == null ? "0" : iFarmLandInfo.getLandArea(), "地块亩数", isEnableNewStyle));
        nMyLandInfos.add(new MyLandInfo(3, iFarmLandInfo == null ? "0" : iFarmLandInfo.getProcessNum(), "农事记录", isEnableNewStyle));
        // If initView has not run, the list is built and then discarded.
        if (iMyLandListAdapter != null) {
            iMyLandListAdapter.setNewData(nMyLandInfos);
        }
    }
}

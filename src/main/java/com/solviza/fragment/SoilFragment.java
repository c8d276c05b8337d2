/*
 * Shows soil information for one land plot inside a refreshable page. onAttach reads the land,
 * farm, index and source flag from the arguments, falling back to the user's current farm. After
 * the view is created, only pull-to-refresh is enabled, and the soil layout is tied to this
 * fragment. Loading is delegated to the soil layout by the plot's field id: once on the first
 * resume, then on each pull-to-refresh. An observer on the view model's soil LiveData closes the
 * refresh indicator once a result arrives.
 */
package com.solviza.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.farwolf.share.UappFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solviza.Debug;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.databinding.SoilFragmentBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.bean.LandSoilInfo;
import com.solviza.manager.UserManager;
import com.solviza.util.AppUtils;
import com.solviza.vm.LandDetailViewModel;

/**
 * 地块评价-> 土壤信息
 */
public class SoilFragment extends UappFragment implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    /**
     * Its fieldId is the key for every soil query; without a land no query is made.
     */
    private Land mLand;
    private Farm mFarm;

    public SoilFragmentBinding mBinding;
    public LandDetailViewModel mLandDetailViewModel;

    /**
     * Read from the arguments and only written to the debug log.
     */
    private boolean isFromMapper = false;

    /**
     * 判断是否第一次加载
     */
    public boolean isFirstLoad = true;

    /**
     * Does nothing before onCreateView has set the binding or when no land was passed, so early
     * calls are silently dropped.
     */
    public void fetchDataByFieldId() {
        if (mBinding != null && mLand != null) {
            mBinding.iSoilInfoLayout.queryViewData(mLand.fieldId);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        Bundle bundle = getArguments();
        // Missing arguments leave the land null, so this fragment never queries.
        if (bundle != null) {
            mLand = bundle.getParcelable("land");
            mFarm = bundle.getParcelable("farm");
            // A farm that fails AppUtils.isValid, including one absent from the arguments, is
            // replaced by the user's current farm.
            if (!AppUtils.isValid(mFarm)) mFarm = UserManager.getInstance().getFarm();
            index = bundle.getInt("index");
            isFromMapper = bundle.getBoolean("isFromMapper", false);
            if (Debug.debug() && mLand != null)
                Log.e("地块评价", "index[" + index + "]倒计时[" + mLand.soilFertilitySecond + "]isFromMapper[" + isFromMapper + "]");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_soil, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mBinding != null) {
            // The view model is scoped to this fragment, so it survives configuration changes with
            // it.
            mLandDetailViewModel = new ViewModelProvider(this).get(LandDetailViewModel.class);

            mBinding.iSmartRefreshLayout.setEnableRefresh(true);
            // Load-more is disabled, so onLoadMore below is registered but never triggered by the
            // layout.
            mBinding.iSmartRefreshLayout.setEnableLoadMore(false);
            mBinding.iSmartRefreshLayout.setEnableAutoLoadMore(false);
            mBinding.iSmartRefreshLayout.setOnRefreshListener(this);
            mBinding.iSmartRefreshLayout.setOnLoadMoreListener(this);

            mBinding.iSoilInfoLayout.initByFragment(this);

            // Observing with the view lifecycle owner stops updates once the view is destroyed.
            mLandDetailViewModel.mLandSoilInfoResourceLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<LandSoilInfo>>() {
                @Override
                public void onChanged(Resource<LandSoilInfo> resource) {
                    switch (resource.status) {
                        case SUCCESS:
                        case ERROR:
                            // Both success and error end the spinner, so a failed load does not
                            // leave it running. Loading and other states are ignored.
                            mBinding.iSmartRefreshLayout.finishRefresh();
                            mBinding.iSmartRefreshLayout.finishLoadMore();
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Debug.debug() && mLand != null) {
            Log.e("地块评价", "onViewCreated.............." +
                    mLand.landId +
                    "isFirstLoad|" + isFirstLoad);
        }
        // Only the first resume loads; later resumes, such as returning from another screen, keep
        // the shown data until the user pulls to refresh.
        if (isFirstLoad) {
            fetchDataByFieldId();
        }
        isFirstLoad = false;

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh repeats the same field-id query; the spinner is closed by the LiveData
        // observer, not here.
        fetchDataByFieldId();
    }

}

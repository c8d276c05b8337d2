/*
 * Shows a paged list of farm activity records for a land, or for a farm when no land is given,
 * with pull-to-refresh and load-more. onAttach reads land, farm, isFromMapper and index from the
 * arguments; onCreateView builds the list and registers for land callbacks; onViewCreated wires
 * the listeners and observes the ViewModel; the first onResume requests the starting page. Each
 * page request goes through FarmGrowthListViewModel.getGrowLogByPage, and the observed result
 * replaces the list for page 1, appends later pages, and turns load-more off at the last page. A
 * GrowthEvent reloads from page 1, and a successful land creation equal to the current land swaps
 * in the returned object.
 */
package com.solviza.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.farwolf.share.UappFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solviza.Debug;
import com.solviza.activity.land.vm.FarmGrowthListViewModel;
import com.solviza.activity.plant.GrowthCreationActivity;
import com.solviza.activity.plant.GrowthDetailActivity;
import com.solviza.adapter.GrowthListNewAdapter;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.LandCallback;
import com.solviza.argc.land.creator.LandCallbackDispatcher;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.base.manager.LogUtils;
import com.solviza.bean.GrowthList;
import com.solviza.event.GrowthEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：农事记录
 * content:农事记录,可以添加和查询某地块的农事活动。
 * 本类交互与 {@link com.solviza.activity.land.vm.FarmGrowthListViewModel}
 *
 */
public class GrowthListFragment extends UappFragment implements OnRefreshListener, OnLoadMoreListener, GrowthListNewAdapter.OnGrowthListItemClickListener, View.OnClickListener, LandCallback {

    private static final String TAG = "GrowthListFragment";
    private ImageView mAddGrowth;
    private RecyclerView mGrowthList;
    private SmartRefreshLayout mRefreshGrowthList;
    private TextView mEmptyGrowthList;
    private GrowthListNewAdapter adapter;
    /**
     * One-based number of the last requested page: load-more increments it before asking, refresh
     * resets it to 1, and a failed later page steps it back.
     */
    private int mCurrentPage = 1;
    private FarmGrowthListViewModel mViewModel;
    private Land mLand;
    private Farm mFarm;
    /**
     * When true, onResume hides the add button.
     */
    private boolean isFromMapper = false;
    /**
     * Cleared only once the first request is actually sent.
     */
    public boolean isFirtLoad = true;//首次加载农事数据
   /**
    * Chooses the ViewModel scope and also hides the add button; it is saved in onSaveInstanceState
    * so that a fragment rebuilt through the no-argument constructor keeps it.
    */
   public boolean isFragment;

    public GrowthListFragment(boolean isFragment) {
        this.isFragment = isFragment;
    }

    /**
     * The framework recreates fragments through this constructor. After recreation isFragment is
     * restored from the saved state in onCreate.
     */
    public GrowthListFragment() {

    }


    private void initView(View view) {
        mAddGrowth = view.findViewById(R.id.iv_add_growth);
        mGrowthList = view.findViewById(R.id.rv_growth_list);
        mRefreshGrowthList = view.findViewById(R.id.refresh_growth_list);
        mEmptyGrowthList = view.findViewById(R.id.tv_empty_growth_list);

        mGrowthList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new GrowthListNewAdapter(getContext());
        adapter.setItemClickListener(this);
        mGrowthList.setAdapter(adapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing "land" key leaves mLand null, and the add button then creates a record for
            // the farm alone.
            mLand = bundle.getParcelable("land");
            mFarm = bundle.getParcelable("farm");
            isFromMapper = bundle.getBoolean("isFromMapper");
            index = bundle.getInt("index");
            LogUtils.d(TAG, "land is " + mLand + " -- isFromMapper is " + isFromMapper);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListener();
        initData();
    }

    private void initListener() {
        mAddGrowth.setOnClickListener(this);
        mRefreshGrowthList.setOnRefreshListener(this);
        mRefreshGrowthList.setOnLoadMoreListener(this);
    }

    private void initData() {
        // The activity scope shares one ViewModel with other users in the same activity, while the
        // fragment scope gives this instance its own.
        if (isFragment) {
            mViewModel = new ViewModelProvider(this).get(FarmGrowthListViewModel.class);
        } else {
            mViewModel = new ViewModelProvider(getActivity()).get(FarmGrowthListViewModel.class);
        }
        // The farm is set before observing so that requests made through the ViewModel can use it.
        mViewModel.setFarm(mFarm);
        // Observed with the view's lifecycle owner, so updates stop once the view is destroyed.
        mViewModel.getGrowthListData().observe(getViewLifecycleOwner(), new Observer<Resource<GrowthList>>() {
            @Override
            public void onChanged(Resource<GrowthList> growthListResource) {

                if (Debug.debug())
                    Log.e("农事", "getGrowthListData涨势[" + JSON.toJSONString(growthListResource) + "]===>>>|" + getViewLifecycleOwner() + "|getActivity=" + getActivity());

                switch (growthListResource.status) {
                    case SUCCESS:
                        GrowthList growthList = growthListResource.data;
                        boolean showEmpty = false;
                        // showEmpty is true when the page has at least one record, and in that
                        // case the empty label is hidden.
                        if (growthList != null && growthList.getList() != null && growthList.getList().size() > 0) {
                            showEmpty = true;
                        }
                        mEmptyGrowthList.setVisibility(showEmpty?View.GONE:View.VISIBLE);
                        // A null or empty page is passed as null, which clears the adapter
                        // whatever page was asked for.
                        changeGrowthListDisplay(showEmpty?growthList:null);
                        mRefreshGrowthList.finishLoadMore();
                        mRefreshGrowthList.finishRefresh();
                        break;
                    case ERROR:
                        mRefreshGrowthList.finishLoadMore();
                        mRefreshGrowthList.finishRefresh();
                        // A failed later page steps back so that it is asked for again; only a
                        // failed first page clears the list.
                        if (mCurrentPage > 1) {
                            mCurrentPage--;
                        } else {
                            changeGrowthListDisplay(null);
                            mEmptyGrowthList.setVisibility(View.VISIBLE);
                        }
                        ToastUtils.showShort(growthListResource.message);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void changeGrowthListDisplay(GrowthList growthList) {
        if (growthList == null) {
            adapter.clearGrowthListData();
            return;
        }
        int pagesCount = growthList.getPagesCount();
        int currentPage = growthList.getPage();
        // The page number comes from the response, not from mCurrentPage: page 1 replaces the
        // list, any other page appends.
        if (currentPage == 1) {
            adapter.setGrowthListData(growthList.getList());
        } else {
            adapter.addGrowthListData(growthList.getList());
        }
        // Example: page 2 of 2 turns load-more off, while page 1 of 3 turns it on.
        if (currentPage >= pagesCount) {
            mRefreshGrowthList.setEnableLoadMore(false);
        } else {
            mRefreshGrowthList.setEnableLoadMore(true);
        }
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The reset makes the next load-more ask for page 2.
        mCurrentPage = 1;
        mViewModel.getGrowLogByPage(mLand, 1);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Increments, stores and requests the new page, so from 1 it asks for 2.
        int currentPage = mCurrentPage = ++mCurrentPage;
        mViewModel.getGrowLogByPage(mLand, currentPage);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewModel.getGrowthListData().removeObservers(this);
        // Pairs with the registration in onCreateView, so each created view is registered once.
        LandCreatorComponent.getInstance().unregisterCallback(this);
    }


    @Override
    public void onItemClick(View v, int position, GrowthList.GrowthDetail data) {
        Intent intent = new Intent(getContext(), GrowthDetailActivity.class);
        // The record is passed to the detail screen as a JSON string.
        intent.putExtra("extra_growth_log", JSON.toJSONString(data));
        intent.putExtra("farm", mFarm);
        startActivity(intent);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The add button is hidden when the fragment is opened from the mapper or is embedded.
        if (isFromMapper || isFragment) {
            mAddGrowth.setVisibility(View.GONE);
        }
        // 仅在首次可见时加载农事数据
        if (isFirtLoad) {
            // If the ViewModel is still null, the flag stays set so that a later resume sends the
            // first request instead.
            if (mViewModel != null) {
                isFirtLoad = false;
                mViewModel.getGrowLogByPage(mLand, mCurrentPage);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add_growth:
                // With no land, a record is created for the farm alone; a local land only shows a
                // toast; any other land is passed as JSON.
                if (mLand == null) {
                    Intent intent = new Intent(getContext(), GrowthCreationActivity.class);
                    intent.putExtra("farm", mFarm);
                    startActivity(intent);
                } else {

                    if (mLand.isLocal()) {
                        ToastUtils.showShort(R.string.toast_offline_submit_tips);
                    } else {
                        Intent intent = new Intent(getContext(), GrowthCreationActivity.class);
                        intent.putExtra("extra_land", JSON.toJSONString(mLand));
                        intent.putExtra("farm", mFarm);
                        startActivity(intent);
                    }

                }
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_growth_list, container, false);
        initView(view);
        LandCreatorComponent.getInstance().registerCallback(this);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // If the key is absent, the value the fragment already holds is kept.
            isFragment = savedInstanceState.getBoolean("isFragment", isFragment);
        }
        // Registered for the whole fragment lifetime and released in onDestroy, so events can
        // arrive while no view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isFragment", isFragment);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * 收到农事刷新事件时重新加载列表
     *
     * @param growthEvent 农事刷新事件
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGrowthEvent(GrowthEvent growthEvent) {

        if (Debug.debug()) Log.e("农事", appTag + "[onGrowthEvent刷新命中]" + index);

        // This field is null until the view is built, so an event that arrives earlier is ignored.
        if (mRefreshGrowthList != null) {
            onRefresh(mRefreshGrowthList);
        }


    }

    @Override
    public void onLandCreate(Resource<Land> batchResource, @NonNull Farm farm, boolean offline) {
        if (batchResource.status == Status.SUCCESS) {
            Land bathcLand = batchResource.data;
            // ObjectUtils.equals also accepts nulls; only a land equal to the current one is
            // swapped in, so later page requests use the returned object.
            if (ObjectUtils.equals(bathcLand, mLand)) {
                mLand = bathcLand;
            }
        }
    }

    @Override
    public void onBatchLandCreate(Resource batchResource, @NonNull Farm farm, boolean offline) {
        // The other land callbacks are handed unchanged to LandCallbackDispatcher with this
        // fragment.
        LandCallbackDispatcher.onLandCreate(this, batchResource, farm, offline);
    }

    @Override
    public boolean onLandCreateBeforeSubmit(@NonNull Farm farm) {
        return LandCallbackDispatcher.onLandCreateBeforeSubmit(this, farm);
    }

    @Override
    public void onLandDelete(Resource batchResource) {
        LandCallbackDispatcher.onLandDelete(this,batchResource);
    }

    @Override
    public void onLandUpdate(Resource batchResource, int landId, boolean offline) {
        LandCallbackDispatcher.onLandUpdate(this, batchResource, landId, offline);
    }

    @Override
    public void onOfflineLandCreate(Land land) {
        LandCallbackDispatcher.onOfflineLandCreate(this, land);
    }

    @Override
    public void onOfflineLandUpdate(Land land, int landId) {
        LandCallbackDispatcher.onOfflineLandUpdate(this, land, landId);
    }

    @Override
    public void onSyncLandJobDone(int jobId, boolean success, @Nullable Exception exception) {
        LandCallbackDispatcher.logSyncLandJobDone(this, jobId, success, exception);
    }

    @Override
    public void onLandGroupCreate(Resource landGroupResource) {
        LandCallbackDispatcher.onLandGroupCreate(this, landGroupResource);
    }

    @Override
    public void onLandGroupUpdate(Resource batchResource, int groupId) {
        LandCallbackDispatcher.onLandGroupUpdate(this, batchResource, groupId);
    }
}

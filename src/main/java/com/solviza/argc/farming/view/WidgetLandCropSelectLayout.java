/*
 * Embeds a searchable, pull-to-refresh list of a farm's land plots and their crops. Constructors
 * register the view on EventBus, and onDestroy unregisters it. initLogic binds an activity-scoped
 * view model and configures the search bar and refresh layout. It then observes the land-and-crop
 * LiveData. Fetches go through fetchDataList, which does nothing until both the view model and the
 * farm id are set. These fetches are triggered by the farm constructor, pull-to-refresh and crop
 * update events. Each successful result classifies the items and installs a fresh adapter. Search
 * text and item touches are passed to that adapter. The farm is saved and restored with the view
 * state.
 */
package com.solviza.argc.farming.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.loading.ArgcxLoadingIndicator;
import com.solviza.argc.common.widget.AppFrameLayoutCompat;
import com.solviza.argc.common.widget.search.CommSearchFunLayout;
import com.solviza.argc.farming.adapter.LandCropSelectAdapter;
import com.solviza.argc.farming.bean.CropAndLandInfoReq;
import com.solviza.argc.farming.bean.crop.LandAndCropBean;
import com.solviza.argc.farming.databinding.ArgclibFarmingWidgetLandCropSelectLayoutBinding;
import com.solviza.argc.farming.vm.FarmGrowthListViewModel;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.event.UpdateFarmCropEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description :地块作物选择
 * <p>
 */
public class WidgetLandCropSelectLayout extends AppFrameLayoutCompat<ArgclibFarmingWidgetLandCropSelectLayoutBinding> implements CommSearchFunLayout.CommSearchClearListener {

    /**
     * Farm id sent in each land-and-crop request; it is only set by the constructor that takes a
     * Farm.
     */
    public String                                              framId;
    /**
     * Assigned in initLogic; while null, fetches and event-driven refreshes are skipped.
     */
    public FarmGrowthListViewModel                             iFarmGrowthListViewModel;
    /**
     * Replaced on every successful load, so search calls reach the adapter showing the current
     * list.
     */
    public LandCropSelectAdapter                               iBaseMultiItemQuickAdapter;
    public Farm mFarm;
    public ArgcxLoadingIndicator                               iArgcxLoadingIndicator;

    /**
     * The fetch runs only if the view model already exists at this point; otherwise, refresh or an
     * update event must trigger the load later.
     */
    public WidgetLandCropSelectLayout(@NonNull Context context, Farm farm) {
        super(context);
        EventBus.getDefault().register(this);
        mFarm = farm;
        if (mFarm != null) {
            this.framId = mFarm.id;
        }
        fetchDataList();
    }

    public void fetchDataList() {
        if (iFarmGrowthListViewModel != null && framId != null) {
            iFarmGrowthListViewModel.fetchLandInfoAndCrop(new CropAndLandInfoReq(framId));
        }
    }

    /**
     * Both finish calls are needed, because the refresh layout keeps its header or footer
     * animating until told the request ended.
     */
    public void finishHttpTask() {
        if (iBinding != null) {
            iBinding.iSmartRefreshLayout.finishRefresh();
            iBinding.iSmartRefreshLayout.finishLoadMore();
        }
    }

    public WidgetLandCropSelectLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Every constructor registers, because the @Subscribe method below receives events only
        // while the view is registered.
        EventBus.getDefault().register(this);
    }

    public WidgetLandCropSelectLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        EventBus.getDefault().register(this);
    }

    public WidgetLandCropSelectLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        // Pairs with the registration made in every constructor, so the bus does not keep
        // delivering events to this view after destroy.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast expects the Bundle built by onSaveInstanceState; a null state skips the farm
        // and is passed to super unchanged.
        Bundle bundle = (Bundle) state;
        if (bundle != null) {
            mFarm = bundle.getParcelable("farm");
        }
        super.onRestoreInstanceState(bundle != null ? bundle.getParcelable("superState") : state);
    }

    @Nullable
    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // The parent's state and the farm are wrapped under separate keys, so
        // onRestoreInstanceState can unwrap both.
        Bundle bundle = new Bundle();
        bundle.putParcelable("superState", superState);
        bundle.putParcelable("farm", mFarm);
        return bundle;
    }

    @Override
    public void clearClick() {
        // Clearing the search box searches with an empty key, which hands the adapter a blank
        // filter.
        onSearch("");
    }

    @Override
    public void onBack() {

    }
    @Override
    public void onSearch(String searchKey) {
        // Before the first successful load there is no adapter, so search input is dropped.
        if (iBaseMultiItemQuickAdapter != null) {
            iBaseMultiItemQuickAdapter.onSearch(searchKey);
        }
    }

    /**
     * Delivered on the main thread because fetching starts from and updates UI-bound objects.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCropLogic(UpdateFarmCropEvent event){
        if (ApiCenter.debug){
            Log.i("作物更新",  "["+ getClass().getSimpleName()+"]" + event);
        }
        if(iFarmGrowthListViewModel!= null){
            fetchDataList();
        }
    }
    /**
     * Hook that the adapter created in initLogic calls on each item touch; it is empty here, so
     * subclasses can override it to react.
     */
    public void onTouchCallback(LandAndCropBean data) {

    }

    @Override
    public void initLogic(ArgclibFarmingWidgetLandCropSelectLayoutBinding binding, AppCompatActivity activity) {
        super.initLogic(binding, activity);
        // Scoping to the activity means other views in the same activity share this view model and
        // its LiveData.
        iFarmGrowthListViewModel = new ViewModelProvider(activity).get(FarmGrowthListViewModel.class);
        iBinding.iCommSearchFunLayout.setupShowSoftInput(false).setVisibility(VISIBLE);
        iBinding.iCommSearchFunLayout.iCommSearchBottomSpace.setVisibility(GONE);
        iBinding.iCommSearchFunLayout.iCommSearchEditTv.setHint("请输入地块名称、作物关键词");
        iBinding.iCommSearchFunLayout.setTouchClearListener(this);

        iBinding.iSmartRefreshLayout.setEnableRefresh(true);
        // The list loads in one request, so only pull-to-refresh is offered.
        iBinding.iSmartRefreshLayout.setEnableLoadMore(false);
        iBinding.iSmartRefreshLayout.setEnableAutoLoadMore(false);
        iBinding.iSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                fetchDataList();
            }
        });
        // The indicator follows the LiveData's status, showing loading while a request is pending.
        iArgcxLoadingIndicator = new ArgcxLoadingIndicator(activity);
        iArgcxLoadingIndicator.addSource(iFarmGrowthListViewModel.iLandInfoAndCropLiveData);
        iFarmGrowthListViewModel.iLandInfoAndCropLiveData.observe(activity, new Observer<Resource<List<LandAndCropBean>>>() {
            @Override
            public void onChanged(Resource<List<LandAndCropBean>> iListResource) {
                // Other statuses, such as loading, change nothing here and are left to the loading
                // indicator.
                switch (iListResource.status) {
                    case SUCCESS:
                        finishHttpTask();
                        // Item type: 2 = no crop, 1 = crop without seed date, 0 = crop with seed date
                        List<LandAndCropBean> list = Stream.ofNullable(iListResource.data).peek(new Consumer<LandAndCropBean>() {
                            @Override
                            public void accept(LandAndCropBean bean) {
                                // isEmpty treats null and empty values alike. Crop is checked
                                // first, so a plot with no crop is type 2 even if it has a seed
                                // date.
                                if(ObjectUtils.isEmpty(bean.crop)){
                                    bean.itemType = 2;
                                }else if (ObjectUtils.isEmpty(bean.seedDate)) {
                                    bean.itemType = 1;
                                } else {
                                    bean.itemType = 0;
                                }
                            }
                        }).toList();
                        // A new adapter is built for every successful load, and its touchCallback
                        // subclass forwards each touch to onTouchCallback.
                        iBinding.iMenu.setAdapter(iBaseMultiItemQuickAdapter = new LandCropSelectAdapter(list) {
                            @Override
                            public void touchCallback(LandAndCropBean data) {
                                super.touchCallback(data);
                                onTouchCallback(data);
                            }
                        });
                        iBaseMultiItemQuickAdapter.setEmptyView(new NoContentLayout(activity));
                        break;
                    case ERROR:
                        finishHttpTask();
                        // The server message is shown as a short toast; the current list and
                        // adapter are left as they were.
                        ToastUtils.showShort(iListResource.message);
                        break;
                    default:
                        break;
                }
            }
        });
    }
}

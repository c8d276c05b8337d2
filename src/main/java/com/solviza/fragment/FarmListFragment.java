/*
 * Shows a paged list of farming records for one farm, and optionally one land, grouped by date,
 * and routes taps to create, detail or edit screens based on the crop's farm source. Arguments are
 * read in onAttach and views are built in onCreateView. onViewCreated wires the listeners and
 * ViewModel observers, and the first onResume asks the ViewModel for crop info; a successful
 * result adds a header and requests page one. Page results come back through the farm list
 * LiveData into changeFarmListDisplay, which replaces or appends adapter data and switches
 * load-more on or off. Event bus posts, activity results and the header's date pickers all lead
 * back to onRefresh.
 */
package com.solviza.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.farwolf.share.UappFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solviza.Debug;
import com.solviza.activity.ChooseCropDateActivity;
import com.solviza.activity.crop.CashCropFarmingActivity;
import com.solviza.activity.farming.FarmingCreateActivity;
import com.solviza.activity.farming.FarmingDetailActivity;
import com.solviza.activity.land.vm.FarmGrowthListViewModel;
import com.solviza.adapter.FarmListNewAdapter;
import com.solviza.adapter.FarmListNewAdapterNew;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.LandCallback;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.base.manager.LogUtils;
import com.solviza.bean.FarmList;
import com.solviza.bean.crop.FarmCropInfo;
import com.solviza.argc.farming.bean.FarmDetail;
import com.solviza.argc.farming.bean.FarmListGroupBean;
import com.solviza.dialog.CommonDialog3;
import com.solviza.event.FarmUpdateEvent;
import com.solviza.manager.UserManager;
import com.solviza.sdk.FarmingFuncSdk;
import com.solviza.util.AppUtils;
import com.solviza.util.LoadingIndicator;
import com.solviza.widget.farm.CropFarmingHeadLayout;
import com.solviza.widget.nocontent.NoContentLayout;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 农事列表
 *
 */

public class FarmListFragment extends UappFragment implements CancelAdapt, View.OnClickListener,
        OnRefreshListener, OnLoadMoreListener
        , FarmListNewAdapter.OnFarmListItemClickListener,
        LandCallback {

    private static final String TAG = "FarmListFragment";

    /**
     * Set from arguments in onAttach. mLand can later be replaced by land detail results or by the
     * land-create callback.
     */
    private Land mLand;
    /**
     * Falls back to the user's current farm when the argument is not valid. Its count decides
     * whether the add button opens the create screen.
     */
    private Farm mFarm;

    public CropFarmingHeadLayout mCropFarmingHeadLayout;
    public ViewGroup mContainerLayout;
    private ImageView mAddFarm;
    private RecyclerView mFarmList;
    private SmartRefreshLayout mRefreshFarmList;
    private FarmListNewAdapterNew mAdapt;

    private FarmGrowthListViewModel mViewModel;
    /**
     * One-based page number of the last list request. onRefresh resets it to 1, onLoadMore raises
     * it before requesting, and a failed later page lowers it again.
     */
    private int mCurrentPage = 1;

    /**
     * Read from arguments in onAttach; when true, onResume hides the add button.
     */
    private boolean isFromMapper = false;

    /**
     * Registered in initView. An OK result refetches crop info with the refresh flag set, so the
     * crop observer reloads the list.
     */
    public ActivityResultLauncher<Intent> mChangeCropIntentLauncher;
    /**
     * Registered in initView. An OK result from the cash-crop create or edit screen triggers
     * onRefresh.
     */
    public ActivityResultLauncher<Intent> mCashCropFarmingResultLauncher;
    /**
     * Latest crop info from the ViewModel. It is sent as the "bean" extra, and onItemClick writes
     * a record id into it.
     */
    FarmCropInfo mFarmCropInfo;
    public NoContentLayout mNoContentLayout;
    public LoadingIndicator mLoadingIndicator;
    /**
     * With the no-argument constructor isFragment stays false, so initData takes the ViewModel
     * from the host activity.
     */
    public FarmListFragment() {
    }

    /**
     * Start and end of the date filter, sent with every page request. Both stay empty strings
     * until the header's date picker sets them through onSxHttpQequest.
     */
    public String mStartDate = "";
    public String mEndDate = "";
    /**
     * Lets onResume fetch crop info only on the first resume of this instance.
     */
    public boolean isFirtLoad = true;

    /**
     * -2 means crop info has not arrived, and the add button then only shows a wait toast. -1
     * leads the add button to a choose-crop dialog. -1, 0 and 1 load the first page; any other
     * value clears the list.
     */
    public int mFarmSource = -2;

    /**
     * Chooses the ViewModel scope in initData, is passed to the adapter and header, and hides the
     * add button in onResume.
     */
    public boolean isFragment;

    public FarmListFragment(boolean is) {
        isFragment = is;
    }

    /**
     * Passes false, so when the header already exists the crop result does not trigger an extra
     * refresh.
     */
    public void fetchCropInfoByFarmId() {
        fetchCropInfoByFarmId(false);
    }

    /**
     * Does nothing while mFarm is null. The result arrives later through mFarmCropInfoLiveData,
     * paired with this flag so the observer knows whether to reload the list.
     */
    public void fetchCropInfoByFarmId(boolean needToRefresh) {
        if (mFarm != null) {
            mViewModel.obatinFarmCropAndFarmTypeByFarmId(mFarm.id, needToRefresh);
        }
    }

    /**
     * 1、更新adapter数据
     * 2、处理上拉加载开关
     *
     * @param farmList 为 null 时清空列表
     */
    public void changeFarmListDisplay(FarmList farmList) {
        // A null page, which the list observer passes after a first-page error, empties the list.
        // The adapter's setNewData override then shows the empty view.
        if (farmList == null) {
            mAdapt.setNewData(new ArrayList<>());
            return;
        }
        int pagesCount = farmList.getPagesCount();
        int page = farmList.getPage();
        // Groups records by formatted process date. Each group becomes a title bean and a content
        // bean that holds every record of that group, both dated by the group's first record. All
        // beans are then sorted newest date first. Example: two records on one date and one on an
        // older date give four beans, with the newer date's pair first.
        List<FarmListGroupBean> farmDetails = Stream.ofNullable(farmList.getList()).groupBy
                (farmDetail -> farmDetail.getFormatProcessDate()).flatMap(stringListEntry -> {
            List<FarmDetail> value = stringListEntry.getValue();
            FarmDetail farmDetail = value.get(0);
            FarmListGroupBean itemTitle = new FarmListGroupBean(farmDetail.getProcessDate());
            FarmListGroupBean itemContent = new FarmListGroupBean(farmDetail.getProcessDate(), value);
            return Stream.concat(Stream.of(itemTitle), Stream.of(itemContent));
        }).sorted((o1, o2) -> o2.getProcessDate().compareTo(o1.getProcessDate())).filter(farmListGroupBean -> {
            // For farm source 1 only beans whose item type is 1 are kept; every other source keeps
            // all beans.
            if (mFarmSource == 1) {
                return farmListGroupBean.getItemType() == 1;
            }
            return true;
        })
                .toList();


        if (Debug.debug()) {
            Log.e("分组", "==farmDetails==>>" + farmDetails.size());
        }
        // Page 1 comes from onRefresh or from the first load, so it replaces the list; any later
        // page is appended.
        if (page == 1) {
            // 刷新
            mAdapt.setNewData(farmDetails);
        } else {
            // 加载下一页
            mAdapt.addData(farmDetails);
        }

        // Example: page 3 of 3 turns load-more off, and page 2 of 3 keeps it on. A page count of 0
        // with page 1 also turns it off.
        if (page >= pagesCount) {
            mRefreshFarmList.setEnableLoadMore(false); //所有数据加载完毕，不再触发加载更多操作
        } else {
            mRefreshFarmList.setEnableLoadMore(true);
        }
    }

    public void initData() {
        // The indicator follows the ViewModel's loading LiveData, which the adapter's date
        // filtering also receives.
        mLoadingIndicator = new LoadingIndicator(getContext());

        // Fragment scope gives each embedded instance its own ViewModel; otherwise the ViewModel
        // is shared with the host activity.
        if (isFragment) {
            mViewModel = new ViewModelProvider(this).get(FarmGrowthListViewModel.class);
        } else {
            mViewModel = new ViewModelProvider(getActivity()).get(FarmGrowthListViewModel.class);
        }

        mLoadingIndicator.addSource(mViewModel.mLoadingLiveData);


        // Handles crop info. The first success builds the header and requests page one. Later
        // successes only reload the list when the paired flag is true, as after a change-crop
        // result.
        mViewModel.mFarmCropInfoLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<Pair<Boolean,FarmCropInfo>>>() {
            @Override
            public void onChanged(Resource<Pair<Boolean,FarmCropInfo>> listResource) {
                switch (listResource.status) {
                    case SUCCESS:
                        // Ignores results that arrive before the ViewModel or the adapter is set.
                        if (mViewModel == null || mAdapt == null) {
                            return;
                        }
                        if (listResource.data != null) {
                            mFarmCropInfo = listResource.data.second;
                            boolean needToRefresh = listResource.data.first;

                            //需要在下面 mAdapt 初始化前
                            if (mFarmCropInfo != null) {
                                // When crop info is null, mFarmSource keeps its previous value,
                                // which is -2 if no info has arrived yet.
                                mFarmSource = mFarmCropInfo.farmSource;
                                mViewModel.mFarmSource = mFarmSource;
                            }


                            mAdapt.setup(mFarmSource);

                            // Stored on the ViewModel as well, for its own use alongside
                            // mFarmSource.
                            mViewModel.mFarmCropInfo = mFarmCropInfo;

                            // A header count of zero marks the first successful result, so the
                            // header is added only once.
                            if (getContext() != null && mAdapt.getHeaderLayoutCount() == 0) {
                                mCropFarmingHeadLayout =
                                        new CropFarmingHeadLayout(getContext()) {
                                            @Override
                                            public void changeCrop() {
                                                // Changing the crop opens the crop chooser through
                                                // jump.
                                                super.changeCrop();
                                                jump();
                                            }

                                            @Override
                                            public void onTimeSelc(String startTime, String endTime, long start, long end) {
                                                super.onTimeSelc(startTime, endTime, start, end);
                                                // A string range goes to the server as a new date
                                                // filter through a refresh.
                                                onSxHttpQequest(startTime, endTime);
                                            }

                                            @Override
                                            public void onTimeSelc(long start, long end) {
                                                super.onTimeSelc(start, end);
                                                // A numeric range filters the records already loaded
                                                // in the adapter, without a new request.
                                                mAdapt.filterByDateRange(start, end, mViewModel.mLoadingLiveData);
                                            }

                                        };
                                mAdapt.addHeaderView(mCropFarmingHeadLayout);

                                // Only sources -1, 0 and 1 fetch records; any other source shows
                                // the empty list.
                                if ((mFarmSource == -1 || mFarmSource == 0 || mFarmSource == 1)) {
                                    mCurrentPage = 1;
                                    mViewModel.getFarmLogByPage(mLand, mCurrentPage, mStartDate, mEndDate);
                                } else {
                                    mAdapt.setNewData(new ArrayList<>());
                                }
                            } else if (needToRefresh) {
                                if (mRefreshFarmList != null) {
                                    onRefresh(mRefreshFarmList);
                                }
                            }
                            if (mCropFarmingHeadLayout != null) {
                                // Runs on every success, so the header always shows the latest
                                // crop info.
                                mCropFarmingHeadLayout.setup(mFarmCropInfo, isFragment);
                            }


                        }
                        break;
                    case ERROR:
                        ToastUtils.showShort(listResource.message);
                        break;
                }
            }
        });


        // The farm must be on the ViewModel before the list observer and any page request run.
        mViewModel.setFarm(mFarm);
        //观察农事列表的数据变更
        mViewModel.getFarmListData().observe(getViewLifecycleOwner(), listResource -> {
            if (Debug.debug()) {
                Log.e("农事", "getFarmListData农事[" + JSON.toJSONString(listResource) + "]"
                        + "===>>>" + "|" + getViewLifecycleOwner() + "|getActivity=" + getActivity());
            }
            switch (listResource.status) {
                case SUCCESS:
                    // Both calls are made so that whichever spinner, refresh or load-more, is
                    // active stops.
                    mRefreshFarmList.finishLoadMore();
                    mRefreshFarmList.finishRefresh();
                    FarmList farmList = listResource.data;
                    changeFarmListDisplay(farmList);
                    break;
                case ERROR:
                    mRefreshFarmList.finishLoadMore();
                    mRefreshFarmList.finishRefresh();
                    ToastUtils.showShort(listResource.message);
                    // A failed later page steps back so that it is asked for again; only a failed
                    // first page clears the list.
                    if (mCurrentPage > 1) {
                        mCurrentPage--;
                    } else {
                        changeFarmListDisplay(null);
                    }
                    break;
                default:
                    break;
            }
        });

        // Land detail is observed only when a land came in the arguments; each success replaces
        // mLand.
        if (mLand != null) {
            mViewModel.getLandDetailData().observe(getViewLifecycleOwner(), listResource -> {
                switch (listResource.status) {
                    case SUCCESS:
                        mLand = listResource.data;
                        break;
                    default:
                        break;
                }
            });
        }
    }

    /**
     * Must run after initView, because these views are null before it.
     */
    public void initListener() {
        mAddFarm.setOnClickListener(this);
        mRefreshFarmList.setOnRefreshListener(this);
        mRefreshFarmList.setOnLoadMoreListener(this);
    }

    public void initView(View view) {
        mContainerLayout = view.findViewById(R.id.mContainerLayout);
        mAddFarm = view.findViewById(R.id.iv_add_farm);
        mFarmList = view.findViewById(R.id.rv_farm_list);
        mRefreshFarmList = view.findViewById(R.id.refresh_farm_list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mFarmList.setLayoutManager(layoutManager);
        // An anonymous adapter subclass sends its callbacks back into this fragment's request and
        // navigation methods.
        mAdapt = new FarmListNewAdapterNew(new ArrayList<>(), isFragment) {
            @Override
            public void handCallback(FarmDetail farmDetail) {
                super.handCallback(farmDetail);
                // Reuses onItemClick; the null view and position 0 are not read there.
                onItemClick(null, 0, farmDetail);
            }

            @Override
            public void onExecTimeSelc(long start, long end) {
                super.onExecTimeSelc(start, end);
                // Filters the loaded records in the adapter, as the header's numeric range does.
                filterByDateRange(start, end, mViewModel.mLoadingLiveData);
            }

            @Override
            public void setNewData(@Nullable List<FarmListGroupBean> data) {
                super.setNewData(data);
                // Each empty data set inflates a new empty view with a "no records" tip, so the
                // empty state follows every clear.
                if (ObjectUtils.isEmpty(data)) {
                    if (getContext() != null) {
                        mNoContentLayout = (NoContentLayout) LayoutInflater.from(getContext()).inflate(R.layout.widget_comm_empty, mFarmList, false);
                        mAdapt.setEmptyView(mNoContentLayout);
                        mNoContentLayout.transparent().setupTips("暂无记录");
                    }
                }
            }

            @Override
            public void onExecTimeSelc(String startTime, String endTime, long start, long end) {
                super.onExecTimeSelc(startTime, endTime, start, end);
                onSxHttpQequest(startTime, endTime);
            }
        };
        // Keeps the header visible while the empty view is shown.
        mAdapt.setHeaderAndEmpty(true);
        mFarmList.setAdapter(mAdapt);

        // Launchers are registered during onCreateView, before the fragment starts, as
        // registerForActivityResult requires.
        mChangeCropIntentLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        new ActivityResultCallback<ActivityResult>() {
                            @Override
                            public void onActivityResult(ActivityResult result) {
                                if (result.getResultCode() == Activity.RESULT_OK) {
                                    if (mRefreshFarmList != null) {
                                        // Passes true because the header already exists, so the
                                        // crop observer takes its refresh branch.
                                        fetchCropInfoByFarmId(true);
                                    }
                                }
                            }
                        });

        mCashCropFarmingResultLauncher =
                registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                        new ActivityResultCallback<ActivityResult>() {
                            @Override
                            public void onActivityResult(ActivityResult result) {
                                if (result.getResultCode() == Activity.RESULT_OK) {
                                    if (mRefreshFarmList != null) {
                                        onRefresh(mRefreshFarmList);
                                    }
                                }
                            }
                        });
    }


    /**
     * Opens the crop chooser in select mode. The current source is sent unless it is -1; no extra
     * is sent in that case.
     */
    public void jump() {
        if (getActivity() == null) {
            return;
        }
        //需要 切换作物
        if (mChangeCropIntentLauncher != null) {
            Intent i = new Intent(getActivity(), ChooseCropDateActivity.class);
            i.putExtra("key_select", true);
            if (mFarmSource != -1) {
                i.putExtra("key_int", mFarmSource);
            }
            mChangeCropIntentLauncher.launch(i);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Without arguments, land and farm stay null, and onViewCreated still falls back to the
        // user's farm.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mLand = arguments.getParcelable("land");
            mFarm = arguments.getParcelable("farm");
            if (!AppUtils.isValid(mFarm)) {
                mFarm = UserManager.getInstance().getFarm();
            }
            // index is an inherited field; it appears in the debug log of onFarmUpdateEvent.
            index = arguments.getInt("index");
            isFromMapper = arguments.getBoolean("isFromMapper");
            LogUtils.d(TAG, "land is " + mLand + " -- isFromMapper is " + isFromMapper);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_add_farm) {
            // Each farm source opens a different flow. Sources other than -2, -1, 0 and 1 do
            // nothing.
            switch (mFarmSource) {
                case -2:
                    //作物数据没来 直接点击 记农事
                    ToastUtils.showShort("请等待网络请求返回");
                    break;
                case -1:
                    if (getActivity() == null) {
                        return;
                    }
                    //无 作物 跳转到切换作物
                    CommonDialog3 cd = new CommonDialog3(getActivity());
                    cd.setCanceledOnTouchOutside(true);
                    cd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                    cd.setButton(DialogInterface.BUTTON_POSITIVE, "去选作物");
                    cd.setButton(DialogInterface.BUTTON_POSITIVE, true);//监听按键回调
                    cd.setButton(DialogInterface.BUTTON_NEGATIVE, false);//监听按键回调
                    cd.setTitle("");
                    cd.setMessage("记农事需要选择作物");
                    cd.setOnKeyListener((dialog, keyCode, event) -> {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            dialog.dismiss();
                            return true;
                        }
                        return false;
                    });
                    cd.setOnClickListener((dialog, which) -> {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            jump();
                            dialog.dismiss();
                        }
                    });
                    cd.show();
                    break;
                case 0:
                    // A land that is only local cannot take new farming records, so an offline tip
                    // is shown instead.
                    if (mLand != null && mLand.isLocal()) {
                        ToastUtils.showShort(R.string.toast_offline_submit_tips);
                        return;
                    }
                    if (mFarm == null) {
                        return;
                    }
                    // A count of zero shows a reminder instead of the create screen. onLandCreate
                    // and onLandDelete keep this count up to date.
                    if (mFarm.count == 0) {
                        FarmingFuncSdk.showRemaind("记农事", getContext(), "");
                    } else {
                        Intent intent = new Intent(getContext(), FarmingCreateActivity.class);
                        intent.putExtra("land", mLand);
                        intent.putExtra("farm", mFarm);
                        intent.putExtra("bean", mFarmCropInfo);
                        startActivity(intent);
                    }
                    break;
                case 1:
                    if (mCashCropFarmingResultLauncher != null) {
                        Intent intent = new Intent(getContext(), CashCropFarmingActivity.class);
                        intent.putExtra("land", mLand);
                        intent.putExtra("farm", mFarm);
                        // Only four fields are copied into a new crop info object. Without crop
                        // info nothing is launched.
                        FarmCropInfo f = new FarmCropInfo();
                        if (mFarmCropInfo != null) {
                            f.cropCode = mFarmCropInfo.cropCode;
                            f.cropName = mFarmCropInfo.cropName;
                            f.cropIcon = mFarmCropInfo.cropIcon;
                            f.farmSource = mFarmCropInfo.farmSource;
                            intent.putExtra("bean", f);
                            mCashCropFarmingResultLauncher.launch(intent);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole lifetime, not the view's, so onFarmUpdateEvent
        // checks that the refresh view exists.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_farm_list, container, false);
        initView(view);
        // Paired with the unregister in onDestroyView, so land callbacks arrive only while the
        // view exists.
        LandCreatorComponent.getInstance().registerCallback(this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops list and land detail updates once the view is gone.
        mViewModel.getFarmListData().removeObservers(this);
        mViewModel.getLandDetailData().removeObservers(this);
        LandCreatorComponent.getInstance().unregisterCallback(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFarmUpdateEvent(FarmUpdateEvent event) {
        if (Debug.debug()) {
            Log.e("农事", appTag + "[" + "onFarmUpdateEvent刷新命中]" + index);
        }

        // Any farm update event reloads the first page with the current date filter.
        if (mRefreshFarmList != null) {
            onRefresh(mRefreshFarmList);
        }
    }

    @Override
    public void onItemClick(View view, int position, FarmDetail farmDetail) {
        if (getContext() == null) {
            return;
        }
        // Sources -1 and 0 open the read-only detail screen; source 1 opens the editor, whose
        // result triggers a refresh. -2 does nothing.
        switch (mFarmSource) {
            case -1:
            case 0:
                Intent i = new Intent(getContext(), FarmingDetailActivity.class);
                i.putExtra("id", farmDetail.getId());
                i.putExtra("logType", farmDetail.getLogType());
                i.putExtra("land", mLand);
                i.putExtra("farm", mFarm);
                startActivity(i);
                break;
            case 1:
                //跳转到农事编辑
                if (mCashCropFarmingResultLauncher != null) {
                    //农事创建 农事编辑 回来 需要刷新
                    Intent intent = new Intent(getContext(), CashCropFarmingActivity.class);
                    intent.putExtra("land", mLand);
                    intent.putExtra("farm", mFarm);
                    if (mFarmCropInfo != null) {
                        // The tapped record's id is written into the shared crop info and stays
                        // there until the next tap.
                        mFarmCropInfo.farmingId = farmDetail.id;
                    }
                    intent.putExtra("bean", mFarmCropInfo);
                    mCashCropFarmingResultLauncher.launch(intent);
                }
                break;
        }
    }

    @Override
    public void onLandCreate(Resource<Land> resource, Farm farm, boolean b) {
        if (resource.status == Status.SUCCESS) {
            Land land = resource.data;
            // The created land replaces mLand only when it equals the current one. The farm count
            // rises on every successful create.
            if (ObjectUtils.equals(land, mLand)) {
                mLand = land;
            }
            if (mFarm != null) {
                mFarm.count++;
            }
        }
    }

    @Override
    public void onLandDelete(Resource<Land> landResource) {
        if (landResource.status == Status.SUCCESS) {
            // Only a count of exactly 1 drops to 0 on delete, so the add button starts showing the
            // reminder; other counts are not changed.
            if (mFarm != null && mFarm.count == 1) {
                mFarm.count = 0;
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request; the list observer lowers it again if this page
        // fails.
        mCurrentPage++;
        //加载下一页
        mViewModel.getFarmLogByPage(mLand, mCurrentPage, mStartDate, mEndDate);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets paging so that the response replaces the list instead of adding to it.
        mCurrentPage = 1;
        // 将分页请求数重置为1 表示刷新 请求第一页的新数据
        mViewModel.getFarmLogByPage(mLand, 1, mStartDate, mEndDate);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Either flag hides the add button, because records cannot be added from here in those
        // modes.
        if (isFromMapper || isFragment) {
            mAddFarm.setVisibility(View.GONE);
        }
        // mViewModel is set by initData in onViewCreated, which runs before the first resume.
        if (isFirtLoad && mViewModel != null) {
            // On the first resume, load more stays off until a page response decides whether more
            // pages exist.
            mRefreshFarmList.setEnableLoadMore(false);
            // The flag is cleared before the fetch, so a later resume never fetches crop info
            // again.
            isFirtLoad = false;
            fetchCropInfoByFarmId();
        }
    }

    public void onSxHttpQequest(String start, String end) {
        // Stores the new range so that refresh and load-more both use it, then restarts from page
        // one.
        mStartDate = start;
        mEndDate = end;
        if (mRefreshFarmList != null) {
            onRefresh(mRefreshFarmList);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Repeats the fallback from onAttach, which only ran it when arguments were present.
        if (!AppUtils.isValid(mFarm)) {
            mFarm = UserManager.getInstance().getFarm();
        }
        initListener();
        // initData runs after initListener, and both run after initView has set the views they
        // use.
        initData();
    }
}

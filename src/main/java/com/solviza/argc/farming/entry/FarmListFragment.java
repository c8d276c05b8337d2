/*
 * Shows one farm's farming logs as a paged, pull-to-refresh list grouped by date, with a header
 * view for crop information, and opens screens to add a log, view a log or change the crop.
 * Arguments are read in onAttach, the adapter and result launchers are built in onCreateView, and
 * listeners and ViewModel observers are wired in onViewCreated. The first onResume asks the
 * ViewModel for crop info, and a successful crop-info result then requests page 1 of the logs.
 * Pull-to-refresh, date filters, activity results and EventBus events all go back through the
 * crop-info fetch. The list result is grouped by date and fed to the adapter, with mCurrentPage,
 * mFarmSource and the date range shared across these paths.
 */
package com.solviza.argc.farming.entry;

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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.farming.FarmingComponent;
import com.solviza.argc.farming.R;
import com.solviza.argc.farming.adapter.FarmListNewAdapter;
import com.solviza.argc.farming.adapter.FarmListNewAdapterNew;
import com.solviza.argc.farming.bean.FarmDetail;
import com.solviza.argc.farming.bean.FarmList;
import com.solviza.argc.farming.bean.FarmListGroupBean;
import com.solviza.argc.farming.bean.FarmUpdateEvent;
import com.solviza.argc.farming.bean.crop.FarmCropInfo;
import com.solviza.argc.farming.event.FarmingEvent;
import com.solviza.activity.farming.FarmingCreateActivity;
import com.solviza.argc.farming.ui.FarmingDetailActivity;
import com.solviza.argc.farming.ui.LandCropSelectActivity;
import com.solviza.argc.farming.ui.dialog.CommonDialog3;
import com.solviza.argc.farming.util.LoadingIndicator;
import com.solviza.argc.farming.view.CropFarmingHeadLayout;
import com.solviza.argc.farming.view.NoContentLayout;
import com.solviza.argc.farming.vm.FarmGrowthListViewModel;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.LandCallback;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.LandCallbackDispatcher;
import com.solviza.event.UpdateFarmCropEvent;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FarmListFragment extends Fragment implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener, FarmListNewAdapter.OnFarmListItemClickListener, LandCallback {
    private static final String TAG = "FarmListFragment";
    private RecyclerView mFarmList;
    private Farm mFarm;
    private Land mLand;
    private ImageView mAddFarm;
    private SmartRefreshLayout mRefreshFarmList;
    private FarmGrowthListViewModel mViewModel;
    /**
     * The 1-based page last requested from the ViewModel. Load-more pre-increments it, and a
     * failed non-first page rolls it back.
     */
    private int mCurrentPage = 1;
    private FarmListNewAdapterNew mAdapt;
    /**
     * Read from the arguments or the saved state. When true, onResume hides the add-log button.
     */
    private boolean isFromMapper = false;
    public LoadingIndicator mLoadingIndicator;
    /**
     * The date range sent with every page request. Both are empty until a time filter is picked in
     * the adapter or the header.
     */
    public String mStartDate = "", mEndDate = "";
    public boolean isFirtLoad = true;
    /**
     * Stays -2 until crop info first arrives, and each successful crop-info result sets it to 1.
     * onClick treats -2, -1 and every other value differently, and the list filter depends on
     * whether it is 1.
     */
    public int mFarmSource = -2;
    public ActivityResultLauncher<Intent> mChangeCropIntentLauncher;
    public ActivityResultLauncher<Intent> mCashCropFarmingResultLauncher;
    public boolean isFragment;
    public NoContentLayout mNoContentLayout;
    public CropFarmingHeadLayout mCropFarmingHeadLayout;


    /**
     * Fragments are recreated through the no-argument constructor. After recreation isFragment is
     * restored from the saved state in onCreate.
     */
    public FarmListFragment(boolean isFragment) {
        // Only this constructor sets isFragment. A fragment rebuilt by the system uses the
        // no-argument constructor and gets the value back from the saved state.
        this.isFragment = isFragment;
    }

    public FarmListFragment() {

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragment = inflater.inflate(R.layout.argclib_farming_fragment_farm_list, container, false);
        // Must run before the land callback is registered and the view returned. It also registers
        // the result launchers, which AndroidX allows only before the fragment is started.
        initView(fragment);
        LandCreatorComponent.getInstance().registerCallback(this);
        return fragment;
    }

    public void initView(View view) {
        mContainerLayout = view.findViewById(R.id.mContainerLayout);
        mAddFarm = view.findViewById(R.id.iv_add_farm);
        mFarmList = view.findViewById(R.id.rv_farm_list);
        mRefreshFarmList = view.findViewById(R.id.refresh_farm_list);
        mFarmList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Embedded use (isFragment true) gets a shadow background. The same flag is passed to the
        // adapter and later selects the ViewModel scope.
        if (isFragment) {
            mFarmList.setBackgroundResource(R.drawable.argclib_farming_shdow_layer);
        }
        // The anonymous adapter routes its events back into the fragment. handCallback opens the
        // log detail as onItemClick does, with a null view and position 0.
        mAdapt = new FarmListNewAdapterNew(new ArrayList<>(), isFragment) {
            @Override
            public void handCallback(FarmDetail farmDetail) {
                super.handCallback(farmDetail);
                FarmListFragment.this.onItemClick(null, 0, farmDetail);
            }

            @Override
            public void setNewData(@Nullable List<FarmListGroupBean> data) {
                super.setNewData(data);
                // Each empty data set inflates a new transparent empty view and installs it. This
                // covers both a cleared list and a page-1 result with no logs.
                if (ObjectUtils.isEmpty(data)) {
                    if (FarmListFragment.this.getContext() != null) {
                        mNoContentLayout = (NoContentLayout) LayoutInflater.from(FarmListFragment.this.getContext()).inflate(R.layout.argclib_farming_widget_comm_empty, mFarmList, false);
                        mAdapt.setEmptyView(mNoContentLayout);
                        mNoContentLayout.transparent();
                    }
                }
            }

            @Override
            public void onExecTimeSelc(String startDate, String endDate, long startData, long endDate1) {
                super.onExecTimeSelc(startDate, endDate, startData, endDate1);
                onSxHttpQequest(startDate, endDate);
            }

            @Override
            public void onExecTimeSelc(long startData, long endDate) {
                super.onExecTimeSelc(startData, endDate);
                filterByDateRange(startData, endDate, mViewModel.mLoadingLiveData);
            }
        };

        // Lets the header stay visible while the empty view is shown.
        mAdapt.setHeaderAndEmpty(true);
        mFarmList.setAdapter(mAdapt);
        mChangeCropIntentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // A crop chosen in the crop-select screen reloads crop info with changed
                        // set to true. That result then reloads page 1 of the logs.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            if (mRefreshFarmList != null) {
                                fetchCropInfoByFarmId(true);
                            }
                        }
                    }
                });
        mCashCropFarmingResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Used after a cash-crop log flow returns RESULT_OK. It performs the same
                        // full refresh as a pull-down.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            if (mRefreshFarmList != null) {
                                onRefresh(mRefreshFarmList);
                            }
                        }
                    }
                });

    }

    /**
     * Prompts the user to pick a crop before a log can be recorded. Tapping outside or pressing
     * back only closes the dialog, and only the positive button goes on to the crop-select screen
     * through jump().
     */
    protected void addCropFirst(FragmentActivity activity) {
        CommonDialog3 cancelDialog = new CommonDialog3(activity);
        cancelDialog.setCanceledOnTouchOutside(true);
        cancelDialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        cancelDialog.setButton(DialogInterface.BUTTON_POSITIVE, "去选作物");
        // The second call on the positive button changes its enabled or visible flag rather than
        // its label. The negative button is turned off, so the dialog has a single action.
        cancelDialog.setButton(DialogInterface.BUTTON_POSITIVE, true);
        cancelDialog.setButton(DialogInterface.BUTTON_NEGATIVE, false);
        cancelDialog.setTitle("");
        cancelDialog.setMessage("记农事需要选择作物");
        cancelDialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog1.dismiss();
                return true;
            }
            return false;
        });
        cancelDialog.setOnClickListener((dialog1, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                jump();
                dialog1.dismiss();
            }
        });

        cancelDialog.show();
    }

    /**
     * Resets to page 1 and requests logs directly, without reloading crop info first.
     */
    public void refreshList() {
        mCurrentPage = 1;
        mViewModel.getFarmLogByPage(mFarm, mLand, mCurrentPage, mStartDate, mEndDate);
    }

    /**
     * The latest crop info from the ViewModel, marked with farmSource 1. It stays null until the
     * first success, so onClick's empty-crop-list check is skipped until then.
     */
    FarmCropInfo mFarmCropInfo;

    /**
     * Must run after initView, because it uses the views found there.
     */
    public void initListener() {
        mAddFarm.setOnClickListener(this);
        mRefreshFarmList.setOnRefreshListener(this);
        mRefreshFarmList.setOnLoadMoreListener(this);
    }

    public void initData() {
        mLoadingIndicator = new LoadingIndicator(getContext());
        // Embedded instances get their own ViewModel. Otherwise the ViewModel is scoped to the
        // activity, so its state, such as mFarmSource and the crop info, is shared with other
        // users of that activity's instance.
        if (isFragment)
            mViewModel = new ViewModelProvider(this).get(FarmGrowthListViewModel.class);
        else
            mViewModel = new ViewModelProvider(getActivity()).get(FarmGrowthListViewModel.class);

        // The indicator follows the ViewModel's loading LiveData, including loads started by the
        // adapter's local date filter.
        mLoadingIndicator.addSource(mViewModel.mLoadingLiveData);
        mViewModel.mFarmCropInfoLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<Pair<Boolean, FarmCropInfo>>>() {
            @Override
            public void onChanged(Resource<Pair<Boolean, FarmCropInfo>> pairResource) {
                // The Pair's first value says whether crop info was requested as changed (true
                // from refresh and activity results, false from the first resume). The second
                // value is the crop info itself.
                switch (pairResource.status) {
                    case SUCCESS:
                        if (mViewModel != null && mAdapt != null) {
                            if (pairResource.data != null) {
                                mFarmCropInfo = pairResource.data.second;
                                boolean changed = pairResource.data.first;
                                if (mFarmCropInfo != null) {
                                    mFarmCropInfo.farmSource = 1;
                                }
                                // The fragment, the ViewModel and the adapter are all set to
                                // source 1, and the list filter below then keeps only item type 1.
                                mViewModel.mFarmSource = mFarmSource = 1;
                                mAdapt.setup(mFarmSource);
                                mViewModel.mFarmCropInfo = mFarmCropInfo;
                                Context context = getContext();
                                if (context != null) {
                                    // The header is created only once, on the first success that
                                    // has a live context. Later results reuse it through setup
                                    // below.
                                    if (mAdapt.getHeaderLayoutCount() == 0) {
                                        mAdapt.setHeaderView(mCropFarmingHeadLayout = new CropFarmingHeadLayout(context) {
                                            @Override
                                            public void changeCrop() {
                                                super.changeCrop();
                                                FarmListFragment.this.jump();
                                            }

                                            @Override
                                            public void onTimeSelc(String startDate, String endDate, long startData, long endDate1) {
                                                super.onTimeSelc(startDate, endDate, startData, endDate1);
                                                onSxHttpQequest(startDate, endDate);
                                            }

                                            @Override
                                            public void onTimeSelc(long startData, long endDate) {
                                                super.onTimeSelc(startData, endDate);
                                                mAdapt.filterByDateRange(startData, endDate, mViewModel.mLoadingLiveData);
                                            }
                                        });
                                    }
                                    // Because mFarmSource was just set to 1, every success here
                                    // resets to page 1 and requests logs with the current date
                                    // range. This is how a refresh ends in a list reload.
                                    switch (mFarmSource) {
                                        case -1:
                                        case 0:
                                        case 1:
                                            mCurrentPage = 1;
                                            mViewModel.getFarmLogByPage(mFarm, mLand, mCurrentPage, mStartDate, mEndDate);
                                            break;
                                        case 2:
                                        default:
                                            mAdapt.setNewData(new ArrayList<>());
                                            break;
                                    }
                                } else {
                                    // Without a context, page 1 is reloaded only when the request
                                    // was marked as changed.
                                    if (changed) {
                                        if (mRefreshFarmList != null) {
                                            refreshList();
                                        }
                                    }
                                }
                                // This runs whether or not a context was available, as long as a
                                // header was created by some earlier result.
                                if (mCropFarmingHeadLayout != null) {
                                    mCropFarmingHeadLayout.setup(mFarmCropInfo, isFragment);
                                }
                            }
                        }
                        break;
                    case ERROR:
                        // Only the refresh spinner is stopped here, since crop info is fetched
                        // only from refresh and first load.
                        mRefreshFarmList.finishRefresh();
                        ToastUtils.showShort(pairResource.message);
                        break;
                    case LOADING:
                        break;
                }
            }
        });
        // The farm must be set on the ViewModel before the list LiveData is observed.
        mViewModel.setFarm(mFarm);
        mViewModel.getFarmListData().observe(getViewLifecycleOwner(), new Observer<Resource<FarmList>>() {
            @Override
            public void onChanged(Resource<FarmList> listResource) {
                switch (listResource.status) {
                    case LOADING:
                        // 不处理这个逻辑
                        break;
                    case SUCCESS:
                        // Both indicators are stopped because the result does not say whether a
                        // refresh or a load-more started it.
                        mRefreshFarmList.finishLoadMore();
                        mRefreshFarmList.finishRefresh();
                        FarmList data = listResource.data;
                        changeFarmListDisplay(data);
                        break;
                    case ERROR:
                        mRefreshFarmList.finishLoadMore();
                        mRefreshFarmList.finishRefresh();
                        ToastUtils.showShort(listResource.message);
                        // Example: if page 3 fails, mCurrentPage drops to 2, so the next load-more
                        // asks for page 3 again. A failed page 1 clears the list and shows the
                        // empty view.
                        if (mCurrentPage > 1) {
                            mCurrentPage--;
                        } else {
                            changeFarmListDisplay(null);
                        }
                        break;
                }
            }
        });

        // Land detail is observed only when a land was passed in. A successful result replaces
        // mLand, which is then sent with later page requests and intents.
        if (mLand != null) {
            mViewModel.getLandDetailData().observe(getViewLifecycleOwner(), new Observer<Resource<Land>>() {
                @Override
                public void onChanged(Resource<Land> landResource) {
                    switch (landResource.status) {
                        case SUCCESS:
                            mLand = landResource.data;
                            break;
                        case LOADING:
                        case ERROR:
                            break;
                    }
                }
            });
        }
    }

    /**
     * Stores the range, then refreshes. The refresh reloads crop info, and its success requests
     * page 1 with this range.
     */
    public void onSxHttpQequest(String mStartDate, String mEndDate) {
        this.mStartDate = mStartDate;
        this.mEndDate = mEndDate;
        if (mRefreshFarmList != null) {
            onRefresh(mRefreshFarmList);
        }
    }

    public void changeFarmListDisplay(FarmList data) {
        // A null list, as sent when the first page fails, clears the adapter. The overridden
        // setNewData then shows the empty view.
        if (data == null) {
            mAdapt.setNewData(new ArrayList<>());
            return;
        }
        int pagesCount = data.getPagesCount();
        int page = data.getPage();
        // A null log list becomes an empty stream, so the result is an empty list and page
        // handling below still runs. Each date group turns into two beans: one with only the
        // process date of its first entry, and one that also holds the group's entries.
        List<FarmListGroupBean> farmListGroupBeans = Stream.ofNullable(data.getList())
                .groupBy(new com.annimon.stream.function.Function<FarmDetail, String>() {
                    @Override
                    public String apply(FarmDetail bean) {
                        return bean.getFormatProcessDate();
                    }
                })

                .flatMap(new com.annimon.stream.function.Function<Map.Entry<String, List<FarmDetail>>, Stream<FarmListGroupBean>>() {
                    // 需要排序
                    @Override
                    public Stream<FarmListGroupBean> apply(Map.Entry<String, List<FarmDetail>> stringListEntry) {
                        List<FarmDetail> details = stringListEntry.getValue();
                        FarmDetail farmDetail0 = details.get(0);
                        FarmListGroupBean item = new FarmListGroupBean(farmDetail0.getProcessDate());
                        FarmListGroupBean item2 = new FarmListGroupBean(farmDetail0.getProcessDate(), details);
                        return Stream.concat(Stream.of(item), Stream.of(item2));
                    }
                })
                .sorted(new Comparator<FarmListGroupBean>() {
                    @Override
                    public int compare(FarmListGroupBean o1, FarmListGroupBean o2) {
                        return o2.getProcessDate().compareTo(o1.getProcessDate());
                    }
                })
                .filter(new com.annimon.stream.function.Predicate<FarmListGroupBean>() {
                    @Override
                    public boolean test(FarmListGroupBean bean) {
                        // With farm source 1, only beans of item type 1 survive, so one of each
                        // date pair is dropped.
                        if (mFarmSource == 1) {
                            return bean.getItemType() == 1;
                        }
                        return true;
                    }
                }).toList();

        // Page 1 replaces the adapter data, and later pages append to it.
        if (page == 1) {
            mAdapt.setNewData(farmListGroupBeans);
        } else {
            mAdapt.addData(farmListGroupBeans);
        }
        // Example: page 3 of 3 disables load-more, while page 2 of 3 keeps it on. A pagesCount of
        // 0 also disables it.
        if (page >= pagesCount) {
            mRefreshFarmList.setEnableLoadMore(false);
        } else {
            mRefreshFarmList.setEnableLoadMore(true);
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Arguments are read on every attach. onViewStateRestored later overwrites these values
        // from the saved state when there is one.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mLand = arguments.getParcelable("land");
            mFarm = arguments.getParcelable("farm");
            isFromMapper = arguments.getBoolean("isFromMapper");
        }
    }

    /**
     * Does nothing unless the activity is alive, the launcher is registered and a farm is known.
     * The result comes back to mChangeCropIntentLauncher.
     */
    public void jump() {
        FragmentActivity activity = getActivity();
        if (ActivityUtils.isActivityAlive(activity)) {
            if (mChangeCropIntentLauncher != null && mFarm != null) {
                Intent intent = new Intent(activity, LandCropSelectActivity.class);
                intent.putExtra("farm", mFarm);
                mChangeCropIntentLauncher.launch(intent);
            }
        }
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        // The component's resource string selects the host-specific behaviour: "0" and "1" are
        // handled differently below.
        String resource = FarmingComponent.getInstance().getResource();
        FragmentActivity activity = getActivity();
        if (ActivityUtils.isActivityAlive(activity)) {
            if (v.getId() == R.id.iv_add_farm) {
                if (ApiCenter.debug) {
                    Log.i("bug", "intent:" + JSON.toJSONString(activity.getIntent()));
                }
                // For resource "0", a crop list that was loaded but is empty blocks log creation
                // and shows the crop prompt instead.
                if ("0".equals(resource)) {
                    if (mFarmCropInfo != null) {
                        if (ObjectUtils.isEmpty(mFarmCropInfo.getLandCropList())) {
                            addCropFirst(activity);
                            return;
                        }
                    }
                }
                switch (mFarmSource) {
                    // -2: crop info has not been loaded yet
                    case -2:
                        ToastUtils.showShort("请等待网络请求返回");
                        break;
                    // In this class mFarmSource is only ever set to -2 or 1, so this branch
                    // depends on the value coming from elsewhere.
                    case -1:
                        if ("1".equals(resource)) {
                            ToastUtils.showShort("在示例App添加作物后才可以记农事");
                        } else if ("0".equals(resource)) {
                            addCropFirst(activity);
                        }
                        break;
                    default:
                        Intent intent = new Intent(activity, FarmingCreateActivity.class);
                        intent.putExtra("land", mLand);
                        intent.putExtra("farm", mFarm);
                        // putExtras runs after the explicit extras, so any "land" or "farm" extra
                        // in the host activity's intent replaces the values set just above.
                        intent.putExtras(activity.getIntent());
                        startActivity(intent);
                        break;
                }

            }
        }
    }

    /**
     * The container view found in initView.
     */
    public ViewGroup mContainerLayout;

    @Override
    public void onItemClick(View view, int position, FarmDetail item) {
        FragmentActivity activity = getActivity();
        if (ActivityUtils.isActivityAlive(activity)) {
            Intent intent = new Intent(activity, FarmingDetailActivity.class);
            intent.putExtra("id", item.getId());
            intent.putExtra("logType", item.getLogType());
            intent.putExtra("land", mLand);
            intent.putExtra("farm", mFarm);
            intent.putExtra("srouce", item.srouce);
            intent.putExtras(activity.getIntent());
            startActivity(intent);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh reloads crop info first. The actual page-1 log request comes from the
        // crop-info observer, so the list spinner stops only when that request finishes.
        mCurrentPage = 1;
        fetchCropInfoByFarmId(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Pre-increment: the counter moves to the requested page before the call, and the error
        // handler rolls it back on failure.
        mViewModel.getFarmLogByPage(mFarm, mLand, ++mCurrentPage, mStartDate, mEndDate);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFromMapper) {
            mAddFarm.setVisibility(View.GONE);
        }
        // The first resume after initData turns off load-more until page 1 arrives and fetches
        // crop info once. The flag stops later resumes from fetching again.
        if (isFirtLoad && mViewModel != null) {
            mRefreshFarmList.setEnableLoadMore(false);
            isFirtLoad = false;
            fetchCropInfoByFarmId();
        }
    }

    /**
     * Without a farm no request is made, and the refresh spinner keeps running.
     */
    public void fetchCropInfoByFarmId(boolean changed) {
        if (mFarm != null) {
            mViewModel.obatinFarmCropAndFarmTypeByFarmId(mFarm.id, changed);
        }
    }

    public void fetchCropInfoByFarmId() {
        this.fetchCropInfoByFarmId(false);
    }

    /**
     * Every land callback except onLandCreate is passed unchanged to LandCallbackDispatcher with
     * this fragment as the receiver.
     */
    @Override
    public void onBatchLandCreate(Resource resource, Farm farm, boolean neverExposure) {
        LandCallbackDispatcher.onLandCreate(this, resource, farm, neverExposure);
    }

    @Override
    public void onLandCreate(Resource<Land> resource, Farm farm, boolean neverExposure) {
        if (resource.status == Status.SUCCESS) {
            Land tmpLand = resource.data;
            // mLand is replaced only by a land that compares equal to it, so a newly created land
            // with different identity is ignored.
            if (ObjectUtils.equals(tmpLand, mLand)) {
                mLand = tmpLand;
            }
        }

    }

    @Override
    public void onLandDelete(Resource resource) {
        LandCallbackDispatcher.onLandDelete(this, resource);
    }

    @Override
    public void onLandUpdate(Resource resource, int type, boolean neverExposure) {
        LandCallbackDispatcher.onLandUpdate(this, resource, type, neverExposure);
    }

    @Override
    public void onLandGroupCreate(Resource resource) {
        LandCallbackDispatcher.onLandGroupCreate(this, resource);
    }

    @Override
    public void onLandGroupUpdate(Resource resource, int type) {
        LandCallbackDispatcher.onLandGroupUpdate(this, resource, type);
    }

    @Override
    public void onSyncLandJobDone(int resultCode, boolean hasNetwork, Exception exception) {
        LandCallbackDispatcher.logSyncLandJobDone(this, resultCode, hasNetwork, exception);
    }

    @Override
    public void onOfflineLandCreate(Land landData) {
        LandCallbackDispatcher.onOfflineLandCreate(this, landData);
    }

    @Override
    public void onOfflineLandUpdate(Land landData, int type) {
        LandCallbackDispatcher.onOfflineLandUpdate(this, landData, type);
    }

    @Override
    public boolean onLandCreateBeforeSubmit(Farm farm) {
        return LandCallbackDispatcher.onLandCreateBeforeSubmit(this, farm);
    }

    @Override
    public void onDestroyView() {
        // Unregisters the land callback that onCreateView registered, so each view has one
        // registration.
        super.onDestroyView();
        mViewModel.getFarmListData().removeObservers(this);
        mViewModel.getLandDetailData().removeObservers(this);
        LandCreatorComponent.getInstance().unregisterCallback(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // land, farm and isFromMapper are read back in onViewStateRestored, and isFragment is read
        // in onCreate.
        outState.putParcelable("land", mLand);
        outState.putParcelable("farm", mFarm);
        outState.putBoolean("isFromMapper", isFromMapper);
        outState.putBoolean("isFragment", isFragment);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Values from the saved state take priority over the arguments read in onAttach.
        if (savedInstanceState != null) {
            mLand = savedInstanceState.getParcelable("land");
            mFarm = savedInstanceState.getParcelable("farm");
            isFromMapper = savedInstanceState.getBoolean("isFromMapper");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFarmUpdateEvent(FarmUpdateEvent event) {
        // Each of these events causes a full refresh, but only after a view has been created. A
        // fragment that never got a view ignores them.
        if (mRefreshFarmList != null) {
            onRefresh(mRefreshFarmList);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLzFarmUpdateEvent(FarmingEvent event) {
        if (mRefreshFarmList != null) {
            onRefresh(mRefreshFarmList);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Listeners and observers are set up here because initData needs the view lifecycle owner,
        // which exists only once the view is created.
        super.onViewCreated(view, savedInstanceState);
        initListener();
        initData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // isFragment is restored here, before onCreateView, because initView and the ViewModel
            // scope in initData both depend on it.
            isFragment = savedInstanceState.getBoolean("isFragment", isFragment);
        }
        // EventBus registration lasts from onCreate to onDestroy, so events can also arrive while
        // the fragment has no view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCropLogic(UpdateFarmCropEvent event) {
        if (ApiCenter.debug) {
            Log.i("作物更新", "[" + FarmListFragment.this.getClass().getSimpleName() + "]" + event);
        }
        // Refreshes through the same crop-info path as a pull-down, so the header and the list
        // both reflect the updated crop.
        if (mRefreshFarmList != null) {
            onRefresh(mRefreshFarmList);
        }
    }
}

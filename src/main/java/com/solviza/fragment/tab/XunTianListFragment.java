/*
 * A fragment that shows a paged list of PatrolLandList records in a pull-to-refresh RecyclerView.
 * onViewCreated reads coordinates from the host intent, resolves the services, farm and adapter,
 * then starts an automatic refresh. Refresh and load-more set loadPage, and loadData then picks
 * either the mapper endpoint or the farm endpoint. Every request carries a sequence number, so
 * only the newest response reaches changeViewDisplayForData. That method replaces or appends rows
 * and turns load-more off on the last page. Status filters, the date-range dialog and EventBus
 * events reset the state and reload.
 */
package com.solviza.fragment.tab;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solviza.activity.xuntian.WatchLandDetailActivity;
import com.solviza.adapter.PatrolLandListAdapter;
import com.solviza.adapter.PatrolLandListViewHolder;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.databinding.FragmentXuntianListBinding;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.MapperUser;
import com.solviza.bean.PatrolLandList;
import com.solviza.event.ConnectiveChangeEvent;
import com.solviza.event.RefreshPlanListEvent;
import com.solviza.event.RefreshWatchLandEvent;
import com.solviza.fragment.ScreenConditionFragment;
import com.solviza.fragment.land.CreateWatchLandActivity;
import com.solviza.manager.UserManager;
import com.solviza.service.PatrolLandService;
import com.solviza.service.SampleFarmService;
import com.solviza.ui.pro.patrol.event.PatrolHideTitleEvent;
import com.solviza.ui.pro.patrol.event.PatrolRecordEvent;
import com.solviza.util.SimpleCallback;
import com.solviza.vm.PatrolLandViewModel;
import com.solviza.widget.PatrolLandMenuWindow;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class XunTianListFragment extends Fragment implements PatrolLandMenuWindow.OnPatrolLandMenuClickListener, OnRefreshListener, OnLoadMoreListener, View.OnClickListener, PatrolLandListAdapter.OnItemViewClickListener {

    private static final String TAG = "XunTianListFragment";

    private static final String MapperTAG = "XunTianListFragment-Mapper";


    /**
     * Set only in getDataFromIntent. It picks the analytics page name and is forwarded to the
     * detail screen.
     */
    private boolean fromMapper = false;

    /**
     * When this is null, queryWatchLandRecordListing skips the request and shows the empty state.
     */
    private Farm farm;

    //当前页
    private int mCurrentPage = 1;
    //巡田记录筛选
    private String mQueryStatus = null;

    private ScreenConditionFragment screenConditionFragment;

    private PatrolLandListAdapter adapter;

    private PatrolLandMenuWindow menuWindow;

    // 查询页
    private int loadPage;

    // 最近一次请求的序号
    private int requestSeq;

    // 开始时间
    private String startTime;

    // 结束时间
    public String endTime;

    /**
     * Cached in initData. loadData only checks it for null, and the mapper query reads the user
     * again.
     */
    private MapperUser mapperUser;

    /**
     * Created in onCreateView. Every view access goes through this binding.
     */
    private FragmentXuntianListBinding mView;

    /**
     * Together with lng, a location counts only when both values are above zero. The default of
     * 0.0 means no location.
     */
    public double lat = 0.0;

    public double lng = 0.0;

    private PatrolLandService service;
    private SampleFarmService sampleFarmService;

    /**
     * Obtained with the activity as owner, so it is shared with other fragments of the same
     * activity.
     */
    private PatrolLandViewModel viewModel;


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        }
        // Top padding equal to the status bar height keeps the header below the bar. hideTitle
        // removes it again.
        mView.rootConstraintLayout.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        initListener();
        getDataFromIntent();
        // The services, the farm and the empty date bounds must all be set before refresh, because
        // the refresh it starts ends in loadData, which reads every one of them.
        service = ApiCenter.getInstance().getService(PatrolLandService.class);
        sampleFarmService = ApiCenter.getInstance().getService(SampleFarmService.class);
        this.farm = UserManager.getInstance().getFarm(Utils.getApp());
        startTime = "";
        endTime = "";
        // initData must run before refresh: it creates the adapter and the cached mapper user that
        // the load path uses.
        initData();
        refresh();
    }

    // 从mapper端监听观察地进入巡田列表，获取传过来的点位信息

    public void getDataFromIntent() {
        // The intent key for longitude is "lon", not "lng". For example, lat 30.5 with lon missing
        // yields lng 0.0, so fromMapper stays false.
        if (getActivity() != null) {
            lat = getActivity().getIntent().getDoubleExtra("lat", 0.0);
            lng = getActivity().getIntent().getDoubleExtra("lon", 0.0);
            fromMapper = lat > 0 && lng > 0;
        }
    }

    private void initListener() {
        // Hands this fragment to the layout binding as its click handler. onClick dispatches by
        // view id.
        mView.setOnClickListener(this);
        mView.refreshPatrolLand.setOnRefreshListener(this);
        mView.refreshPatrolLand.setOnLoadMoreListener(this);
    }

    private void initData() {
        // Registered here and unregistered in onDestroyView, so event delivery lasts exactly as
        // long as the view.
        EventBus.getDefault().register(this);
        adapter = new PatrolLandListAdapter(getContext());
        mapperUser = UserManager.getInstance().getMapperUser(getContext());
        mView.rlPatrolLandList.setAdapter(adapter);
        adapter.setListener(this);
        mView.rlPatrolLandList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Needs an attached activity, because the ViewModel owner is the activity.
        viewModel = new ViewModelProvider(getActivity()).get(PatrolLandViewModel.class);
    }


    private void refresh() {
        if (mView.refreshPatrolLand != null) {
            // autoRefresh shows the header animation and calls onRefresh, which loads page 1.
            mView.refreshPatrolLand.autoRefresh();
        }
    }

    private void loadData() {

        // Widens the chosen dates to whole days: a start date D becomes "D 00:00:00" and an end
        // date E becomes "E 23:59:59". An empty date stays empty and means no bound.
        String beginTime = StringUtils.isEmpty(startTime) ? "" : startTime + " 00:00:00";
        String finishTime = StringUtils.isEmpty(endTime) ? "" : endTime + " 23:59:59";
        // The mapper endpoint is used only when a mapper user is cached and both coordinates are
        // positive. In every other case the farm endpoint is queried.
        if (mapperUser != null && lat > 0 && lng > 0) {
            queryMapperWatchLandRecordList(lng, lat, loadPage, mQueryStatus, beginTime, finishTime);
        } else {
            queryWatchLandRecordListing(loadPage, mQueryStatus, beginTime, finishTime);
        }
    }

    public void queryMapperWatchLandRecordList(Double lngValue, Double latValue, int page, String status, String beginTime, String finishTime) {
        MapperUser mapperUser = UserManager.getInstance().getMapperUser(getContext());
        // With no mapper user it returns without sending a request or touching any view.
        if (mapperUser == null) {
            return;
        }
        int orgId = mapperUser.getOrg().getId();
        // The number is taken before the request is enqueued and captured by the callback. Any
        // response from an earlier call is then ignored.
        final int seq = ++requestSeq;
        // Longitude goes before latitude in the argument list. An empty status is sent as null,
        // and the page size is fixed at "20".
        service.queryMapperWatchLandRecordList(String.valueOf(orgId), lngValue, latValue, page, TextUtils.isEmpty(status) ? null : status, "20", beginTime, finishTime).enqueue(new SimpleCallback<PatrolLandList>() {
            @Override
            protected void onSuccess(ApiResponse<PatrolLandList> response, Response<ApiResponse<PatrolLandList>> rawResponse) {
                onPageResult(seq, response);
            }

            @Override
            protected void onServerLogicError(ApiResponse<PatrolLandList> response, Response<ApiResponse<PatrolLandList>> rawResponse) {
                onPageResult(seq, response);
            }

            @Override
            protected void onNetworkError(Response<ApiResponse<PatrolLandList>> response, Throwable e) {
                // Success, server logic errors and network errors all go through onPageResult. A
                // network error passes the raw body if there is one, otherwise null, and null is
                // treated as a failure.
                onPageResult(seq, response == null ? null : response.body());
            }

        });
    }

    public void queryWatchLandRecordListing(int page, String status, String beginTime, String finishTime) {
        // The sequence number advances even when farm is null, so a response still in flight is
        // discarded once the empty state is shown.
        final int seq = ++requestSeq;
        if (farm == null) {
            changeViewDisplayForData(null);
            return;
        }
        Call<ApiResponse<PatrolLandList>> call;
        // Sample farms are queried through SampleFarmService with the same arguments. Here the
        // page number is sent as a string.
        if (farm.isSample()) {
            call = sampleFarmService.queryWatchLandRecordListing(String.valueOf(page), TextUtils.isEmpty(status) ? null : status, "20", beginTime, finishTime);
        } else {
            call = service.queryWatchLandRecordListing(String.valueOf(page), TextUtils.isEmpty(status) ? null : status, "20", beginTime, finishTime);
        }
        call.enqueue(new SimpleCallback<PatrolLandList>() {
            @Override
            protected void onSuccess(ApiResponse<PatrolLandList> response, Response<ApiResponse<PatrolLandList>> rawResponse) {
                onPageResult(seq, response);
            }

            @Override
            protected void onServerLogicError(ApiResponse<PatrolLandList> response, Response<ApiResponse<PatrolLandList>> rawResponse) {
                onPageResult(seq, response);
            }

            @Override
            protected void onNetworkError(Response<ApiResponse<PatrolLandList>> response, Throwable e) {
                onPageResult(seq, response == null ? null : response.body());

            }
        });
    }

    /**
     * Discards stale responses. For example, a refresh gets seq 3 and a later load-more gets seq
     * 4; if the seq 3 response arrives last, it is dropped.
     */
    private void onPageResult(int seq, ApiResponse<PatrolLandList> data) {
        if (seq == requestSeq) {
            changeViewDisplayForData(data);
        }
    }

    private void changeViewDisplayForData(ApiResponse<PatrolLandList> data) {
        // Without a binding there are no views to update.
        if (mView == null) {
            return;
        }
        // Both indicators are finished for every outcome, so neither keeps spinning after a
        // response.
        mView.refreshPatrolLand.finishLoadMore();
        mView.refreshPatrolLand.finishRefresh();
        if (data == null || !data.isSuccessful()) {
            // A failure on page 1 clears the list and shows the empty hint. A failure on a later
            // page keeps the rows already shown.
            if (loadPage == 1) {
                mView.tvEmptyData.setVisibility(View.VISIBLE);
                adapter.clearData();
            }
            return;
        }
        Log.d(TAG, "changeViewDisplayForData: response is " + data);
        PatrolLandList realData = data.data;
        boolean hasData = realData != null && realData.getList() != null && realData.getList().size() > 0;
        // The hint stays hidden while rows are already shown. For example, if load-more of page 3
        // returns an empty list while 40 rows are visible, the hint remains gone.
        mView.tvEmptyData.setVisibility((adapter != null && adapter.getItemCount() > 0) || hasData ? View.GONE : View.VISIBLE);
        changeRecyclerViewDisplay(hasData ? realData : null);
        // An empty first page clears any rows left from a previous filter.
        if (!hasData && loadPage == 1) {
            mView.tvEmptyData.setVisibility(View.VISIBLE);
            adapter.clearData();
        }
    }

    /**
     * Null means no usable data. In that case mCurrentPage and the load-more setting stay
     * unchanged, so a retry asks for the same page again.
     */
    private void changeRecyclerViewDisplay(PatrolLandList data) {
        if (data == null) {
            return;
        }
        List<PatrolLandList.PatrolLandDetail> list = data.getList();

        // pageCount comes from the server and counts pages before this filtering. A page can
        // therefore show fewer than 20 rows.
        List<PatrolLandList.PatrolLandDetail> dataList = Stream.ofNullable(list)
                .filter(patrolLandDetail -> patrolLandDetail != null && patrolLandDetail.getGeoJsonPoint() != null).toList();

        // 剔除掉巡田点位为空的数据 不进行展示
        int pageCount = data.getPagesCount();
        // 这一层代表是从第一页开始的
        mCurrentPage = loadPage;
        // mCurrentPage moves forward only here, after a non-empty success. Page 1 replaces the
        // adapter contents and later pages append.
        if (mCurrentPage == 1) {
            adapter.setPatrolLandData(dataList);
        } else {
            adapter.addPatrolLandData(dataList);
        }
        // Example: with pageCount 3, load-more turns off after page 3 is shown. If pageCount is 0,
        // it turns off after page 1.
        if (mCurrentPage >= pageCount) {
            mView.refreshPatrolLand.setEnableLoadMore(false);
        } else {
            mView.refreshPatrolLand.setEnableLoadMore(true);
        }
    }


    private void showScreenConditionFragment() {
        // Created once and reused. Its listener stores the dates and labels empty ones with
        // placeholder text. It then reloads page 1 by calling onRefresh directly, which skips the
        // header animation.
        if (screenConditionFragment == null) {
            screenConditionFragment = new ScreenConditionFragment();
            screenConditionFragment.setScreenConditionListener(new ScreenConditionFragment.ScreenConditionListener() {
                @Override
                public void onScreenSubmit(String startDate, String endDate) {
                    startTime = startDate;
                    endTime = endDate;
                    String newStartDate = StringUtils.isEmpty(startDate) ? "开始日期" : startDate;
                    String newEndDate = StringUtils.isEmpty(endDate) ? "结束日期" : endDate;
                    mView.screentimeValue.setText(newStartDate + " ~ " + newEndDate);
                    onRefresh(null);
                }
            });
        }
        // The isAdded check keeps a second tap from showing the dialog twice. setOldData then
        // pre-fills it with the current range.
        if (screenConditionFragment != null && !screenConditionFragment.isAdded()) {
            screenConditionFragment.show(getChildFragmentManager(), "ScreenConditionFragment");
            screenConditionFragment.setOldData(startTime, endTime);
        }
    }

    private void onClickBackClick() {
        // Needs an attached activity. It is used by both the back icon and the hardware back key.
        getActivity().onBackPressed();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_patrol_land_back:
                onClickBackClick();
                break;
            case R.id.create:
                ActivityUtils.startActivity(CreateWatchLandActivity.class);
                // Passing zero for both animations removes the transition into the create screen.
                getActivity().overridePendingTransition(0, 0);
                break;
            case R.id.iv_patrol_land_menu:
                // The menu window is built once and reused. Its clicks come back through the
                // onMenu methods below.
                if (menuWindow == null) {
                    menuWindow = new PatrolLandMenuWindow(getContext(), this);
                }
                menuWindow.showAsDropDown(v, SizeUtils.dp2px(11f), SizeUtils.dp2px(5f), Gravity.END | Gravity.BOTTOM);
                break;
            case R.id.screen_viewgroup:
                showScreenConditionFragment();
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false; the fragment manager attaches the
        // returned root.
        mView = DataBindingUtil.inflate(inflater, R.layout.fragment_xuntian_list, null, false);
        return mView.getRoot();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Each menu choice clears the rows and resets the page before refreshing. A null status means
     * all records, "0" unsolved and "1" solved.
     */
    @Override
    public void onMenuAllClick() {
        adapter.clearData();
        mCurrentPage = 1;
        mQueryStatus = null;
        refresh();
    }

    @Override
    public void onMenuUnsolvedClick() {
        adapter.clearData();
        mCurrentPage = 1;
        mQueryStatus = "0";
        refresh();
    }

    @Override
    public void onMenuSolvedClick() {
        adapter.clearData();
        mCurrentPage = 1;
        mQueryStatus = "1";
        refresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refreshLayout argument is never read, so internal callers pass null.
        loadPage = 1;
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the page after the last one shown, not after the last one requested.
        loadPage = mCurrentPage + 1;
        loadData();
    }

    @Override
    public void itemViewClick(PatrolLandListViewHolder viewHolder, int position, PatrolLandList.PatrolLandDetail item) {
        Intent intent = new Intent(getContext(), WatchLandDetailActivity.class);
        intent.putExtra("recordId", item.getId());
        intent.putExtra("lat", item.getLat());
        intent.putExtra("lng", item.getLng());
        intent.putExtra("name", item.getName());
        intent.putExtra("createTime", item.getCreateTime());
        String img = getImgForDetail(item);
        intent.putExtra("fromMapper", fromMapper);
        intent.putExtra("img", img);
        intent.putExtra("status", item.getStatus());
        startActivity(intent);
    }

    /**
     * Falls back from img to frame to msgImg, and returns null when all three are empty. For
     * example, if img and frame are empty and msgImg is "x", the result is "x".
     */
    private String getImgForDetail(PatrolLandList.PatrolLandDetail detail) {
        String img = detail.getImg();
        String frame = detail.getFrame();
        String msgImg = detail.getMsgImg();
        if (TextUtils.isEmpty(img)) {
            if (!TextUtils.isEmpty(frame)) {
                img = frame;
            } else if (!TextUtils.isEmpty(msgImg)) {
                img = msgImg;
            } else {
                img = null;
            }
        }
        return img;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void hideTitle(PatrolHideTitleEvent event) {
        // Hides the header and removes the status-bar padding set in onViewCreated.
        mView.clPatrolLandListHead.setVisibility(View.GONE);
        mView.rootConstraintLayout.setPadding(0, 0, 0, 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWatchLand(RefreshWatchLandEvent event) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(RefreshPlanListEvent event) {
        // Starts two loads of page 1. The sequence check lets only the later request's result
        // update the list.
        refresh();
        onRefresh(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshFiltrate(PatrolRecordEvent event) {
        adapter.clearData();
        mCurrentPage = 1;
        // Only "0" and "1" are kept as status filters; any other value means all records.
        if (event.getQueryStatus().equals("1") || event.getQueryStatus().equals("0")) {
            mQueryStatus = event.getQueryStatus();
        } else {
            mQueryStatus = null;
        }
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectiveChangeEvent(ConnectiveChangeEvent event) {
        refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view must be focusable and focused for the key listener to receive the back key. The
        // listener is installed again on each resume.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // Only the key-down of back is consumed and handled like the back icon. Every
                // other key passes through.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    onClickBackClick();
                    return true;
                }
            }
            return false;
        });
        // The analytics page name depends on fromMapper, and onPause ends the same name.
        MobclickAgent.onPageStart(fromMapper ? MapperTAG : TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(fromMapper ? MapperTAG : TAG);
    }

}

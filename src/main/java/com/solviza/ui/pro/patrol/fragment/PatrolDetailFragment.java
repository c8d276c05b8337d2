/*
 * Shows one patrol record: its farm, land, type, result, content and photos, plus the history of
 * who recorded it and when. initData reads the record id and page title from the activity's
 * intent, observes the detail and paged-log LiveData of PatrolViewModel, then requests the detail.
 * A detail load fills the views, keeps the coordinate and land ids for the map screen, and shows
 * only the first log. Pulling up fetches further log pages and appends them, while pulling down
 * waits two seconds and reloads the detail from page 1. Tapping the location row opens
 * MyPrecisionMapLocationActivity with that data.
 */
package com.solviza.ui.pro.patrol.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.solviza.argc.R;
import com.solviza.argc.http.Resource;
import com.solviza.argcx.adapter.BaseQuickAdapter;
import com.solviza.argcx.adapter.viewholder.BaseViewHolder;
import com.solviza.manager.IntentManager;
import com.solviza.pro.base.BaseFragment;
import com.solviza.pro.view.PhotoAndMediaView;
import com.solviza.ui.pro.patrol.activity.MyPrecisionMapLocationActivity;
import com.solviza.ui.pro.patrol.bean.H5SelectPointBean;
import com.solviza.ui.pro.patrol.bean.PatrolIdBean;
import com.solviza.ui.pro.patrol.vm.PatrolViewModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class PatrolDetailFragment extends BaseFragment {

    TextView tvLand;
    TextView tvType;
    TextView tvLocation;
    TextView tvResult;
    PhotoAndMediaView photo;
    RecyclerView rvRecord;
    SmartRefreshLayout refreshLayout;
    TextView tvExecutorName;

    EditText etCase;
    TextView tvSubarea;
    LinearLayout llLocation;
    LinearLayout llPhoto;

    private PatrolViewModel viewModel;
    private String id;
    /**
     * Kept as strings because they are forwarded as Bundle strings to the map screen; both stay
     * empty until a detail load succeeds.
     */
    private String lat = "";
    private String lon = "";

    /* 巡田记录坐标点 */
    private List<LatLng> latLngs = new ArrayList<>();
    private List<H5SelectPointBean> pointList = new ArrayList<>();
    private List<PatrolIdBean.LogsBean> logsBeans = new ArrayList<>();
    private List<PatrolIdBean.LogsBean> moreList = new ArrayList<>();
    /**
     * The detail response supplies the first logs, and the counter starts at 1, so the first
     * pull-up asks for page 2.
     */
    private int page = 1;
    private String title;
    private String landId, landName;
    private String subareaId;

    private void findViewId(View view) {
        tvSubarea = view.findViewById(R.id.tv_subarea);
        tvLand = view.findViewById(R.id.tv_land);
        tvType = view.findViewById(farwolf.com.amap.R.id.tv_type);
        tvLocation = view.findViewById(farwolf.com.amap.R.id.tv_location);
        llLocation = view.findViewById(R.id.ll_location);
        llLocation.setOnClickListener(this::onViewClick);
        tvExecutorName = view.findViewById(R.id.tv_executor_name);
        tvResult = view.findViewById(farwolf.com.amap.R.id.tv_result);
        photo = view.findViewById(R.id.photo);
        rvRecord = view.findViewById(farwolf.com.amap.R.id.rv_record);
        refreshLayout = view.findViewById(farwolf.com.amap.R.id.refreshLayout);
        llPhoto = view.findViewById(R.id.ll_photo);
        etCase = view.findViewById(R.id.et_case);
    }

    private void setPhoto() {
        // The case text is made read-only here, then the detail request is sent; its result
        // arrives through patrolIdLiveData.
        etCase.setFocusable(false);
        etCase.setEnabled(false);
        viewModel.patrolId(id);
    }

    @Override
    protected void initData() {

        id = requireActivity().getIntent().getStringExtra("id");
        title = requireActivity().getIntent().getStringExtra("title");
        viewModel = new ViewModelProvider(this).get(PatrolViewModel.class);
        viewModel.patrolLogsLiveData.observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case LOADING:
                        showLoadingDialog("");
                        break;
                    case SUCCESS:
                        dismissDialog();
                        // An absent or empty page ends paging with no-more-data. A non-empty page
                        // is appended to logsBeans and the whole list is rebound, so after the
                        // first pull-up the list shows every log from the detail response plus the
                        // new page, not only the first.
                        moreList = JSON.parseArray(resource.data, PatrolIdBean.LogsBean.class);
                        if (moreList != null && moreList.size() > 0) {
                            logsBeans.addAll(moreList);
                            mAdapter.replaceData(logsBeans);
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        break;
                    case ERROR:
                        dismissDialog();
                        refreshLayout.finishLoadMore();
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        ToastUtils.showShort(resource.message);
                        break;
                }
            }

        });
        /*巡田记录详情*/
        viewModel.patrolIdLiveData.observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case LOADING:
                        showLoadingDialog("");
                        break;
                    case SUCCESS:
                        dismissDialog();
                        PatrolIdBean patrolIdBean = JSON.parseObject(resource.data, PatrolIdBean.class);
                        tvSubarea.setText(patrolIdBean.getFarmName());
                        tvLand.setText(patrolIdBean.getLandName());
                        tvType.setText(patrolIdBean.getType());
                        tvResult.setText(patrolIdBean.getResultTypeName());
                        lat = patrolIdBean.getLat() + "";
                        lon = patrolIdBean.getLon() + "";
                        // lat and lon are parsed back from their string form to build the single
                        // point sent to the map screen.
                        LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));
                        // Replaced, not appended. Every detail load, including each refresh, leaves
                        // latLngs holding this one point.
                        latLngs.clear();
                        latLngs.add(latLng);
                        landId = patrolIdBean.getLandId();
                        subareaId = patrolIdBean.getFarmId();
                        landName = patrolIdBean.getLandName();
                        tvLocation.setText("查看");
                        tvExecutorName.setText(patrolIdBean.getExecutorName());
                        etCase.setText(patrolIdBean.getContent());
                        // The photo row is hidden when the record has no execution images.
                        if (!ObjectUtils.isEmpty(patrolIdBean.getExecImages())) {
                            llPhoto.setVisibility(View.VISIBLE);
                            photo.setData("1", patrolIdBean.growLogUrls());
                        } else {
                            llPhoto.setVisibility(View.GONE);
                        }
                        // logsBeans now points at the detail's full log list, which later pages
                        // are appended to, while the adapter gets a separate one-item list holding
                        // only the first entry; with no logs, the adapter keeps its previous data.
                        logsBeans = patrolIdBean.getLogs();
                        List<PatrolIdBean.LogsBean> datas = new ArrayList<>();
                        if (ObjectUtils.isNotEmpty(logsBeans)) {
                            datas.add(logsBeans.get(0));
                            mAdapter.setNewData(datas);
                        }
                        break;
                    case ERROR:
                        dismissDialog();
                        ToastUtils.showLong(resource.message);

                        break;
                }
            }
        });

        setPhoto();
    }

    @Override
    protected void initViews() {
        findViewId(mRootView);
        mAdapter = new PatrolRecordAdapter();
        rvRecord.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvRecord.setAdapter(mAdapter);
        // With auto load more, reaching the end of the list triggers the load-more listener
        // without a manual pull.
        refreshLayout.setEnableAutoLoadMore(true);

        refreshLayout.setRefreshFooter(new ClassicsFooter(requireActivity()));

        // Listeners are only registered here; no log page is requested until the user pulls up.
        refresh();
        loadMore();
    }


    public void onViewClick(View v) {
        Bundle bundle = new Bundle();
        // A title of 添加巡田 sets the map screen's sign and type to 1; any other title, including
        // null, sets them to 0.
        if ("添加巡田".equals(title)) {
            bundle.putString("sign", "1");
            bundle.putString("type", "1");
        } else {
            bundle.putString("sign", "0");
            bundle.putString("type", "0");
        }

        bundle.putString("landId", landId);
        bundle.putString("farmId", subareaId);
        bundle.putString("lon", lon);
        // The latitude goes under the key "latd", which the map screen must read by that name.
        bundle.putString("latd", lat);
        bundle.putString("landName", landName);
        // The cast holds because latLngs is created as an ArrayList and never reassigned; LatLng
        // must be Parcelable to go into the Bundle.
        bundle.putParcelableArrayList("LatLngList", (ArrayList<? extends Parcelable>) latLngs);
        IntentManager.go(getContext(), MyPrecisionMapLocationActivity.class, bundle);
    }

    /**
     * The page argument is unused; refreshing simply reloads the detail.
     */
    private void freshData(int page) {
        setPhoto();
    }

    private void getMoreList(int page) {
        viewModel.patrolLogs(id, page);
    }

    //上拉加载更多
    private void loadMore() {
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Example: page starts at 1, and the first pull-up raises it to 2 and requests page 2;
            // after a refresh it is 1 again, so the next request is again page 2.
            ++page;
            getMoreList(page);
        });
    }

    //刷新
    private void refresh() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // After a two-second delay, the page counter is reset and the detail reloaded.
            // resetNoMoreData re-enables load-more after an earlier empty page, and finishRefresh
            // ends the spinner even though the request may still be running.
            refreshLayout.getLayout().postDelayed(() -> {
                page = 1;
                freshData(page);
                PatrolDetailFragment.this.refreshLayout.finishRefresh();
                PatrolDetailFragment.this.refreshLayout.resetNoMoreData();
            }, 2000);
        });
    }

    /**
     * Each row shows the recorder's name and operation time behind fixed Chinese labels; rows are
     * bound from whatever list the observers pass in.
     */
    static class PatrolRecordAdapter extends BaseQuickAdapter<PatrolIdBean.LogsBean, BaseViewHolder> {
        PatrolRecordAdapter() {
            super(R.layout.item_patral_record);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, PatrolIdBean.LogsBean item) {
            helper.setText(R.id.tv_record_name, "记录人：" + item.getName());
            helper.setText(R.id.tv_record_time, "记录时间：" + item.getOperationTime());
        }
    }

    private PatrolRecordAdapter mAdapter;

    @Override
    protected int getLayoutResId() {
        // Layout inflated by the base class; every id looked up in findViewId must exist in it.
        return R.layout.fragment_detail_patrol;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}

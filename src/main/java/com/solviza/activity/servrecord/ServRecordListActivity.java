/*
 * Shows a paged list of service records, loaded through the view model with pull-to-refresh and
 * load-more. Refresh asks for page 1, and load-more asks for the page after the last one received.
 * LiveData results go to servRecordListResultChanged, which hands success data to
 * handleNewMessageList. That method replaces or appends adapter data depending on the refresh
 * layout's current state. The empty label is shown when there is no data or the request fails.
 */
package com.solviza.activity.servrecord;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.solviza.adapter.servrecord.ServRecordAdapt;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ActivityFarmProgramNotifyListBinding;
import com.solviza.argc.http.Resource;
import com.solviza.base.activity.BaseActivity;
import com.solviza.bean.servrecord.ServRecordInfo;
import com.solviza.bean.servrecord.ServRecordList;
import com.solviza.bean.servrecord.ServRecordReq;
import com.solviza.vm.MessageCenterViewModel;

import java.util.List;

public class ServRecordListActivity extends BaseActivity {
    private ActivityFarmProgramNotifyListBinding mBinding;
    private MessageCenterViewModel mViewModel;
    private ServRecordAdapt mAdapter;
    /**
     * Holds the last page number received, or 1 after a refresh; load-more requests this value
     * plus one.
     */
    private int mCurrentPage = 1;

    private void handleNewMessageList(ServRecordList newResult) {

        // On an empty response the method returns early, leaving the page number, load-more flag
        // and adapter data as they were.
        if (ObjectUtils.isEmpty(newResult) || ObjectUtils.isEmpty(newResult.getList())) {
            mBinding.tvEmptyList.setVisibility(View.VISIBLE);
            return;
        }

        List<ServRecordInfo> newDataList = newResult.getList();
        // For example, page 3 of 3 sets isLoadAll, which disables further load-more.
        boolean isLoadAll = newResult.getPage() >= newResult.getPagesCount();

        mBinding.srlFarmerShowNotify.setEnableLoadMore(!isLoadAll);
        mBinding.tvEmptyList.setVisibility(View.GONE);

        mCurrentPage = newResult.getPage();

        // The layout state decides the outcome: Refreshing replaces the data and Loading appends
        // to it. In any other state the new page is dropped, so the finish calls must come after
        // this method.
        switch (mBinding.srlFarmerShowNotify.getState()) {
            case Refreshing:
                mAdapter.setNewData(newDataList);
                break;
            case Loading:
                mAdapter.addData(newDataList);
                break;
            default:
                break;
        }
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        ServRecordReq req = new ServRecordReq(mCurrentPage + 1);
        mViewModel.queryServRecordByPage(req);
    }

    private void onRecyclerViewItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (mAdapter == null) {
            return;
        }
        ServRecordInfo item = mAdapter.getItem(position);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Resets paging so the next load-more asks for page 2 unless the response reports another
        // page.
        mCurrentPage = 1;
        ServRecordReq req = new ServRecordReq(mCurrentPage);
        mViewModel.queryServRecordByPage(req);
    }

    private void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_action_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void servRecordListResultChanged(Resource<ServRecordList> msgResult) {
        switch (msgResult.status) {
            case SUCCESS:
                handleNewMessageList(msgResult.data);
                // These run after handleNewMessageList so that the layout is still in Refreshing
                // or Loading when the data is applied.
                mBinding.srlFarmerShowNotify.finishLoadMore();
                mBinding.srlFarmerShowNotify.finishRefresh();
                break;
            case ERROR:
                mBinding.srlFarmerShowNotify.finishLoadMore();
                mBinding.srlFarmerShowNotify.finishRefresh();
                // On failure the empty label is shown, but the adapter keeps its earlier rows.
                mBinding.tvEmptyList.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean changeStatusBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_farm_program_notify_list);
        mBinding.setOnClickListener(v -> onViewClick(v));
        mBinding.tvActionTitle.setText("服务单");
        mBinding.tvReadAll.setVisibility(View.GONE);

        mViewModel = new ViewModelProvider(this).get(MessageCenterViewModel.class);
        mAdapter = new ServRecordAdapt();
        mBinding.rlFarmerShowNotify.setAdapter(mAdapter);
        // Starts a refresh, so the first response arrives in the Refreshing state and replaces the
        // adapter data.
        mBinding.srlFarmerShowNotify.autoRefresh();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Returns early once an observer exists, so later onStart calls do not register the
        // observer and listeners again.
        if (mViewModel.mServRecordListLiveData.hasObservers()) return;

        mViewModel.mServRecordListLiveData.observe(this, servRecordResult -> {
            servRecordListResultChanged(servRecordResult);
        });

        mBinding.srlFarmerShowNotify.setOnRefreshListener(rc -> onRefresh(rc));
        mBinding.srlFarmerShowNotify.setOnLoadMoreListener(rc -> onLoadMore(rc));
        mAdapter.setOnItemClickListener((ada, view, posi) -> onRecyclerViewItemClick(ada, view, posi));
        mBinding.setOnClickListener(v -> onViewClick(v));
    }
}

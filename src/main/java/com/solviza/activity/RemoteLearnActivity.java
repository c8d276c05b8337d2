/*
 * Shows a paged, pull-to-refresh grid of remote-learning videos and lets the user call for advice
 * or open a video. Setting a page number on mShowPageData makes a switchMap run the repository
 * list request, and onLoadRemoteVideoList either replaces the list or appends to it before ending
 * the refresh indicators. Tapping an item posts its id to addReadNumTrigger, records its position
 * and opens ShowVideoActivity. When the read-count request succeeds, only that row is redrawn. The
 * first load starts from autoRefresh at the end of onCreate.
 */
package com.solviza.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solviza.adapter.RemoteLearnVideoAdapter;
import com.solviza.argc.databinding.ActRemoteLearnBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.base.activity.BaseActivity;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.CallLogEventSourceEnum;
import com.solviza.bean.RemoteLearnVideoData;
import com.solviza.dialog.CallDialog;
import com.solviza.repository.FarmRepository;
import com.solviza.umeng.UMClickTracker;
import com.solviza.umeng.UMEvent;
import com.solviza.view.StaggeredGridItemDecoration;

import farwolf.com.amap.R;

import java.util.ArrayList;
import java.util.List;

public class RemoteLearnActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, View.OnClickListener {
    private ActRemoteLearnBinding mView;
    /**
     * Updated only after a successful load, so load-more always asks for the page after the last
     * one shown; after an error it stays put and the next load-more asks for the same page again.
     */
    protected int currentPage = 1;
    private final static int PAGE_SIZE = 20;
    protected MutableLiveData<Integer> mShowPageData = new MutableLiveData();
    protected MutableLiveData<Integer> addReadNumTrigger = new MutableLiveData();
    private FarmRepository mFarmRepository;
    private RemoteLearnVideoAdapter mAdapter;
    /**
     * Position of the last tapped item, used to redraw that row once the read count is accepted;
     * -1 until the first tap.
     */
    private int lastLookVideoPosition = -1;

    /**
     * A single handler serves both refresh and load-more, so both indicators are closed; the empty
     * text shows whenever the adapter holds no items.
     */
    private void finishRefresh() {
        mView.ptr.finishRefresh();
        mView.ptr.finishLoadMore();
        mView.tvEmpty.setVisibility(ObjectUtils.isEmpty(mAdapter.getData()) ? View.VISIBLE : View.GONE);
    }

    private void onAddRemoteLearnVideoNum(Resource<Boolean> resource) {
        if (resource.status == Status.SUCCESS) {
            JSONObject payload = new JSONObject();
            payload.put("addReadNum", "add");
            // Passing a payload makes the adapter do a partial bind of that row for the read
            // count, instead of a full rebind.
            mAdapter.notifyItemChanged(lastLookVideoPosition, payload);
        }
    }

    private void onLoadRemoteVideoList(Resource<RemoteLearnVideoData> resource) {
        if (resource.status == Status.SUCCESS) {
            // The page just loaded is read back from the trigger, with null treated as page 1, so
            // currentPage matches the request that produced this result.
            currentPage = mShowPageData.getValue() == null ? 1 : mShowPageData.getValue();
            RemoteLearnVideoData data = resource.data;
            boolean hasNoData = data == null || ObjectUtils.isEmpty(data.getList());
            if (hasNoData) {
                // An empty first page clears the list; an empty later page leaves the loaded items
                // alone.
                if (currentPage == 1) {
                    mAdapter.replaceData(null);
                }
            } else {
                if (currentPage == 1) {
                    mAdapter.syncSetNewData(data.getList());
                } else {
                    // Appends to a copy of the current items, e.g. 20 shown plus a page of 20
                    // gives 40.
                    List<RemoteLearnVideoData.RemoteLearnVideoBean> dataList = new ArrayList<>(mAdapter.getData());
                    dataList.addAll(data.getList());
                    mAdapter.replaceData(dataList);
                }
            }
            finishRefresh();
        } else if (resource.status == Status.ERROR) {
            ToastUtils.showShort(resource.message);
            finishRefresh();
        }
    }


    @Override
    protected boolean changeStatusBar() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = DataBindingUtil.setContentView(this, com.solviza.argc.R.layout.act_remote_learn);
        mView.setHost(this);
        mView.setOnClickListener(this);
        mView.rvRemoteVideo.setHasFixedSize(true);
        // With no item animator, the partial updates from notifyItemChanged redraw in place
        // without a change animation.
        mView.rvRemoteVideo.setItemAnimator(null);
        mView.rvRemoteVideo.addItemDecoration(new StaggeredGridItemDecoration(SizeUtils.dp2px(4)));
        mAdapter = new RemoteLearnVideoAdapter(this);
        mAdapter.setOnItemClickListener(this::onItemClick);
        mView.rvRemoteVideo.setAdapter(mAdapter);
        mAdapter.setEmptyView(mView.tvEmpty);
        mView.ptr.setOnRefreshListener(this);
        mView.ptr.setOnLoadMoreListener(this);

        mFarmRepository = new FarmRepository();
        // switchMap drops the previous request's LiveData whenever a new page is set, so only the
        // latest page's result reaches the observer.
        Transformations.switchMap(mShowPageData, newPageNumber -> mFarmRepository.listRemoteLearnVideo(newPageNumber, PAGE_SIZE))
                .observe(this, this::onLoadRemoteVideoList);

        Transformations.switchMap(addReadNumTrigger, id -> mFarmRepository.addReadNumRemoteLearnVideo(id))
                .observe(this, this::onAddRemoteLearnVideoNum);
        // autoRefresh fires onRefresh, which sets page 1 and so starts the first list request.
        mView.ptr.autoRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Example: with page 2 loaded, this requests page 3.
        mShowPageData.setValue(currentPage + 1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mShowPageData.setValue(1);
    }

    @Override
    public void onClick(View v) {
        // Only the call button is handled; clicks on other views do nothing.
        if (v.getId() == R.id.call_phone) {
            UMEvent.evButtonClick("btn_yaogan_teaching_video_call");
            CallDialog dialog = new CallDialog(this, 1);
            dialog.setEventSource(CallLogEventSourceEnum.REMOTE_TAB_REMOTE_ADVISORY);
            dialog.setTitle("遥感有脾气，呼叫小智替您解决！");
            dialog.show();
            UMClickTracker.onOtherPageClick("“遥感咨询”按钮");
        }
    }

    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The id flows through the addReadNumTrigger switchMap into the read-count request, and
        // the stored position is used when its result arrives.
        addReadNumTrigger.setValue(mAdapter.getData().get(position).getId());
        lastLookVideoPosition = position;
        Bundle bundle = new Bundle();
        // The photo URL is normalized by GlideUtil.matchUrl, and saveDisable goes in under the
        // same extra keys that ShowImageActivity reads.
        bundle.putString("image", GlideUtil.matchUrl(mAdapter.getData().get(position).getPhotoUrl()));
        bundle.putBoolean("saveDisable", true);
        ActivityUtils.startActivity(bundle, ShowVideoActivity.class);
    }
}

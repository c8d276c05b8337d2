/*
 * Shows the message center, with one row per message category and its unread state, and routes a
 * tapped row to its detail screen. Pull-to-refresh loads the categories through the view model;
 * load-more is off. The row's type picks where a tap goes: most types open a list activity, rain
 * alerts open a fragment, grain-sale messages open a web page, and unknown types do nothing.
 * Read-all marks rows read locally, and MessageEvents posted on EventBus from other screens cause
 * a reload. EventBus registration in onCreate is paired with unregistering in onDestroy.
 */
package com.solviza.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.solviza.adapter.MessageCenterAdapter;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ActivityMessageCenterBinding;
import com.solviza.argc.http.Resource;
import com.solviza.base.activity.BaseActivity;
import com.solviza.bean.HomeMessageType;
import com.solviza.event.MessageEvent;
import com.solviza.fragment.weather.RainFallNotiFragment;
import com.solviza.manager.IntentManager;
import com.solviza.umeng.UMClickTracker;
import com.solviza.umeng.aop.UMClick;
import com.solviza.vm.MessageCenterViewModel;
import com.solviza.webcompat.WebPageBuilderCompat;
import com.solviza.webcompat.web.CommArgcWebJsObject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MessageCenterActivity extends BaseActivity {

    private ActivityMessageCenterBinding mBinding;
    private MessageCenterAdapter mAdapter;
    private MessageCenterViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_message_center);

        mViewModel = new ViewModelProvider(this).get(MessageCenterViewModel.class);
        mViewModel.getHomeMessageDataResult().observe(this, this::homeMessageChanged);
        mViewModel.observeUpdateAllRead(this, this::readAllObserver);

        mBinding.setOnClickListener(this::onViewClick);
        mAdapter = new MessageCenterAdapter();
        mAdapter.setOnItemClickListener(this::onRecyclerViewItemClick);
        mBinding.rlMessageCenter.setAdapter(mAdapter);
        // Only pull-to-refresh loads data here; load-more is never enabled.
        mBinding.srlMessageCenter.setEnableLoadMore(false);
        mBinding.srlMessageCenter.setOnRefreshListener(this::onRefresh);
        // Triggers onRefresh for the first load.
        mBinding.srlMessageCenter.autoRefresh();
        // Hands the view model's unread map to the layout binding.
        mBinding.setNoReadMap(mViewModel.hasNoReadMap);
        // Registered here and unregistered in onDestroy, so events are received for the whole life
        // of the activity, including while it is stopped.
        EventBus.getDefault().register(this);

    }

    @Override
    protected boolean changeStatusBar() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void homeMessageChanged(Resource<List<HomeMessageType>>
                                            homeMessageData) {
        switch (homeMessageData.status) {

            case SUCCESS:
                // A null payload is treated as an empty list, so the adapter is cleared and the
                // empty view is shown.
                List<HomeMessageType> data = homeMessageData.data == null ? new ArrayList<>() : homeMessageData.data;
                mBinding.srlMessageCenter.finishRefresh();
                mBinding.srlMessageCenter.setVisibility(View.VISIBLE);
                if (data.size() > 0) {
                    mBinding.tvEmptyList.setVisibility(View.GONE);
                } else {
                    mBinding.tvEmptyList.setVisibility(View.VISIBLE);
                }

                mAdapter.setNewData(data);
                break;

            case ERROR:
                ToastUtils.showShort(homeMessageData.message);
                mBinding.srlMessageCenter.finishRefresh();
                // On error the list itself is hidden and the empty view shown; a later successful
                // refresh makes the list visible again.
                mBinding.srlMessageCenter.setVisibility(View.GONE);
                mBinding.tvEmptyList.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }

    }

    private void onRecyclerViewItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (mAdapter != null) {
            HomeMessageType clickItem = mAdapter.getItem(position);
            String type = clickItem.getType();
            Intent intent = new Intent();
            // Only the cases that set a target class leave isJump true; the others open their own
            // destination or none.
            boolean isJump = true;
            switch (type) {
                case "realTimeWarning":
                    intent.setClass(this, WeatherWarnListActivity.class);
                    if (TextUtils.equals(clickItem.getSubType(), "late_spring_coldness")) {
                        // The click-tracking label depends on the warning's subType.
                        UMClickTracker.onMessagePageClick("倒春寒");
                    } else {
                        UMClickTracker.onMessagePageClick("消息中心页中的“气象预警”按钮");
                    }
                    break;

                case "remote":
                    intent.setClass(this, LandRemoteNotifyListActivity.class);
                    UMClickTracker.onMessagePageClick("消息中心页中的“生成遥感图像”按钮");
                    break;

                case "shortRain":
                    // Opens a fragment through IntentManager instead of the shared intent, so the
                    // intent is not started.
                    IntentManager.goFragment(this, RainFallNotiFragment.class, null);
                    UMClickTracker.onMessagePageClick("“降水提醒”按钮");
                    isJump = false;
                    break;

                case "farmerShowNew":
                    intent.setClass(this, FarmerShowNotifyListActivity.class);
                    UMClickTracker.onMessagePageClick("消息中心页中的“农友社区新消息”按钮");
                    break;
                case "article":
                    intent.setClass(this, ArticleNotifyListActivity.class);
                    UMClickTracker.onMessagePageClick("消息中心页中的“文章标题”按钮");
                    break;

                case "remote_exception":
                    intent.setClass(this, RemoteExceptionNotifyListActivity.class);
                    UMClickTracker.onMessagePageClick("消息中心页中的“生成遥感图像”按钮");
                    break;

                case "watchLand":
                    intent.setClass(this, WatchLandNotifyListActivity.class);
                    UMClickTracker.onMessagePageClick("“巡田通知”按钮");
                    break;


                case "serviceRecord":
                    intent.setClass(this, ServAvaluateNotifyListActivity.class);
                    break;

                case "farmProgram":
                    intent.setClass(this, FarmProgramNotifyListActivity.class);
                    break;

                case "farmerGrain":
                    // Posts the type to the view model's trigger, then opens a web page built from
                    // the message's URL.
                    mViewModel.mUpdateAllReadedByTypeTrigger.postValue("farmerGrain");
                    String messageUrl = clickItem.getMessageUrl();
                    WebPageBuilderCompat webPageBuilderCompat = new WebPageBuilderCompat()
                            .setTitle("卖粮管理").setTitleIsBold(true)
                            .setFitSystemWindow(true)
                            .setJsObject(new CommArgcWebJsObject())
                            .setUrl(messageUrl);
                    webPageBuilderCompat.buildPage();
                    isJump = false;
                    break;

                default:
                    // Unknown types are ignored.
                    isJump = false;
                    break;
            }

            if (isJump) {
                startActivity(intent);
            }
        }

    }


    private void onRefresh(RefreshLayout refreshLayout) {
        // Refresh and EventBus events both reload the full category list.
        mViewModel.getHomeMessageData();
    }

    @UMClick(eventId = "click_xx_button")
    private void onViewClick(View view) {
        if (view.getId() == R.id.iv_message_center_back) {//返回按钮
            finish();
        } else if (view.getId() == R.id.tv_read_all) {
            // Unlike the remote list screen, read-all is called here without a type; its result is
            // handled in readAllObserver.
            mViewModel.readAll(this);
        }
    }

    private void readAllObserver(Pair<String, Boolean> pair) {
        // Only the "ALL" result is handled here, marking every category read locally without a
        // reload.
        if ("ALL".equals(pair.first) && Boolean.TRUE.equals(pair.second)) {
            mAdapter.readAll();
        }
    }

    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent) {
        // Events carrying the "ALL" filter are skipped. Any other event reloads the categories,
        // for example after a notice is marked read on the remote notice list.
        if (messageEvent.hasFilter("ALL")) {
            return;
        }
        mViewModel.getHomeMessageData();
    }
}

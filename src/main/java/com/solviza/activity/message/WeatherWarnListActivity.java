/*
 * Shows a paged list of real-time warning messages and keeps their read state in step with the
 * server. A pull-to-refresh asks MessageCenterViewModel for page 1, and a load-more asks for the
 * page after mCurrentPage. Results come back through observed LiveData into onWeatherWarnLoad,
 * which either replaces or extends mObservableList, depending on whether the layout is refreshing
 * or loading. Tapping an unread item asks the view model to mark it read, and the success callback
 * updates the local item and posts a MessageEvent. The "read all" button goes through the view
 * model and returns through onAllRead.
 */
package com.solviza.activity.message;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProvider;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.solviza.activity.weather.WeatherWarnDetailActivity;
import com.solviza.adapter.CommAdapter;
import com.solviza.argc.R;
import com.solviza.argc.databinding.WeatherWarnListBinding;
import com.solviza.argc.http.Resource;
import com.solviza.base.activity.BaseActivity;
import com.solviza.bean.Message;
import com.solviza.bean.MessageList;
import com.solviza.event.MessageEvent;
import com.solviza.vm.MessageCenterViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WeatherWarnListActivity extends BaseActivity implements View.OnClickListener, CommAdapter.OnItemClickListener<Message> {
    /**
     * Data source handed to the adapter: a refresh replaces its contents and a load-more appends,
     * so it holds every page loaded since the last refresh.
     */
    public ObservableList<Message> mObservableList = new ObservableArrayList<>();
    private MessageCenterViewModel mViewModel;
    /**
     * Page number of the last response; load-more requests mCurrentPage + 1, so after page 3
     * arrives the next request is for page 4.
     */
    private int mCurrentPage = 1;
    private WeatherWarnListBinding mBinding;
    private CommAdapter<Message> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(true);
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            mImmersionBar.statusBarDarkFont(true)
                    .statusBarColorInt(Color.WHITE);
        }
        mImmersionBar.init();
        // initView must run first, because initData reads mBinding, which initView creates by
        // inflating the layout.
        initView();
        initData();
    }

    private void handleNewMessageList(MessageList messageList) {
        if (null != messageList && null != messageList.getList()) {
            List<Message> newList = messageList.getList();
            // With page 3 of 3, isLastPage is true and load-more is switched off; with page 2 of 3
            // it stays on.
            boolean isLastPage = messageList.getPage() >= messageList.getPagesCount();
            mBinding.mSmartRefreshLayout.setEnableLoadMore(!isLastPage);
            // Taken from the response rather than counted locally, so a failed load-more leaves it
            // unchanged and the next attempt asks for the same page.
            mCurrentPage = messageList.getPage();
            // The layout's current state tells which request this page answers; in any other state
            // the page is not added, although the load-more flag and mCurrentPage are already
            // updated.
            switch (mBinding.mSmartRefreshLayout.getState()) {
                case Refreshing:
                    // On refresh, unread flags are computed from the new first page alone, before
                    // it replaces the whole list.
                    mViewModel.refreshHasNoRead("realTimeWarning", newList);
                    mObservableList.clear();
                    mObservableList.addAll(newList);
                    break;
                case Loading:
                    // On load-more, the view model receives the items already shown alongside the
                    // new page, before the new page is appended.
                    mViewModel.refreshHasNoRead("realTimeWarning", mObservableList, newList);
                    mObservableList.addAll(newList);
                    break;
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-opening this activity with a new intent reloads the list from page 1.
        mBinding.mSmartRefreshLayout.autoRefresh();
    }

    private void initData() {
        mViewModel = new ViewModelProvider(this).get(MessageCenterViewModel.class);
        // Load-more stays off until the first response shows there is a later page.
        mBinding.mSmartRefreshLayout.setEnableLoadMore(false);
        mBinding.mSmartRefreshLayout.setOnRefreshListener(this::onRefresh);
        mBinding.mSmartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);

        adapter = new CommAdapter<>(mObservableList, 298, R.layout.item_weather_warn);
        adapter.setOnItemClickListener(this);
        mBinding.setAdapter(adapter);
        mBinding.setOnClickListener(this);
        // Observers are registered before autoRefresh below triggers the first query.
        mViewModel.getWeatherWarnMessageListResult().observe(this, this::onWeatherWarnLoad);
        mViewModel.getUpdateMessageIdReadResult().observe(this, this::onUpdateMessageIdReaded);
        mViewModel.observeUpdateAllRead(this, this::onAllRead);
        mBinding.setNoReadMap(mViewModel.hasNoReadMap);
        //开始加载数据
        mBinding.mSmartRefreshLayout.autoRefresh();
    }

    /**
     * Acts only on the all-read result for the "realTimeWarning" category with a TRUE flag; other
     * categories and false results are ignored.
     */
    private void onAllRead(Pair<String, Boolean> pair) {
        if ("realTimeWarning".equals(pair.first)) {
            if (Boolean.TRUE.equals(pair.second)) {
                readAll();
            }
        }
    }

    /**
     * pair.first is the id given to updateMessageToReaded; an empty id or a missing resource is
     * ignored, and LOADING does nothing.
     */
    private void onUpdateMessageIdReaded(Pair<String, Resource<Boolean>> pair) {
        String id = pair.first;
        if (!TextUtils.isEmpty(id)) {
            if (null != pair.second) {
                switch (pair.second.status) {
                    case LOADING:
                        break;
                    case ERROR:
                        ToastUtils.showShort(pair.second.message);
                        break;
                    case SUCCESS:
                        // Only a TRUE result marks the local item read, recomputes unread flags
                        // over the loaded list and notifies other screens through EventBus.
                        if (Boolean.TRUE.equals(pair.second.data)) {
                            readSingle(id);
                            mViewModel.refreshHasNoRead("realTimeWarning", mObservableList);
                            EventBus.getDefault().post(new MessageEvent());
                        }
                        break;
                }
            }
        }
    }

    /**
     * Both finish calls run on error and on success, which stops whichever spinner is active,
     * refresh or load-more.
     */
    private void onWeatherWarnLoad(Resource<MessageList> resource) {
        switch (resource.status) {
            case LOADING:
                break;
            case ERROR:
                mBinding.mSmartRefreshLayout.finishLoadMore();
                mBinding.mSmartRefreshLayout.finishRefresh();
                ToastUtils.showShort(resource.message);
                break;
            case SUCCESS:
                // The page is merged before the finish calls, because handleNewMessageList still
                // needs the Refreshing or Loading state to decide whether to replace or append.
                handleNewMessageList(resource.data);
                mBinding.mSmartRefreshLayout.finishLoadMore();
                mBinding.mSmartRefreshLayout.finishRefresh();
                break;
        }
    }

    /**
     * Marks only the first item whose id matches; if none matches, nothing changes but the adapter
     * still redraws.
     */
    private void readSingle(String messageId) {
        if (mObservableList.isEmpty()) {
            return;
        }
        for (Message item : mObservableList) {
            if (messageId.equals(item.getId())) {
                item.setRead(true);
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_weather_warn_list);
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The back icon's id comes from another module's R class.
        if (id == farwolf.com.amap.R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_read_all) {
            mViewModel.readAll(this, "realTimeWarning");
        }
    }

    /**
     * Asks for the page after the last one received; the result arrives in onWeatherWarnLoad.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        mViewModel.queryWeatherWarnMessageByPage(mCurrentPage + 1);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        mViewModel.queryWeatherWarnMessageByPage(1);
    }

    /**
     * Affects only items already loaded in mObservableList; an empty list returns without
     * redrawing.
     */
    public void readAll() {
        if (mObservableList.isEmpty()) {
            return;
        }
        Stream.ofNullable(mObservableList.iterator()).forEach(item -> item.setRead(true));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void itemClick(Message message, int position) {
        // The detail screen opens for every tap, but the server update is requested only for
        // unread items.
        WeatherWarnDetailActivity.start(this, message, false);
        if (!message.isRead()) {
            mViewModel.updateMessageToReaded(message.getId());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

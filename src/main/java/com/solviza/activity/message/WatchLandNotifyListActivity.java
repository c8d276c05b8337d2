/*
 * Shows a paged, pull-to-refresh list of "watchLand" messages and opens WatchLandDetailActivity
 * for the record that a tapped item refers to. The page counter lives in MessageCenterViewModel,
 * and list and read-all results arrive through observers attached once in onStart. A map-change
 * callback on the view model's shared unread map enables or disables the read-all button whenever
 * the "watchLand" entry changes. The activity also subscribes to EventBus MessageEvents: it
 * collects the watch-land record ids they carry, hands them to the adapter, and removes both
 * registrations in onDestroy.
 */
package com.solviza.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableMap;
import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.solviza.activity.xuntian.WatchLandDetailActivity;
import com.solviza.adapter.WatchLandMessageNotifyAdapter;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ActivityMessageNotifyListBinding;
import com.solviza.argc.http.Resource;
import com.solviza.base.activity.BaseActivity;
import com.solviza.bean.Message;
import com.solviza.bean.MessageList;
import com.solviza.event.MessageEvent;
import com.solviza.vm.MessageCenterViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WatchLandNotifyListActivity extends BaseActivity {

    private ActivityMessageNotifyListBinding mBinding;

    private WatchLandMessageNotifyAdapter mAdapter;
    private MessageCenterViewModel mViewModel;
    /**
     * Non-null once onStart has run, and also serves as the flag that keeps observers and
     * listeners from being registered more than once.
     */
    private ObservableMap.OnMapChangedCallback mMapChangeCallBack;
    /**
     * Record ids received from MessageEvents over this activity's lifetime. Entries are only
     * added, and the whole list is handed to the adapter each time.
     */
    private List<String> mReadedRecordIdList = new ArrayList<>();

    /**
     * Sent as the "source" extra so the detail screen receives which list opened it.
     */
    public static final String WATCH_LAND_NOTICE_LIST = "巡田通知列表页";


    @Override
    protected boolean changeStatusBar() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_message_notify_list);
        mViewModel = new ViewModelProvider(this).get(MessageCenterViewModel.class);

        mAdapter = new WatchLandMessageNotifyAdapter();
        mBinding.rlMessageNotifyList.setAdapter(mAdapter);
        mBinding.refreshMessageNotifyList.autoRefresh();

        // This registration pairs with the unregister in onDestroy, and onMessageEvent receives
        // the events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, so this guard limits registration to the
        // first call; without it each call would add another map callback and observer.
        if (mMapChangeCallBack != null) return;
        mViewModel.getWatchLandMessageListResult().observe(this, this::messageListResultChanged);
        mViewModel.observeUpdateAllRead(this, this::updateAllRead);

        mMapChangeCallBack = new ObservableMap.OnMapChangedCallback<ObservableArrayMap<String, Boolean>, String, Boolean>() {
            @Override
            public void onMapChanged(ObservableArrayMap<String, Boolean> sender, String key) {
                // Reacts only to the "watchLand" entry. The button's enabled state is set through
                // tvReadAll.post, so the change runs on the view's message queue rather than
                // inside the map callback.
                if ("watchLand".equals(key)) {
                    mBinding.tvReadAll.post(() -> {
                        mBinding.tvReadAll.setEnabled(sender.get(key));
                    });
                }
            }
        };
        mViewModel.hasNoReadMap.addOnMapChangedCallback(mMapChangeCallBack);
        mAdapter.setOnItemClickListener(this::onRecyclerViewItemClick);
        mBinding.refreshMessageNotifyList.setOnRefreshListener(this::onRefresh);
        mBinding.refreshMessageNotifyList.setOnLoadMoreListener(this::onLoadMore);
        mBinding.setOnClickListener(this::onViewClick);
    }

    private void onViewClick(View view) {
        if (view.getId() == R.id.iv_message_notify_list_back) {
            finish();
        } else if (view.getId() == R.id.tv_read_all) {
            mViewModel.readAll(this, "watchLand");
        }
    }


    private void messageListResultChanged(Resource<MessageList> resource) {
        switch (resource.status) {
            case SUCCESS:
                handleNewMessageList(resource.data);
                mBinding.refreshMessageNotifyList.finishLoadMore();
                mBinding.refreshMessageNotifyList.finishRefresh();
                break;
            case ERROR:
                mBinding.refreshMessageNotifyList.finishLoadMore();
                mBinding.refreshMessageNotifyList.finishRefresh();
                mBinding.tvEmptyList.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * A null body or a null list only shows the empty hint. Otherwise the layout state picks the
     * action: Refreshing replaces the data and recomputes the unread flag from the new page,
     * Loading appends and recomputes over old and new items, and any other state changes nothing.
     * Load-more is turned off when page >= pagesCount (e.g. page 2 of 2). The empty hint is hidden
     * whenever a non-null list arrives, even an empty one.
     */
    private void handleNewMessageList(MessageList messageList) {
        if (messageList == null || messageList.getList() == null) {
            mBinding.tvEmptyList.setVisibility(View.VISIBLE);
        } else {
            List<Message> newMessages = messageList.getList();
            int currentPage = messageList.getPage();
            int totalPage = messageList.getPagesCount();
            boolean isLastPage = currentPage >= totalPage;
            switch (mBinding.refreshMessageNotifyList.getState()) {
                case Refreshing:
                    mViewModel.refreshHasNoRead("watchLand", newMessages);
                    mAdapter.setNewData(newMessages);
                    break;
                case Loading:
                    mViewModel.refreshHasNoRead("watchLand", mAdapter.getData(), newMessages);
                    mAdapter.addData(newMessages);
                    break;
                default:
                    break;
            }
            mBinding.refreshMessageNotifyList.setEnableLoadMore(!isLastPage);
            mBinding.tvEmptyList.setVisibility(View.GONE);
        }
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The next page number comes from the view model's own counter, not from a field of this
        // activity.
        mViewModel.queryWatchLandMessageByPage(mViewModel.getWatchLandCurrentPage() + 1);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always asks for the first page.
        mViewModel.queryWatchLandMessageByPage(1);
    }

    private void updateAllRead(Pair<String, Boolean> pair) {
        // Requires the exact key "watchLand" and an explicit TRUE, so read-all results for other
        // categories are ignored.
        if ("watchLand".equals(pair.first) && Boolean.TRUE.equals(pair.second)) {
            mAdapter.readAll();
        }
    }

    /**
     * Scans every extra with the key "recordId" and starts the detail activity for each non-empty
     * value, passing that id and this list as the source. A message with no such extra does
     * nothing.
     */
    private void onRecyclerViewItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (mAdapter == null) {
            return;
        }
        Message msg = mAdapter.getItem(position);
        Intent intent = new Intent(this, WatchLandDetailActivity.class);
        for (Message.ExtraBean bean : msg.getExtraList()) {
            if ("recordId".equals(bean.getKey())) {
                String recordId = bean.getValue();
                if (!TextUtils.isEmpty(recordId)) {
                    intent.putExtra("recordId", recordId);
                    intent.putExtra("source",WATCH_LAND_NOTICE_LIST);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the callback added in onStart; it is null when onStart never ran.
        if (mMapChangeCallBack != null) {
            mViewModel.hasNoReadMap.removeOnMapChangedCallback(mMapChangeCallBack);
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Events for which hasFilter("watchLand") is true are skipped. Otherwise a non-empty record id
     * is added to the collected list, the adapter receives the full list, and the "watchLand"
     * unread flag is recomputed from the current items, so an event without an id still triggers
     * the recompute.
     */
    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.hasFilter("watchLand")) {
            return;
        }
        String watchLandRecordId = messageEvent.getWatchLandRecordId();
        if (!TextUtils.isEmpty(watchLandRecordId)){
            mReadedRecordIdList.add(watchLandRecordId);
        }
        mAdapter.setReadedRecordIdList(mReadedRecordIdList);
        mViewModel.refreshHasNoRead("watchLand", mAdapter.getData());
    }
}

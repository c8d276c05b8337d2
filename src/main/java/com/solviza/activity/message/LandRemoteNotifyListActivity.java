/*
 * Shows a paged list of remote-sensing notices and opens the map on a tapped notice. The
 * pull-to-refresh layout drives loading: refresh asks the view model for page 1 and load-more asks
 * for the page after the last one received. Each reply goes through messageListResultChanged into
 * handleNewMessageList, which appends or replaces rows depending on which gesture is running.
 * Tapping an unread notice marks it read; on success the page holding that item is fetched again
 * and merged into the adapter, and a MessageEvent is posted on EventBus so subscribers such as the
 * message center reload. Observers and listeners are attached once, in the first onStart.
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

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.solviza.activity.ArgcMapActivity;
import com.solviza.adapter.LandRemoteNotifyAdapter;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ActivityMessageNotifyListBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.map.vm.MapViewModel;
import com.solviza.base.activity.BaseActivity;
import com.solviza.bean.Message;
import com.solviza.bean.MessageList;
import com.solviza.event.MessageEvent;
import com.solviza.util.MapUtils;
import com.solviza.vm.MessageCenterViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * 遥感通知列表
 */
public class LandRemoteNotifyListActivity extends BaseActivity {

    /**
     * Stored in the memory cache under "source" before the map is opened.
     */
    public static final String SOURCE_MESSAGE_CENTER = "消息中心页面中的“生成遥感图像”按钮";

    private LandRemoteNotifyAdapter mAdapter;
    private ActivityMessageNotifyListBinding mBinding;
    private MessageCenterViewModel mViewModel;
    /**
     * Notice tapped last; kept so updateData can match it once its re-fetched page arrives.
     */
    private Message mCurrentClickMessage;
    /**
     * Set when mark-as-read succeeds and cleared once the re-fetched page is merged, so
     * messageUpdateListResultChanged ignores update results it did not ask for.
     */
    private boolean mUpdateData = false;
    /**
     * Page number last returned by the server rather than a count of items; load-more requests the
     * next one.
     */
    private int mCurrentPage = 1;
    /**
     * 1-based page that held the tapped item, used to re-query just that page after it is marked
     * read.
     */
    private int mCurrentClickPage;
    /**
     * Also serves as the marker that onStart has already wired observers and listeners; it is
     * removed from the unread map in onDestroy.
     */
    private ObservableMap.OnMapChangedCallback mMapChangeCallBack;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_message_notify_list);
        mViewModel = new ViewModelProvider(this).get(MessageCenterViewModel.class);

        mBinding.tvMessageNotifyListTitle.setText("遥感通知");

        mAdapter = new LandRemoteNotifyAdapter();
        mBinding.rlMessageNotifyList.setAdapter(mAdapter);

        // Starts the first load through the refresh listener attached in onStart.
        mBinding.refreshMessageNotifyList.autoRefresh();
    }

    @Override
    protected boolean changeStatusBar() {
        return true;
    }

    private void handleNewMessageList(MessageList newMessageList) {
        if (newMessageList != null && newMessageList.getList() != null) {

            List<Message> messageList = newMessageList.getList();

            // Example: page 3 of 3 gives noMoreData true and turns load-more off; page 2 of 3
            // keeps it on.
            boolean noMoreData = newMessageList.getPage() >= newMessageList.getPagesCount();
            mBinding.refreshMessageNotifyList.setEnableLoadMore(!noMoreData);

            mBinding.tvEmptyList.setVisibility(View.GONE);

            // Taken from the reply, so the next load-more asks for one past what the server
            // actually returned.
            mCurrentPage = newMessageList.getPage();

            // The layout state tells which request this reply answers: load-more appends after the
            // current rows and refresh replaces them. In any other state the reply is dropped.
            switch (mBinding.refreshMessageNotifyList.getState()) {
                case Loading:
                    // The unread flag is computed over the rows already shown plus the new page,
                    // since both stay visible.
                    mViewModel.refreshHasNoRead("remote", mAdapter.getData(), messageList);
                    mAdapter.addData(messageList);
                    break;

                case Refreshing:
                    mViewModel.refreshHasNoRead("remote", messageList);
                    mAdapter.setNewData(messageList);
                    break;

                default:
                    break;
            }
        } else {
            // A null reply shows the empty view only if nothing is listed yet, so rows from
            // earlier pages stay on screen.
            if (mAdapter.getData() == null || mAdapter.getData().size() == 0) {
                mBinding.tvEmptyList.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onRecyclerViewItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (mAdapter != null) {
            Message clickItem = mAdapter.getItem(position);

            mCurrentClickMessage = clickItem;
            // Example: positions 0 to 9 give page 1, and position 10 gives ceil(11 / 10) = 2.
            mCurrentClickPage = (int) Math.ceil((position + 1.0) / 10.0);//每页十条数据

            Intent intent = new Intent(this, ArgcMapActivity.class);
            intent.putExtra("source", "遥感通知页");
            List<Message.ExtraBean> extraList = clickItem.getExtraList();
            // farmId is taken from extras seen earlier in the list, or else the first farmId in the
            // list, so a farmId after remoteDate is still sent.
            String farmId = Stream.of(extraList).filter(p -> "farmId".equals(p.getKey())).map(Message.ExtraBean::getValue).findFirst().orElse("");
            // Each remoteDate entry with a non-empty value clears the remote land list and opens
            // the map on the remote page for the current farmId. A notice without such an entry
            // opens nothing and is not marked read.
            for (Message.ExtraBean extraBean : extraList) {
                if ("farmId".equals(extraBean.getKey())) {
                    farmId = extraBean.getValue();
                }
                if ("remoteDate".equals(extraBean.getKey())) {
                    String remoteDate = extraBean.getValue();
                    if (!TextUtils.isEmpty(remoteDate)) {
                        MapUtils.clearRemoteLandList();
                        CacheMemoryUtils.getInstance().put("source", "消息中心页中的“生成遥感图像”按钮");
                        CacheMemoryUtils.getInstance().put("source", SOURCE_MESSAGE_CENTER);
                        intent.putExtra("extra_farm_id", farmId);
                        intent.putExtra("extra_farm_is_sample", false);
                        intent.putExtra("extra_farm_remote_date", remoteDate);
                        intent.putExtra("extra_default_page", MapViewModel.PAGE_REMOTE);
                        ActivityUtils.startActivity(intent);
                        // Marking read leads to updateMessageResultChanged, which re-fetches the
                        // tapped item's page.
                        if (!clickItem.isRead()) {
                            mViewModel.updateMessageToReaded(clickItem.getId());
                        }
                    }

                }
            }

        }
    }

    private void onViewClick(View view) {
        if (view.getId() == R.id.iv_message_notify_list_back) {
            finish();
        } else if (view.getId() == R.id.tv_read_all) {
            mViewModel.readAll(this, "remote");
        }
    }

    @Override
    protected void onDestroy() {
        // Unhooks the callback from the view model's map so the map no longer refers to this
        // activity's binding.
        if (mMapChangeCallBack != null) {
            mViewModel.hasNoReadMap.removeOnMapChangedCallback(mMapChangeCallBack);
        }
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground; this guard keeps observers and listeners
        // from being registered twice.
        if (mMapChangeCallBack != null) return;

        mViewModel.getLandRemoteMessageListResult().observe(this, this::messageListResultChanged);
        mViewModel.getUpdateMessageResult().observe(this, this::updateMessageResultChanged);
        mViewModel.getUpdateLandRemoteMessageLiveDataResult().observe(this, this::messageUpdateListResultChanged);
        mViewModel.observeUpdateAllRead(this, this::updateAllRead);

        mMapChangeCallBack = new ObservableMap.OnMapChangedCallback<ObservableArrayMap<String, Boolean>, String, Boolean>() {
            @Override
            public void onMapChanged(ObservableArrayMap<String, Boolean> sender, String key) {
                if ("remote".equals(key)) {
                    // Posting to the view applies the change on its UI thread. The button's
                    // enabled state follows the map's Boolean for "remote".
                    mBinding.tvReadAll.post(() -> mBinding.tvReadAll.setEnabled(sender.get(key)));
                }
            }
        };
        mViewModel.hasNoReadMap.addOnMapChangedCallback(mMapChangeCallBack);

        mAdapter.setOnItemClickListener((adapter, view, position) -> onRecyclerViewItemClick(adapter, view, position));
        mBinding.refreshMessageNotifyList.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        mBinding.refreshMessageNotifyList.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));

        mBinding.setOnClickListener(this::onViewClick);
    }

    /**
     * 第一次加载一页 和下拉都是第一页 所以加载下一页
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with page 2 shown, load-more asks for page 3.
        mViewModel.queryLandRemoteMessageByPage(mCurrentPage + 1);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        mViewModel.queryLandRemoteMessageByPage(1);
    }

    private void updateAllRead(Pair<String, Boolean> pair) {
        // Reacts only to a successful read-all for the remote type, marking every row read locally
        // without a reload.
        if ("remote".equals(pair.first) && Boolean.TRUE.equals(pair.second)) {
            mAdapter.readAll();
        }
    }

    private void updateMessageResultChanged(Resource<Boolean> resource) {
        switch (resource.status) {
            case SUCCESS:
                //在所有数据中匹配点击过得message
                mUpdateData = true;
                // Re-queries only the tapped item's page; the reply arrives in
                // messageUpdateListResultChanged.
                mViewModel.postUpdateLandRemoteMessageLiveDataAsk(mCurrentClickPage);
                // Tells EventBus subscribers that a message changed.
                EventBus.getDefault().post(new MessageEvent());
                break;

            case ERROR:
                ToastUtils.showShort(resource.message);
                break;

            default:
                break;
        }
    }

    private void messageUpdateListResultChanged(Resource<MessageList> newMessageList) {
        if (newMessageList.status == Status.SUCCESS && mUpdateData) {
            // Merges the fresh page into the adapter around the tapped message, then recomputes
            // the unread flag over all listed rows.
            mAdapter.updateData(newMessageList.data.getList(), mCurrentClickMessage);
            mUpdateData = false;
            mViewModel.refreshHasNoRead("remote", mAdapter.getData());
        }
    }

    private void messageListResultChanged(Resource<MessageList> newMessageList) {
        switch (newMessageList.status) {
            case SUCCESS:
                handleNewMessageList(newMessageList.data);
                // Both finish calls run because the reply may answer either gesture.
                mBinding.refreshMessageNotifyList.finishLoadMore();
                mBinding.refreshMessageNotifyList.finishRefresh();
                break;

            case ERROR:
                mBinding.refreshMessageNotifyList.finishLoadMore();
                mBinding.refreshMessageNotifyList.finishRefresh();
                // An error shows the empty view even if rows are already listed.
                mBinding.tvEmptyList.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
    }
}

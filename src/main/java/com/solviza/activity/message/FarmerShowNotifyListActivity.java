/*
 * Lists farmer-show notification messages with pull-to-refresh, load-more and read-all, driven by
 * MessageCenterViewModel LiveData. Each page result is appended to or replaces the adapter's data,
 * depending on the refresh layout's state. Tapping an item opens the show detail screen, built
 * from the message's extra entries, and asks the view model to mark the message read if it is
 * unread. A successful mark-read sets mUpdateData, re-fetches the clicked message's page and posts
 * a MessageEvent on EventBus. The re-fetched page is merged into the adapter only while that flag
 * is set.
 */
package com.solviza.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.solviza.activity.show.FarmerShowDetailActivity;
import com.solviza.adapter.FarmerShowNotifyAdapter;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ActivityFarmerShowNotifyListBinding;
import com.solviza.argc.http.Resource;
import com.solviza.base.activity.BaseActivity;
import com.solviza.bean.Message;
import com.solviza.bean.MessageList;
import com.solviza.event.MessageEvent;
import com.solviza.fragment.tab.ShowType;
import com.solviza.vm.MessageCenterViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FarmerShowNotifyListActivity extends BaseActivity {
    /**
     * The two notification type keys passed together with "farmerShowNew" when all messages are
     * marked read.
     */
    public final static String NOTIFY_TYPE_FARMER_SHOW_THUMBSUP = "farmerShowThumbsUP";
    public final static String NOTIFY_TYPE_FARMER_SHOW_COMMENT = "farmerShowComment";
    /**
     * Sent as the "extra_source_flag" extra to the detail screen.
     */
    public static final String FLAG = "消息中心页中的\"田间秀新消息\"按钮";
    private ActivityFarmerShowNotifyListBinding mBinding;
    private MessageCenterViewModel mViewModel;
    private FarmerShowNotifyAdapter mAdapter;
    /**
     * Last page number the server reported; load-more requests the page after it.
     */
    private int mCurrentPage = 1;
    /**
     * Message tapped most recently; handed to the adapter when its re-fetched page is merged.
     */
    private Message mCurrentClickMessage;
    /**
     * 1-based page of the tapped item, re-fetched after a successful mark-read.
     */
    private int mCurrentClickPage;
    /**
     * Set only by a mark-read success and cleared after the re-fetched page is merged, so
     * unrequested page updates are ignored.
     */
    private boolean mUpdateData = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_farmer_show_notify_list);
        mViewModel = new ViewModelProvider(this).get(MessageCenterViewModel.class);
        mViewModel.getFarmerShowMessageListResult().observe(this, this::messageListResultChanged);
        mViewModel.getUpdateMessageResult().observe(this, this::updateMessageResultChanged);
        // Results for re-fetching a single page come through a separate LiveData from the normal
        // page list.
        mViewModel.getUpdateFarmerShowMessageListResult().observe(this, this::messageUpdateListResultChanged);
        mViewModel.observeUpdateAllRead(this, this::readAllResult);

        mAdapter = new FarmerShowNotifyAdapter();
        mBinding.rlFarmerShowNotify.setAdapter(mAdapter);

        // Starts a refresh so the first page loads on open; its result replaces the adapter data
        // through the Refreshing branch.
        mBinding.srlFarmerShowNotify.autoRefresh();

        mBinding.setNoReadMap(mViewModel.hasNoReadMap);
    }

    @Override
    protected boolean changeStatusBar() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Listeners are attached here, so they are set again each time the activity becomes
        // visible.
        mAdapter.setOnItemClickListener(this::onRecyclerViewItemClick);
        // 添加SmartRefreshLayout的监听事件
        mBinding.srlFarmerShowNotify.setOnRefreshListener(this::onRefresh);
        mBinding.srlFarmerShowNotify.setOnLoadMoreListener(this::onLoadMore);

        mBinding.setOnClickListener(this::onViewClick);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void readAllResult(Pair<String, Boolean> booleanPair) {
        // Matches any read-all type containing "farmerShowNew", and only when the result is true.
        if (booleanPair.first != null && booleanPair.first.contains("farmerShowNew") && Boolean.TRUE.equals(booleanPair.second)) {
            mAdapter.readAll();
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Refresh always requests page 1.
        mViewModel.queryFarmerShowMessageByPage(1);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Example: after page 2 has loaded, load-more requests page 3.
        mViewModel.queryFarmerShowMessageByPage(mCurrentPage + 1);
    }

    private void onViewClick(View view) {
        if (view.getId() == R.id.iv_farmer_show_notify_back) {
            finish();
            return;
        }
        if (view.getId() == R.id.tv_read_all) {
            // Read-all for this screen names the group key and both notification types.
            mViewModel.readAll(this, "farmerShowNew", NOTIFY_TYPE_FARMER_SHOW_THUMBSUP, NOTIFY_TYPE_FARMER_SHOW_COMMENT);
        }
    }

    private void updateMessageResultChanged(Resource<Boolean> booleanResource) {
        switch (booleanResource.status) {
            case ERROR:
                ToastUtils.showShort(booleanResource.message);
                break;
            case SUCCESS:
                // The flag must be set before the page request, or messageUpdateListResultChanged
                // would discard the result.
                mUpdateData = true;
                mViewModel.updateFarmerShowMessageByPage(mCurrentClickPage);
                EventBus.getDefault().post(new MessageEvent());
                break;
            default:
                break;
        }
    }

    private void messageUpdateListResultChanged(Resource<MessageList> messageListResource) {

        switch (messageListResource.status) {
            case ERROR:
                break;
            case SUCCESS:
                // Drops page updates that no mark-read success asked for.
                if (mUpdateData) {
                    // Merges the re-fetched page using the clicked message, then recomputes unread
                    // state over the whole adapter list.
                    mAdapter.updateData(messageListResource.data.getList(), mCurrentClickMessage);
                    mUpdateData = false;
                    mViewModel.refreshHasNoRead("farmerShowNew", mAdapter.getData());
                }

                break;
            default:
                break;
        }
    }

    private void messageListResultChanged(Resource<MessageList> messageListResource) {
        switch (messageListResource.status) {
            case ERROR:
                // On error, both loading indicators are stopped and the empty view is shown, while
                // the current rows stay in place.
                mBinding.srlFarmerShowNotify.finishLoadMore();
                mBinding.srlFarmerShowNotify.finishRefresh();
                mBinding.tvEmptyList.setVisibility(View.VISIBLE);
                break;
            case SUCCESS:
                handleNewMessageList(messageListResource.data);
                mBinding.srlFarmerShowNotify.finishLoadMore();
                mBinding.srlFarmerShowNotify.finishRefresh();
                break;
            default:
                break;
        }
    }


    private void handleNewMessageList(MessageList messageList) {
        if (messageList == null || messageList.getList() == null) {
            mBinding.tvEmptyList.setVisibility(View.VISIBLE);
            return;
        }
        List<Message> messages = messageList.getList();

        // Example: page 4 of 4 gives true and turns load-more off; page 1 of 4 leaves it on.
        boolean isNoMoreData = messageList.getPage() >= messageList.getPagesCount();
        mBinding.srlFarmerShowNotify.setEnableLoadMore(!isNoMoreData);

        mBinding.tvEmptyList.setVisibility(View.GONE);
        mCurrentPage = messageList.getPage();
        // The layout's state decides whether the page is appended (Loading) or replaces the list
        // (Refreshing); in None the page is not applied.
        switch (mBinding.srlFarmerShowNotify.getState()) {
            case None:
                break;
            case Loading:
                // Unread state is computed over the existing rows plus the new page before they
                // are appended.
                mViewModel.refreshHasNoRead("farmerShowNew", mAdapter.getData(), messages);
                mAdapter.addData(messages);
                break;
            case Refreshing:
                mViewModel.refreshHasNoRead("farmerShowNew", messages);
                mAdapter.setNewData(messages);
                break;
            default:
                break;
        }
    }

    private void onRecyclerViewItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {

        if (mAdapter == null) {

            return;
        }

        Message message = mAdapter.getItem(position);

        if (message == null) {

            return;
        }
        mCurrentClickMessage = message;
        // pages hold 10 messages each
        mCurrentClickPage = (int) Math.ceil((position + 1.0) / 10);

        Intent intent = new Intent(this, FarmerShowDetailActivity.class);
        intent.putExtra("source", "田间秀通知页");
        // Tells the detail screen the show was opened on its own, not from a list, and that
        // loading more should use the discover type.
        intent.putExtra("extra_show_type", ShowType.NOT_LIST);
        intent.putExtra("extra_load_more_show_type", ShowType.DISCOVER);
        intent.putExtra("extra_source_flag", FLAG);
        List<Message.ExtraBean> extraList = message.getExtraList();
        // The detail screen opens, and the message is marked read, only when the message has extra
        // entries.
        if (extraList != null && extraList.size() > 0) {
            for (Message.ExtraBean bean : extraList) {
                if (bean != null) {
                    // A showId entry supplies the show to open; any showCommentId entry, whatever
                    // its value, sets the comment flag.
                    switch (bean.getKey()) {
                        case "showId":
                            if (!TextUtils.isEmpty(bean.getValue())) {
                                intent.putExtra("extra_show_id", bean.getValue());
                            }
                            break;
                        case "showCommentId":
                            intent.putExtra("extra_show_comment", true);
                            break;
                        default:
                            break;
                    }
                }
            }
            if (!message.isRead()) {
                mViewModel.updateMessageToReaded(message.getId());
            }
            startActivity(intent);
        }
    }
}

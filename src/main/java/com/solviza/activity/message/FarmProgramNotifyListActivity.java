/*
 * Lists farm-program notification messages page by page with pull-to-refresh, load-more and a
 * read-all action, all backed by MessageCenterViewModel LiveData. Each page result replaces or
 * appends adapter data depending on the refresh layout's state. Tapping an item opens the program
 * detail with the message id and, if the message is unread, asks the view model to mark it read.
 * The per-id read result then sets that message's read flag inside the adapter's own list,
 * recomputes unread state and posts a MessageEvent on EventBus.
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
import com.solviza.activity.farmProgram.FarmProgramDetailActivity;
import com.solviza.adapter.FarmProgramNotifyAdapter;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ActivityFarmProgramNotifyListBinding;
import com.solviza.argc.http.Resource;
import com.solviza.base.activity.BaseActivity;
import com.solviza.bean.Message;
import com.solviza.bean.MessageList;
import com.solviza.event.MessageEvent;
import com.solviza.vm.MessageCenterViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FarmProgramNotifyListActivity extends BaseActivity {
    private static final String TAG = "FarmProgramNotifyListActivity";
    private ActivityFarmProgramNotifyListBinding mBinding;
    private MessageCenterViewModel mViewModel;
    private FarmProgramNotifyAdapter mAdapter;
    /**
     * Last page number the server reported; load-more asks for the next one, and refresh resets it
     * to 1.
     */
    private int mCurrentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_farm_program_notify_list);
        mViewModel = new ViewModelProvider(this).get(MessageCenterViewModel.class);
        mViewModel.getFarmProgramMessageListResult().observe(this, this::messageListResultChanged);
        mViewModel.getUpdateMessageResult().observe(this, this::updateMessageResultChanged);
        // Per-message read results arrive as pairs of message id and result.
        mViewModel.getUpdateMessageIdReadResult().observe(this, this::onUpdateMessageIdReaded);
        mViewModel.observeUpdateAllRead(this, this::readAllResult);

        mAdapter = new FarmProgramNotifyAdapter();
        mBinding.rlFarmerShowNotify.setAdapter(mAdapter);

        // Starts a refresh so page 1 loads on open; its result is handled in the Refreshing
        // branch, which replaces the adapter data.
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
        mBinding.srlFarmerShowNotify.setOnRefreshListener(this::onRefresh);
        mBinding.srlFarmerShowNotify.setOnLoadMoreListener(this::onLoadMore);

        mAdapter.setOnItemClickListener(this::onRecyclerViewItemClick);

        mBinding.setOnClickListener(this::onViewClick);
    }

    private void readAllResult(Pair<String, Boolean> booleanPair) {
        // Matches any read-all type containing "farmProgram", and only when the result is true.
        if (booleanPair.first != null && booleanPair.first.contains("farmProgram") && Boolean.TRUE.equals(booleanPair.second)) {
            mAdapter.readAll();
        }
    }

    private void onViewClick(View view) {
        if (view.getId() == R.id.iv_action_back) {
            finish();
            return;
        }
        if (view.getId() == R.id.tv_read_all) {
            mViewModel.readAll(this, "farmProgram");
        }
    }

    private void onUpdateMessageIdReaded(Pair<String, Resource<Boolean>> booleanResource) {
        String id = booleanResource.first;
        // Results with an empty id or no payload are ignored.
        if (TextUtils.isEmpty(id) || booleanResource.second == null) {
            return;
        }
        switch (booleanResource.second.status) {
            case ERROR:
                ToastUtils.showShort(booleanResource.second.message);
                break;
            case SUCCESS:
                // Only a true payload marks the message read locally; a false success changes
                // nothing.
                if (Boolean.TRUE.equals(booleanResource.second.data)) {
                    readSingle(id);

                    // Unread state is recomputed after the local flag change, so it reflects the
                    // updated list.
                    mViewModel.refreshHasNoRead("farmProgram", mAdapter.getData());
                    EventBus.getDefault().post(new MessageEvent());
                }
                break;
            default:
                break;
        }
    }

    private void readSingle(String id) {
        if (mAdapter.getData().isEmpty()) {
            return;
        }
        List<Message> messages = mAdapter.getData();
        // Stops at the first message with a matching id; if none matches, the list is still
        // redrawn.
        for (Message message : messages) {
            if (id.equals(message.getId())) {
                message.setRead(true);
                break;
            }
        }
        // Redraws every row, because the index of the changed message is not kept.
        mAdapter.notifyDataSetChanged();
    }

    private void onRecyclerViewItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {

        if (mAdapter == null) {

            return;
        }

        Message message = mAdapter.getItem(position);

        if (message == null) {

            return;
        }

        // The detail screen opens for every non-null item, before the mark-read request is sent.
        Intent intent = new Intent(this, FarmProgramDetailActivity.class);
        intent.putExtra("message_id_extra_key", message.getId());
        startActivity(intent);

        if (!message.isRead()) {
            mViewModel.updateMessageToReaded(message.getId());
        }
    }

    private void updateMessageResultChanged(Resource<Boolean> booleanResource) {
        switch (booleanResource.status) {
            case ERROR:
                ToastUtils.showShort(booleanResource.message);
                break;
            case SUCCESS:
                // Here success only posts the event; the adapter rows are updated in
                // onUpdateMessageIdReaded.
                EventBus.getDefault().post(new MessageEvent());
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

        // Example: page 3 of 3 gives true and turns load-more off; page 2 of 3 leaves it on.
        boolean isNoMoreData = messageList.getPage() >= messageList.getPagesCount();
        mBinding.srlFarmerShowNotify.setEnableLoadMore(!isNoMoreData);

        mBinding.tvEmptyList.setVisibility(View.GONE);
        mCurrentPage = messageList.getPage();
        // The layout's state when the result arrives decides between appending (Loading) and
        // replacing (Refreshing); in None the page is not applied.
        switch (mBinding.srlFarmerShowNotify.getState()) {
            case None:
                break;
            case Loading:
                // Unread state is computed over the existing rows plus the new page before they
                // are appended.
                mViewModel.refreshHasNoRead("farmProgram", mAdapter.getData(), messages);
                mAdapter.addData(messages);
                break;
            case Refreshing:
                mViewModel.refreshHasNoRead("farmProgram", messages);
                mAdapter.setNewData(messages);
                break;
            default:
                break;
        }
    }


    private void onRefresh(RefreshLayout refreshLayout) {
        // Resets the page counter before requesting page 1.
        mCurrentPage = 1;
        mViewModel.queryFarmProgramMessageByPage(1);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        mViewModel.queryFarmProgramMessageByPage(mCurrentPage + 1);
    }
}

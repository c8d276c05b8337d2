/*
 * Shows a paged, pull-to-refresh list of "serviceRecord" messages, opens the service detail for a
 * tapped item, and keeps read state in step with the server. Taps, refreshes and load-more
 * requests call MessageCenterViewModel, and its LiveData results come back through observers
 * registered in onCreate. mCurrentPage holds the last page number the server reported. The refresh
 * layout's state decides whether a result replaces or extends the adapter's data. After a single
 * message is marked read, the local item is updated, the view model's unread flag is recomputed
 * and a MessageEvent is posted; a successful read-all only marks the adapter items read.
 */
package com.solviza.activity.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.solviza.adapter.msg.ServAvaluateAdapt;
import com.solviza.adapter.servrecord.ServRecordAdapt;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ActivityServRecordNotifyListBinding;
import com.solviza.argc.http.Resource;
import com.solviza.base.activity.BaseActivity;
import com.solviza.bean.Message;
import com.solviza.bean.MessageList;
import com.solviza.event.MessageEvent;
import com.solviza.vm.MessageCenterViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ServAvaluateNotifyListActivity extends BaseActivity {

    /**
     * Extra key whose value is the service id passed to the detail screen when an item is clicked.
     */
    public static final String KEY_SERVICEID = "serviceId";
    /**
     * Page number last reported by the server. It starts at 1 and is reset to 1 on refresh, so
     * load-more asks for this value plus one.
     */
    private int mCurrentPage = 1;
    private ActivityServRecordNotifyListBinding mBinding;
    private MessageCenterViewModel mViewModel;
    private ServAvaluateAdapt mAdapter;

    @Override
    protected boolean changeStatusBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_serv_record_notify_list);
        mBinding.setOnClickListener(this::onViewClick);
        mBinding.tvActionTitle.setText("服务单提醒");

        mViewModel = new ViewModelProvider(this).get(MessageCenterViewModel.class);
        // Four result streams are observed here: the page list, the update result, the id-scoped
        // read result and the read-all result.
        mViewModel.getMessageListResult().observe(this, this::messageListResultChanged);
        mViewModel.getUpdateMessageResult().observe(this, this::updateMessageResultChanged);
        mViewModel.getUpdateMessageIdReadResult().observe(this, this::onUpdateMessageIdReaded);
        mViewModel.observeUpdateAllRead(this, this::readAllResult);
        mAdapter = new ServAvaluateAdapt();
        mBinding.rlFarmerShowNotify.setAdapter(mAdapter);
        // autoRefresh puts the layout into its refreshing state, which handleNewMessageList checks
        // to decide whether to replace the data rather than append it.
        mBinding.srlFarmerShowNotify.autoRefresh();


        // Binds the view model's shared unread map into the layout, so binding expressions follow
        // its changes without manual updates.
        mBinding.setNoReadMap(mViewModel.hasNoReadMap);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Listeners are attached again on each onStart; setting them again replaces the previous
        // ones.
        mBinding.srlFarmerShowNotify.setOnRefreshListener(this::onRefresh);
        mBinding.srlFarmerShowNotify.setOnLoadMoreListener(this::onLoadMore);

        mAdapter.setOnItemClickListener(this::onRecyclerViewItemClick);
        mBinding.setOnClickListener(this::onViewClick);
    }

    private void onViewClick(View view) {
        if (view.getId() == R.id.iv_action_back) {
            finish();
        } else if (view.getId() == R.id.tv_read_all) {
            // Read-all is scoped to the "serviceRecord" category, and its outcome arrives in
            // readAllResult.
            mViewModel.readAll(this, "serviceRecord");
        }
    }

    /**
     * Looks up the first extra whose key is "serviceId" and opens that service's detail; if no
     * such extra exists or its value is empty, a toast is shown instead. An unread message is
     * marked read in either case, and the outcome arrives in onUpdateMessageIdReaded.
     */
    private void onRecyclerViewItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (mAdapter == null) {
            return;
        }
        Message msg = mAdapter.getItem(position);
        if (msg != null) {
            String serviceId = "";
            List<Message.ExtraBean> extraList = msg.getExtraList();
            if (ObjectUtils.isNotEmpty(extraList)) {
                for (Message.ExtraBean bean : extraList) {
                    if (KEY_SERVICEID.equals(bean.getKey())) {
                        serviceId = bean.getValue();
                        break;
                    }
                }
            }
            if (ObjectUtils.isNotEmpty(serviceId)) {
                ServRecordAdapt.junpServDetail(serviceId);
            } else {
                ToastUtils.showShort("服务id获取失败");
            }
            if (!msg.isRead()) {
                mViewModel.updateMessageToReaded(msg.getId());
            }
        }
    }

    /**
     * Requests the page after the last one the server reported, e.g. page 3 after page 2 was
     * loaded. mCurrentPage itself changes only when the result arrives.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        mViewModel.queryMessageByPage(mCurrentPage + 1, "serviceRecord");
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Resets the counter before the request, so later load-more calls count on from the first
        // page.
        mCurrentPage = 1;
        mViewModel.queryMessageByPage(mCurrentPage, "serviceRecord");
    }

    /**
     * Handles the per-message read result, keyed by the message id in pair.first; an empty id or a
     * missing resource is ignored. Only a SUCCESS whose data is TRUE updates the local item,
     * recomputes the "serviceRecord" unread flag from the whole adapter list and posts a
     * MessageEvent to other subscribers.
     */
    private void onUpdateMessageIdReaded(Pair<String, Resource<Boolean>> idReaded) {
        String recordId = idReaded.first;
        if (TextUtils.isEmpty(recordId)) {
            return;
        }
        if (idReaded.second == null) {
            return;
        }
        switch (idReaded.second.status) {
            case SUCCESS:
                Boolean data = idReaded.second.data;
                if (Boolean.TRUE.equals(data)) {
                    readSingle(recordId);
                    mViewModel.refreshHasNoRead("serviceRecord", mAdapter.getData());
                    EventBus.getDefault().post(new MessageEvent());
                }
                break;
            case ERROR:
                ToastUtils.showShort(idReaded.second.message);
                break;
            default:
                break;
        }
    }

    private void readAllResult(Pair<String, Boolean> pair) {
        // Accepts any key that contains "serviceRecord", not only an exact match, and requires an
        // explicit TRUE result.
        if ((pair.first != null && pair.first.contains("serviceRecord")) && Boolean.TRUE.equals(pair.second)) {
            mAdapter.readAll();
        }
    }

    /**
     * Marks the first adapter item with the given id as read and redraws the list; the redraw runs
     * even when no item matches.
     */
    private void readSingle(String recordId) {
        if (mAdapter.getData().isEmpty()) {
            return;
        }
        List<Message> messages = mAdapter.getData();
        for (Message msg : messages) {
            if (recordId.equals(msg.getId())) {
                msg.setRead(true);
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Both outcomes end the refresh and load-more animations. An error also shows the empty-list
     * hint and leaves the items already loaded in place.
     */
    private void messageListResultChanged(Resource<MessageList> resource) {
        switch (resource.status) {
            case SUCCESS:
                handleNewMessageList(resource.data);
                mBinding.srlFarmerShowNotify.finishLoadMore();
                mBinding.srlFarmerShowNotify.finishRefresh();
                break;
            case ERROR:
                mBinding.srlFarmerShowNotify.finishLoadMore();
                mBinding.srlFarmerShowNotify.finishRefresh();
                mBinding.tvEmptyList.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Result of updateMessageToReaded: success posts a MessageEvent, and an error shows the
     * server's message.
     */
    private void updateMessageResultChanged(Resource<Boolean> resource) {
        switch (resource.status) {
            case SUCCESS:
                EventBus.getDefault().post(new MessageEvent());
                break;
            case ERROR:
                ToastUtils.showShort(resource.message);
                break;
            default:
                break;
        }
    }

    /**
     * A null body or a null list only shows the empty hint. Otherwise load-more is disabled once
     * page >= pagesCount (e.g. page 3 of 3), and mCurrentPage follows the server's page number.
     */
    private void handleNewMessageList(MessageList messageList) {
        if (messageList == null || messageList.getList() == null) {
            mBinding.tvEmptyList.setVisibility(View.VISIBLE);
        } else {
            List<Message> newMessages = messageList.getList();
            int currentPage = messageList.getPage();
            int totalPage = messageList.getPagesCount();
            boolean isLastPage = currentPage >= totalPage;
            mBinding.srlFarmerShowNotify.setEnableLoadMore(!isLastPage);
            mCurrentPage = messageList.getPage();
            // The layout state tells which request this result answers. Refreshing replaces the
            // data. Loading appends it and recomputes the unread flag over old and new items
            // together. Any other state leaves the adapter unchanged.
            switch (mBinding.srlFarmerShowNotify.getState()) {
                case Refreshing:
                    mViewModel.refreshHasNoRead("serviceRecord", newMessages);
                    mAdapter.setNewData(newMessages);
                    break;
                case Loading:
                    mViewModel.refreshHasNoRead("serviceRecord", mAdapter.getData(), newMessages);
                    mAdapter.addData(newMessages);
                    break;
                default:
                    break;
            }
            // The hint follows the adapter's total data, so an empty extra page that arrives after
            // loaded items keeps the hint hidden.
            mBinding.tvEmptyList.setVisibility(mAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}

/*
 * Shows one category of common messages, chosen by the "type" intent extra, as a paged list with
 * pull-to-refresh. A refresh asks the view model for page 1, and load-more asks for the page after
 * the last one received. Results come back through a LiveData observer that replaces or extends
 * mObservableList, depending on the refresh layout's state at that moment. Tapping an unread item
 * opens its target and asks the view model to mark it read. On success the item is flagged read
 * locally, the unread state is recomputed and a MessageEvent is posted on EventBus.
 */
package com.solviza.activity.message;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.solviza.adapter.CommAdapter;
import com.solviza.argc.R;
import com.solviza.argc.databinding.MessageListBinding;
import com.solviza.argc.http.Resource;
import com.solviza.base.activity.BaseActivity;
import com.solviza.bean.Message;
import com.solviza.bean.MessageList;
import com.solviza.event.MessageEvent;
import com.solviza.sdk.MessageJumpSdk;
import com.solviza.umeng.UMEvent;
import com.solviza.vm.MessageCenterViewModel;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageListActivity extends BaseActivity implements View.OnClickListener, CommAdapter.OnItemClickListener<Message> {
    private MessageListBinding mBinding;
    private MessageCenterViewModel mViewModel;
    private CommAdapter<Message> adapter;
    /**
     * Overwritten from the intent in initData, then passed unchanged to every page query.
     */
    private String type = "0";
    /**
     * The adapter is built over this list, so clearing or adding to it is what redraws the rows.
     */
    public ObservableList<Message> mObservableList = new ObservableArrayList<>();
    /**
     * Holds the page number the server last reported, not the last one requested, so load-more
     * always continues from data actually received.
     */
    private int mCurrentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar immersionBar = ImmersionBar.with(this) .fitsSystemWindows(true);
        // Dark status-bar icons on a white bar are applied only where the device supports dark
        // status-bar fonts.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            immersionBar.statusBarDarkFont(true).statusBarColorInt(Color.WHITE);
        }
        immersionBar.init();
        initView();
        initData();
    }
    private void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_message_list);
    }
    private void initData() {
        // The extra picks both the title and the query category; a value not listed below leaves
        // the layout's own title.
        type = getIntent().getStringExtra("type");
        switch (type) {
            case "meteorologicalEarlyWarningNotice":
                mBinding.tvTitle.setText("气象提醒");
                break;
            case "thumbsupCommentNotice":
                mBinding.tvTitle.setText("赞评消息");
                break;
            case "serviceNotice":
                mBinding.tvTitle.setText("服务通知");
                break;
            case "systemNotice":
                mBinding.tvTitle.setText("系统通知");
                break;
            case "plantNotice":
                mBinding.tvTitle.setText("种植消息");
                break;
                default:
                    break;
        }
        mViewModel = new ViewModelProvider(this).get(MessageCenterViewModel.class);
        // Load-more stays off until a response reports more pages; handleNewMessageList switches
        // it on or off for each page.
        mBinding.mSmartRefreshLayout.setEnableLoadMore(false);
        mBinding.mSmartRefreshLayout.setOnRefreshListener(this::onRefresh);
        mBinding.mSmartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
        adapter = new CommAdapter<>(mObservableList,35,R.layout.item_common_message);
        adapter.setOnItemClickListener(this);
        mBinding.setAdapter(adapter);
        mBinding.setOnClickListener(this);
        // autoRefresh is called last, so the listeners and observers it depends on are already in
        // place when it fires onRefresh.
        mViewModel.getCommonMessageListResult().observe(this, this::onCommonMessageLoad);
        mViewModel.getUpdateMessageIdReadResult().observe(this, this::onUpdateMessageIdReaded);
        mBinding.setNoReadMap(mViewModel.hasNoReadMap);
        mBinding.mSmartRefreshLayout.autoRefresh();
    }

    private void onCommonMessageLoad(Resource<MessageList> messageListResource) {
        switch (messageListResource.status) {
            case SUCCESS:
                // The list is merged before finishLoadMore/finishRefresh because
                // handleNewMessageList reads the layout's state to choose between append and
                // replace, and finishing first would change that state.
                handleNewMessageList(messageListResource.data);
                mBinding.mSmartRefreshLayout.finishLoadMore();
                mBinding.mSmartRefreshLayout.finishRefresh();
                // The placeholder is shown only when the list is still empty after the merge.
                if (mObservableList.size() < 1){
                    mBinding.lvContaint.setVisibility(View.VISIBLE);
                    mBinding.mRecyclerView.setVisibility(View.GONE);
                }else {
                    mBinding.lvContaint.setVisibility(View.GONE);
                    mBinding.mRecyclerView.setVisibility(View.VISIBLE);
                }
                break;
            // On failure the current rows are kept and only the spinners are stopped.
            case ERROR:
                mBinding.mSmartRefreshLayout.finishLoadMore();
                mBinding.mSmartRefreshLayout.finishRefresh();
                ToastUtils.showShort(messageListResource.message);
                break;
            case LOADING:
                break;
        }
    }

    private void onUpdateMessageIdReaded(Pair<String, Resource<Boolean>> pair) {
        String messageId = pair.first;
        // A result with no message id or no resource cannot be matched to a row, so it is dropped.
        if (TextUtils.isEmpty(messageId) || pair.second == null) {
            return;
        }
        switch (pair.second.status) {
            case ERROR:
                ToastUtils.showShort(pair.second.message);
                break;
            case LOADING:
                break;
            case SUCCESS:
                // Only a data value of TRUE counts as marked; false or null leaves the row unread.
                if (Boolean.TRUE.equals(pair.second.data)) {
                    readSingle(messageId);
                    // The unread state is recomputed from the updated list, and the EventBus event
                    // lets other subscribers refresh their counts.
                    mViewModel.refreshCommonHasNoRead("realTimeWarning",mObservableList);
                    EventBus.getDefault().post(new MessageEvent());
                }
                break;
        }

    }

    private void readSingle(String messageId) {
        if (mObservableList.isEmpty()){
            return;
        }
        // Linear search that stops at the first matching id; the adapter is notified even when no
        // row matched.
        Iterator<Message> iterator = mObservableList.iterator();
        while (iterator.hasNext()){
            Message next = iterator.next();
            if (messageId.equals(next.getId())){
                next.setRead(true);
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void handleNewMessageList(MessageList messageList) {
        if (null == messageList || null == messageList.getList()) {
            return;
        }
        List<Message> list = messageList.getList();
        // Example: page 3 with pagesCount 3 gives noMoreData true, so load-more is disabled; page
        // 2 of 3 keeps it enabled.
        boolean noMoreData = messageList.getPage() >= messageList.getPagesCount();
        mBinding.mSmartRefreshLayout.setEnableLoadMore(!noMoreData);
        mCurrentPage = messageList.getPage();
        // The layout state tells whether this page answers a load-more or a refresh; in any other
        // state the page is not added to the list.
        switch (mBinding.mSmartRefreshLayout.getState()) {
            case Loading:
                // On load-more the unread state is computed from the existing rows plus the new
                // page; on refresh it uses the new page alone.
                mViewModel.refreshCommonHasNoRead("realTimeWarning",mObservableList,list);
                mObservableList.addAll(list);
                break;
            case Refreshing:
                mViewModel.refreshCommonHasNoRead("realTimeWarning",list);
                mObservableList.clear();
                mObservableList.addAll(list);
                break;
        }
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Example: after page 2 has arrived, this asks for page 3.
        mViewModel.queryCommonMessageByPage(type,mCurrentPage + 1);
    }
    private void onRefresh(RefreshLayout refreshLayout) {
        mViewModel.queryCommonMessageByPage(type,1);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == farwolf.com.amap.R.id.iv_back) {
            finish();
        }
    }
    @Override
    public void itemClick(Message message, int position) {
        UMEvent.evButtonClick("btn_read_message");
        // The target opens whatever the read state; only an unread message sends a mark-read
        // request, answered in onUpdateMessageIdReaded.
        MessageJumpSdk.launch(message);
        if (!message.isRead()) {
            mViewModel.updateMessageToReaded(message.getId());
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

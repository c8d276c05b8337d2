/*
 * Lists remote-sensing exception messages with paging and pull-to-refresh, and opens the map at a
 * tapped message's farm and date. Observers, listeners and an unread-map callback are attached on
 * the first onStart; mMapChangeCallBack serves as the guard, and the callback is removed in
 * onDestroy. Tapping an unread item asks the view model to mark it read. On success the page
 * holding that item is reloaded, and the reloaded data is handed to the adapter along with the
 * tapped message. The "read all" button is enabled from the "remote_exception" entry of the view
 * model's unread map.
 */
package com.solviza.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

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
import com.solviza.adapter.RemotoExceptionNotifyAdapter;
import com.solviza.argc.R;
import com.solviza.argc.databinding.ActivityRemoteExceptionNotifyListBinding;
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

public class RemoteExceptionNotifyListActivity extends BaseActivity {


    private ActivityRemoteExceptionNotifyListBinding mBinding;
    private RemotoExceptionNotifyAdapter adapter;
    private MessageCenterViewModel mViewModel;
    /**
     * Remembers the tapped message so the asynchronous page reload after mark-read can be applied
     * to it.
     */
    private Message mCurrentClickMessage;
    private int mCurrentPage = 1;
    /**
     * The 1-based page holding the tapped row, reloaded once mark-read succeeds.
     */
    private int mCurrentClickPage;
    private ObservableMap.OnMapChangedCallback mMapChangeCallBack;

    /**
     * Set when mark-read succeeds and cleared after one reload is applied, so other emissions of
     * that LiveData are ignored.
     */
    private boolean isUpdated = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_remote_exception_notify_list);
        mViewModel = new ViewModelProvider(this).get(MessageCenterViewModel.class);
        mBinding.tvMessageNotifyListTitle.setText("遥感异常提醒");
        adapter = new RemotoExceptionNotifyAdapter();
        mBinding.rlMessageNotifyList.setAdapter(adapter);
        mBinding.refreshMessageNotifyList.autoRefresh();
    }

    @Override
    protected boolean changeStatusBar() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the activity returns to the foreground; a non-null callback means
        // everything is already registered, so observers and listeners are not added twice.
        if (mMapChangeCallBack != null) return;
        // Observers and listeners are attached on the first onStart rather than in onCreate.
        mViewModel.getQueryRemoteExceptionMessageListResult().observe(this, this::onMessageListResult);
        mViewModel.getUpdateMessageResult().observe(this, this::updateMessageResultChanged);
        mViewModel.getRemoteExceptionAnotherLiveDataResult().observe(this, this::messageUpdateListResultChanged);
        mViewModel.observeUpdateAllRead(this, this::updateAllRead);
        mBinding.refreshMessageNotifyList.setOnRefreshListener(this::onRefresh);
        mBinding.refreshMessageNotifyList.setOnLoadMoreListener(this::onLoadMore);
        mBinding.setOnClickListener(this::onViewClick);
        adapter.setOnItemClickListener(this::onItemClick);
        mMapChangeCallBack = new ObservableMap.OnMapChangedCallback<ObservableArrayMap<String, Boolean>,String, Boolean>() {
            @Override
            public void onMapChanged(ObservableArrayMap<String, Boolean> stringBooleanObservableArrayMap, String key) {
                if ("remote_exception".equals(key)) {
                    // Posted to the view's queue so the enabled state is set on the UI thread,
                    // copied straight from the map value.
                    mBinding.tvReadAll.post(() -> mBinding.tvReadAll.setEnabled(stringBooleanObservableArrayMap.get(key)));
                }
            }
        };
        mViewModel.hasNoReadMap.addOnMapChangedCallback(mMapChangeCallBack);
    }

    private void messageUpdateListResultChanged(Resource<MessageList> messageListResource) {
        // Only a successful reload that a mark-read set off is applied.
        if (messageListResource.status != Status.SUCCESS || !isUpdated) {
            return;
        }
        // The adapter receives the reloaded page and the tapped message, and the unread state is
        // then recomputed from the adapter's full data.
        adapter.updateData(messageListResource.data.getList(),mCurrentClickMessage);
        isUpdated = false;
        mViewModel.refreshHasNoRead("remote_exception",adapter.getData());
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (this.adapter == null) return;
        Message mMessageBean = this.adapter.getItem(position);
        mCurrentClickMessage = mMessageBean;
        // Maps a 0-based position to a 1-based page of ten. Positions 0–9 give 1, position 10
        // gives ceil(11/10)=2, and position 25 gives 3.
        mCurrentClickPage = (int)Math.ceil((1d+position)/10d);
        Intent intent = new Intent(this, ArgcMapActivity.class);
        intent.putExtra("source", "遥感通知页");
        List<Message.ExtraBean> mExtraList = mMessageBean.getExtraList();
        // The farmId read before "remoteDate" is sent, or else the first farmId in the list. Each
        // non-empty remoteDate entry starts the map once.
        String farmId = Stream.of(mExtraList).filter(p -> "farmId".equals(p.getKey())).map(Message.ExtraBean::getValue).findFirst().orElse("");
        for (Message.ExtraBean extraBean : mExtraList) {
            if ("farmId".equals(extraBean.getKey())) {
                farmId = extraBean.getValue();
            }
            if ("remoteDate".equals(extraBean.getKey())){
                String value = extraBean.getValue();
                if (TextUtils.isEmpty(value)) continue;
                // The cached remote land list is cleared and the source is stored in
                // CacheMemoryUtils before the map is started.
                MapUtils.clearRemoteLandList();
                CacheMemoryUtils.getInstance().put("source",SOURCE_MESSAGE_CENTER);
                CacheMemoryUtils.getInstance().put("source",SOURCE_MESSAGE_CENTER);
                intent.putExtra("extra_farm_id", farmId);
                intent.putExtra("extra_farm_is_sample", false);
                intent.putExtra("extra_farm_remote_date", value);
                intent.putExtra("extra_default_page", MapViewModel.PAGE_REMOTE);
                ActivityUtils.startActivity(intent);
                // Only unread messages send the mark-read request; the row itself changes after
                // the reload in messageUpdateListResultChanged.
                if (!mMessageBean.isRead()) {
                    mViewModel.updateMessageToReaded(mMessageBean.getId());
                }
            }
        }

    }
    /**
     * Stored under the "source" key in CacheMemoryUtils before the map activity is launched.
     */
    public static final String SOURCE_MESSAGE_CENTER = "消息中心页中的“生成异常遥感图像”按钮";

    private void onMessageListResult(Resource<MessageList> messageListResource) {
        switch (messageListResource.status) {
            case SUCCESS:
                // The list is merged before the spinners are finished, because
                // handleNewMessageList switches on the layout's state.
                handleNewMessageList(messageListResource.data);
                mBinding.refreshMessageNotifyList.finishLoadMore();
                mBinding.refreshMessageNotifyList.finishRefresh();
                break;
            case ERROR:
                mBinding.refreshMessageNotifyList.finishLoadMore();
                mBinding.refreshMessageNotifyList.finishRefresh();
                // On failure the empty-list label is shown, the spinners are stopped and the
                // adapter data stays as it was.
                mBinding.tvEmptyList.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void onViewClick(View v) {
        if (v.getId() == R.id.iv_message_notify_list_back) {
            finish();
        } else if (v.getId() == R.id.tv_read_all) {
            // The result comes back through updateAllRead, keyed by this category.
            mViewModel.readAll(this,"remote_exception");
        }
    }

    private void updateAllRead(Pair<String,Boolean> pair) {
        // The rows change only for this category and an explicit TRUE result.
        if ("remote_exception".equals(pair.first) && Boolean.TRUE.equals(pair.second)) {
            adapter.readAll();
        }
    }

    private void updateMessageResultChanged(Resource<Boolean> booleanResource) {
        switch (booleanResource.status) {
            case SUCCESS:
                isUpdated = true;
                // Reloads the page that held the tapped row, and posts a MessageEvent so other
                // subscribers can refresh.
                mViewModel.postRemoteExceptionAnotherPageMessage(mCurrentClickPage);
                EventBus.getDefault().post(new MessageEvent());
                break;
            case ERROR:
                ToastUtils.showShort(booleanResource.message);
                break;
        }
    }

    private void handleNewMessageList(MessageList data) {
        if (null == data || null == data.getList()) {
            // A null response shows the empty label only when the adapter holds no rows.
            if (adapter.getData() == null || adapter.getData().size() == 0) {
                mBinding.tvEmptyList.setVisibility(View.VISIBLE);
            }
            return;
        }


        List<Message> list = data.getList();
        // Example: page 3 of 3 disables load-more; page 1 of 3 enables it.
        boolean noMoreData = data.getPage() >= data.getPagesCount();
        mBinding.refreshMessageNotifyList.setEnableLoadMore(!noMoreData);
        mBinding.tvEmptyList.setVisibility(View.GONE);
        mCurrentPage = data.getPage();
        // A load-more appends after computing the unread state from the old and new rows; a
        // refresh replaces all rows and uses the new page alone.
        switch (mBinding.refreshMessageNotifyList.getState()) {
            case Loading:
                mViewModel.refreshHasNoRead("remote_exception",adapter.getData(),list);
                adapter.addData(list);
                break;
            case Refreshing:
                mViewModel.refreshHasNoRead("remote_exception",list);
                adapter.setNewData(list);
                break;
        }
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Continues from the page the server last reported.
        mViewModel.queryRemoteExceptionMessageByPage(mCurrentPage + 1);
    }
    private void onRefresh(RefreshLayout refreshLayout) {
        mViewModel.queryRemoteExceptionMessageByPage(1);
    }

    @Override
    protected void onDestroy() {
        if (mMapChangeCallBack != null) {
            // The view model can outlive this activity across a configuration change, so the
            // callback, which refers to mBinding, is removed here.
            mViewModel.hasNoReadMap.removeOnMapChangedCallback(mMapChangeCallBack);
        }
        super.onDestroy();
    }
}

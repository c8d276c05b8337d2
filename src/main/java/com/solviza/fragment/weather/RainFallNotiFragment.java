/*
 * Shows the paged list of short-rain ("shortRain") messages for the message center and keeps their
 * read state in step with MessageCenterViewModel. onCreateView binds the shared list layout.
 * initData then wires the adapter, the view-model observers and an unread-map callback, and calls
 * autoRefresh, so the first page arrives through onRefresh and onRainFallLoad. Pull-to-refresh
 * asks for page 1 and replaces the list, while load-more asks for the page after mCurrentPage and
 * appends to it. Marking messages read goes through the view model first, and only its success
 * results set items read locally and repaint them.
 */
package com.solviza.fragment.weather;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableMap;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.solviza.activity.weather.WeatherActivity;
import com.solviza.adapter.CommAdapter;
import com.solviza.argc.R;
import com.solviza.argc.databinding.FragCommonListView;
import com.solviza.argc.http.Resource;
import com.solviza.argc.weather.WeatherIntent;
import com.solviza.bean.Message;
import com.solviza.bean.MessageList;
import com.solviza.event.MessageEvent;
import com.solviza.vm.MessageCenterViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RainFallNotiFragment extends Fragment implements View.OnClickListener, OnRefreshLoadMoreListener, CommAdapter.OnItemClickListener<Message> {

    public static final String RAIN_NOTICE = "降水通知";
    /**
     * 消息中心页中的“短临降雨”按钮
     */
    public static final String MESSAGE_CENTER_RAIN_BUTTON = "消息中心页中的“短临降雨”按钮";
    private FragCommonListView mBinding;
    private MessageCenterViewModel mViewModel;
    private ObservableMap.OnMapChangedCallback mMapChangeCallBack;
    /**
     * Page number of the last successful response; load-more requests the one after it.
     */
    private int mCurrentPage = 1;
    /**
     * Backs the adapter directly, so adding to, clearing or editing this list is what the
     * RecyclerView shows.
     */
    public ObservableList<Message> mObservableList = new ObservableArrayList<>();
    private CommAdapter<Message> mAdapter;

    public RainFallNotiFragment() {
        // Required empty public constructor
    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_common_list, container, false);

        initView();

        initData();

        return mBinding.getRoot();
    }



    @Override
    public void onDestroy() {
        // The callback only exists once initData has set mViewModel, so this check also guards
        // that field; removing the callback stops the view model's map from calling into this
        // fragment after it is gone.
        if (mMapChangeCallBack != null) {
            mViewModel.hasNoReadMap.removeOnMapChangedCallback(mMapChangeCallBack);
        }
        super.onDestroy();
    }

    public void readAll() {
        // Sets every loaded message read in place, then repaints the whole list because any row
        // may have changed.
        if (mObservableList.isEmpty()) return;
        Stream.ofNullable(mObservableList.iterator()).forEach(it -> it.setRead(true));
        mAdapter.notifyDataSetChanged();
    }

    private void handleNewMessageList(MessageList newList) {
        if (newList == null || newList.getList() == null)
            return;
        final List<Message> current = newList.getList();
        // For example, page 2 of 3 keeps load-more on, while page 3 of 3, or a page count of 0,
        // turns it off.
        final boolean isLastPage = newList.getPage() >= newList.getPagesCount();
        mBinding.refreshLayout.setEnableLoadMore(!isLastPage);
        mCurrentPage = newList.getPage();
        // The layout's state tells whether this response answers a refresh or a load-more; this
        // works because onRainFallLoad calls this method before finishing either one. Any other
        // state leaves the list unchanged, though the page and the load-more flag are still
        // updated.
        switch (mBinding.refreshLayout.getState()) {
            case Refreshing:
                // A refresh drops the old items, so only the new page is handed to the view model
                // before the list is replaced.
                mViewModel.refreshHasNoRead("shortRain", current);
                mObservableList.clear();
                mObservableList.addAll(current);
                break;
            case Loading:
                // Load-more passes both the items already shown and the new page, then appends.
                mViewModel.refreshHasNoRead("shortRain", mObservableList, current);
                mObservableList.addAll(current);
                break;
        }
    }

    private void initData() {
        mViewModel = new ViewModelProvider(this).get(MessageCenterViewModel.class);
        // 159: data binding variable id of the item layout
        mAdapter = new CommAdapter<>(mObservableList, 159, R.layout.item_rainfall_view);
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // Each observer is bound to the view lifecycle, so a recreated view gets fresh observers.
        mViewModel.getRainFallMessageListResult().observe(getViewLifecycleOwner(), this::onRainFallLoad);
        //页面标记
        mViewModel.getUpdateMessageIdReadResult().observe(getViewLifecycleOwner(), this::onUpdateMessage);
        mViewModel.observeUpdateAllRead(getViewLifecycleOwner(), this::onAllRead);

        // The fragment and its view model can outlive a view, so a callback left from an earlier
        // view is removed before a new one is added; otherwise each recreation would stack another
        // callback.
        if (mMapChangeCallBack != null) {
            mViewModel.hasNoReadMap.removeOnMapChangedCallback(mMapChangeCallBack);
        }
        mMapChangeCallBack = new ObservableMap.OnMapChangedCallback<ObservableArrayMap<String, Boolean>, String, Boolean>() {
            @Override
            public void onMapChanged(ObservableArrayMap<String, Boolean> stringBooleanObservableArrayMap, String key) {
                // Only changes to the short-rain key toggle the read-all button; keys for other
                // message types are ignored.
                if ("shortRain".equals(key)) {
                    mBinding.setReadAllEnable(stringBooleanObservableArrayMap.get(key));
                }
            }
        };
        mViewModel.hasNoReadMap.addOnMapChangedCallback(mMapChangeCallBack);
        // Starts a refresh, which triggers onRefresh and the page-1 request.
        mBinding.refreshLayout.autoRefresh();
    }



    private void initView() {
        mBinding.setOnClickListener(this);
        mBinding.setTitle(RAIN_NOTICE);
        mBinding.setHasReadAll(true);
        // Load-more stays off until a response shows that more pages exist.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void onAllRead(Pair<String, Boolean> readAllPair) {
        // Reacts only when the view model reports a successful read-all for short-rain messages.
        if ("shortRain".equals(readAllPair.first) && Boolean.TRUE.equals(readAllPair.second)) {
            readAll();
        }
    }

    /**
     * 加载短临降雨消息
     */
    private void onRainFallLoad(Resource<MessageList> result) {
        // Other statuses are ignored. Both finish calls are made because the layout may be either
        // refreshing or loading, and on success the list is handled first while that state can
        // still be read.
        switch (result.status) {
            case ERROR:
                mBinding.refreshLayout.finishLoadMore();
                mBinding.refreshLayout.finishRefresh();
                ToastUtils.showShort(result.message);
                break;
            case SUCCESS:
                handleNewMessageList(result.data);
                mBinding.refreshLayout.finishLoadMore();
                mBinding.refreshLayout.finishRefresh();
                break;
        }
    }

    private void onUpdateMessage(Pair<String, Resource<Boolean>> result) {
        String id = result.first;
        // The pair carries the message id first and the update result second; without an id there
        // is nothing to mark.
        if (TextUtils.isEmpty(id) || result.second == null) return;
        switch (result.second.status) {
            case SUCCESS:
                // Local state changes only when the server confirms with true; the unread flag is
                // then recomputed from the list, and an event tells other screens.
                if (Boolean.TRUE.equals(result.second.data)) {
                    readSingle(id);
                    mViewModel.refreshHasNoRead("shortRain", mObservableList);//刷新未读消息
                    EventBus.getDefault().post(new MessageEvent());
                }
                break;
            case ERROR:
                ToastUtils.showShort(result.second.message);
                break;
        }
    }

    private void readSingle(String oid) {
        if (mObservableList.isEmpty()) return;
        // Marks only the first message whose id matches and repaints just that row; an unknown id
        // changes nothing.
        Stream.ofNullable(mObservableList)
                .findIndexed((i, message) -> oid.equals(message.getId()))
                .executeIfPresent(pair -> {
                    mObservableList.get(pair.getFirst()).setRead(true);
                    mAdapter.notifyItemChanged(pair.getFirst());
                });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_read_all) {
            // Only sends the request; the list is updated later in onAllRead, when the view model
            // reports success.
            mViewModel.readAll(getContext(), "shortRain");
        } else if (id == R.id.btnBack) {
            ActivityUtils.finishActivity(getActivity(), true);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the page after the last loaded one, e.g. 3 after page 2; mCurrentPage moves
        // only when the response arrives.
        mViewModel.queryRainFallMessageByPage(mCurrentPage + 1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mViewModel.queryRainFallMessageByPage(1);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void itemClick(Message message, int position) {
        if (message == null) return;
        // Opens the weather screen for the message's farm, with a null farm id if the message has
        // none, then sends a read update only for unread messages.
        WeatherActivity.start(MESSAGE_CENTER_RAIN_BUTTON,new WeatherIntent().setFarmId(getFarmId(message)));
        if (!message.isRead())
            mViewModel.updateMessageToReaded(message.getId());
    }

    public static String getRainFallContent(Message message) {
        if (message == null) return null;
        // Uses the first farmName extra, or an empty name when none exists; e.g. farm name A and
        // content B give 您的A，B,快来点击查看吧!
        CharSequence farmName = "";
        if (message.getExtraList() != null) {
            for (Message.ExtraBean extra : message.getExtraList()) {
                if ("farmName".equals(extra.getKey())) {
                    farmName = extra.getValue();
                    break;
                }
            }
        }
        return "您的" + farmName + "，" + message.getContent() + ",快来点击查看吧!";
    }

    /**
     * Returns the value of the first farmId extra, or null when there are no extras or none has
     * that key; the message must not be null.
     */
    public static String getFarmId(Message message) {
        if (message.getExtraList() != null) {
            for (Message.ExtraBean extra : message.getExtraList()) {
                if ("farmId".equals(extra.getKey())) {
                    return extra.getValue();
                }
            }
        }
        return null;
    }
}

/*
 * Shows the user's collected farmer shows in a paged, pull-to-refresh staggered grid, with an edit
 * mode for picking items and removing them from the collection. A successful locate stores the
 * location in the shared view model and triggers a refresh. onRefresh and onLoadMore then request
 * a page, and handleCollectionData either replaces or appends the results depending on which
 * refresh-layout action is running. Selected ids live in mSelectedShowIds so they survive paging
 * and reloads. EventBus events and results returned from the detail screen keep the list in step
 * with changes made elsewhere, and the listener is told whenever the empty state switches on or
 * off.
 */
package com.solviza.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.solviza.Debug;
import com.solviza.activity.show.FarmerShowDetailActivity;
import com.solviza.adapter.FarmerShowAdapter;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.databinding.FragmentFarmerShowCollectionBinding;
import com.solviza.argc.http.Resource;
import com.solviza.bean.CollectionData;
import com.solviza.bean.FarmerShow;
import com.solviza.bean.SimpleLocation;
import com.solviza.dialog.CommonDialog;
import com.solviza.event.FarmerShowEvent;
import com.solviza.fragment.tab.ShowType;
import com.solviza.view.StaggeredGridItemDecoration;
import com.solviza.vm.CollectionViewModel;

import farwolf.com.amap.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FarmerShowCollectionFragment extends Fragment {

    /**
     * Request code for the detail screen, checked in onActivityResult before reading the returned
     * cache token.
     */
    private static final int REQUEST_BROWSE_HISTORY = 17;
    private FragmentFarmerShowCollectionBinding mBinding;
    private CollectionViewModel mViewModel;
    private FarmerShowAdapter mAdapter;
    /**
     * Edit mode. While true, items are selectable, a click toggles selection instead of opening
     * details, and newly loaded pages are marked selectable too.
     */
    private boolean removeFlag;
    private onLoadFarmerShowCollectionDataListener mListener;
    /**
     * One-based page number. It is reset to 1 on refresh, incremented before a load-more request,
     * and rolled back when that request fails.
     */
    private int mCurrentPage = 1;
    /**
     * Ids of items picked in edit mode, kept outside the adapter so the selection can be reapplied
     * to freshly loaded copies of the same shows.
     */
    private Set<String> mSelectedShowIds = new HashSet<>();

    /**
     * Builds the page's items, chooses between replace and append, and toggles the empty state;
     * both a null result and an empty list fall into that empty state.
     */
    private void handleCollectionData(CollectionData data) {
        if (data == null) {
            mBinding.tvEmptyData.setText("当前没有收藏内容");
            mBinding.tvEmptyData.setVisibility(View.VISIBLE);
            mBinding.rlCollectionFarmerShow.setVisibility(View.GONE);
            if (mListener != null) mListener.onLoadFarmShowCollectionData(true);
            return;
        }
        List<CollectionData.CollectionList> list = data.getList();
        if (list == null || list.isEmpty()) {
            mBinding.tvEmptyData.setText("当前没有收藏内容");
            mBinding.tvEmptyData.setVisibility(View.VISIBLE);
            mBinding.rlCollectionFarmerShow.setVisibility(View.GONE);
            if (mListener != null) mListener.onLoadFarmShowCollectionData(true);
            return;
        }
        // Entries without a show are dropped, and each remaining show takes the current edit mode
        // and its saved selection from mSelectedShowIds.
        List<FarmerShow> farmerShows = Stream.of(list).map(CollectionData.CollectionList::getFarmerShowReVo)
                .withoutNulls()
                .peek(show -> {
                    show.selectable = removeFlag;
                    show.selected = mSelectedShowIds.contains(show.id);
                })
                .toList();
        mBinding.tvEmptyData.setVisibility(View.GONE);
        mBinding.rlCollectionFarmerShow.setVisibility(View.VISIBLE);
        if (mListener != null) mListener.onLoadFarmShowCollectionData(false);
        // 当前是否还有更多数据
        boolean hasMore = data.getPage() < data.getPagesCount();
        mBinding.refreshCollectionFarmerShow.setEnableLoadMore(hasMore);
        // The layout state decides what happens: a refresh replaces the list and a load-more
        // appends to it. In any other state the adapter is left as it is.
        switch (mBinding.refreshCollectionFarmerShow.getState()) {
            case Refreshing:
                mAdapter.syncSetNewData(farmerShows);
                break;
            case Loading:
                mAdapter.addData(farmerShows);
                break;
        }
        setupUI(farmerShows);
    }


    /**
     * Only SUCCESS is handled. Edit mode ends, the removed (selected) items are dropped, and the
     * remaining ones are turned back into non-selectable clones.
     */
    private void onCancelCollectionResult(Resource<Void> result) {
        switch (result.status) {
            case SUCCESS: {
                removeFlag = false;
                List<FarmerShow> list = Stream.of(mAdapter.getData()).filter(show -> !show.selected)
                        .map(show -> {
                            FarmerShow clone = show.clone();
                            clone.selectable = false;
                            return clone;
                        })
                        .toList();
                mAdapter.setNewData(list);
                if (list.isEmpty()) {
                    mBinding.rlCollectionFarmerShow.setVisibility(View.GONE);
                    mBinding.tvEmptyData.setText("当前没有收藏内容");
                    mBinding.tvEmptyData.setVisibility(View.VISIBLE);
                    if (mListener != null) {
                        mListener.onLoadFarmShowCollectionData(true);
                    }
                }
                // Selection is cleared after the list is rebuilt, so it does not leak into the
                // next edit session.
                mSelectedShowIds.clear();
                ToastUtils.showShort("取消收藏");
                mBinding.includeDelLayout.delRoot.setVisibility(View.GONE);
                break;
            }
        }
    }

    /**
     * On error the empty text is shown and the list hidden only when no items are loaded. The
     * listener is told whether the adapter is really empty. Both refresh and load-more are finished
     * because the result does not say which one started the request.
     */
    private void onCollectionDataChanged(Resource<CollectionData> result) {
        if (result == null) return;
        switch (result.status) {
            case ERROR: {
                ToastUtils.showShort(TextUtils.isEmpty(result.message) ? "服务器异常" : result.message);
                mBinding.tvEmptyData.setText("当前没有收藏内容");
                boolean isEmpty = mAdapter.getData().isEmpty();
                mBinding.tvEmptyData.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                mBinding.rlCollectionFarmerShow.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                if (mListener != null) {
                    mListener.onLoadFarmShowCollectionData(isEmpty);
                }
                // This undoes the increment done in onLoadMore. If loading page 3 fails, the page
                // goes back to 2, so the next load-more asks for page 3 again.
                if (mBinding.refreshCollectionFarmerShow.getState() == RefreshState.Loading && mCurrentPage > 1) {
                    mCurrentPage--;
                }
                mBinding.refreshCollectionFarmerShow.finishRefresh();
                mBinding.refreshCollectionFarmerShow.finishLoadMore();
            }
            break;
            case SUCCESS:
                // This must run before the finish calls, because handleCollectionData reads the
                // refresh state to choose between replace and append.
                handleCollectionData(result.data);
                mBinding.refreshCollectionFarmerShow.finishRefresh();
                mBinding.refreshCollectionFarmerShow.finishLoadMore();
        }

    }

    /**
     * In edit mode a click toggles selection; otherwise it opens the detail screen at the clicked
     * position.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (removeFlag) {
            FarmerShow item = mAdapter.getItem(position);
            if (item != null) {
                // A clone is toggled and passed to update, rather than the adapter's current item
                // being changed directly.
                FarmerShow clone = item.clone();
                clone.selected = !clone.selected;
                if (clone.selected) {
                    mSelectedShowIds.add(clone.id);
                } else {
                    mSelectedShowIds.remove(clone.id);
                }
                mAdapter.update(clone);
            }
            // Refreshes the delete button's selected state from mSelectedShowIds.
            setupUI(mAdapter.getData());
        } else {
            List<FarmerShow> farmerShows = mAdapter.getData();
            Intent intent = new Intent(getContext(), FarmerShowDetailActivity.class);
            intent.putExtra("source", "我的--收藏");
            intent.putExtra("extra_position", position);
            intent.putExtra("extra_show_type", ShowType.COLLECTION);
            intent.putExtra("extra_page", mCurrentPage);
            // The whole loaded list goes through a disk cache named by a random UUID, and only
            // that name is put in the intent.
            String cacheFile = UUID.randomUUID().toString();
            intent.putExtra("extra_cache_file", cacheFile);
            CacheDiskUtils.getInstance(cacheFile).put("extra_show_list", JSON.toJSONString(farmerShows));
            SimpleLocation location = mViewModel.getLocation();
            intent.putExtra("extra_latlng", new LatLng(location.getUserLat(), location.getUserLon()));
            startActivityForResult(intent, REQUEST_BROWSE_HISTORY);
        }
    }

    /**
     * The page is incremented before the request, so from page 1 this asks for page 2. Without a
     * known location nothing is requested.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        if (mViewModel.getLocation() != null) {
            mViewModel.queryFarmerShowCollectionData(++mCurrentPage);
        }
    }


    /**
     * Only status 5 is acted on. All other locate results are ignored, so they never start a load.
     */
    private void onLocate(LocateResult result) {
        switch (result.status) {
            case 5:
                // 定位成功
                onLocateSuccess((AMapLocation) result.obj);
                break;
            default:
                break;
        }
    }

    private void onLocateSuccess(AMapLocation location) {
        SimpleLocation locationParam = new SimpleLocation(location);
        // The location is also saved as JSON in shared preferences, besides being set on the view
        // model that the queries read.
        SPUtils.getInstance().put("location", JSON.toJSONString(locationParam));
        mViewModel.setLocation(locationParam);
        mBinding.refreshCollectionFarmerShow.autoRefresh();
    }

    /**
     * A refresh always restarts from page 1, and handleCollectionData then replaces the adapter's
     * data because the state is Refreshing.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        if (mViewModel.getLocation() != null) {
            mCurrentPage = 1;
            mViewModel.queryFarmerShowCollectionData(mCurrentPage);
        }
    }

    private void onViewClick(View view) {
        if (view.getId() == R.id.del) {
            // The shows to remove are collected when the delete button is clicked; the dialog's
            // confirm button sends exactly this list.
            List<FarmerShow> list = Stream.of(mAdapter.getData())
                    .filter(show -> show.selected)
                    .toList();
            // With nothing selected, the click does nothing and no dialog is shown.
            if (list.isEmpty()) {
                return;
            }
            CommonDialog dialog = new CommonDialog(getContext());
            dialog.setTitle("确定移除吗？");
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消");
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确认");
            dialog.setButtonTextColor(DialogInterface.BUTTON_POSITIVE, Color.parseColor("#FFFF5537"));
            dialog.setOnClickListener((dialogInterface, which) -> {
                if (DialogInterface.BUTTON_POSITIVE == which) {
                    mViewModel.cancelFarmerShowCollection(list);
                }
            });
            dialog.show();
        }
    }

    /**
     * Scrolls to a position and, after the next layout pass, refreshes the item decorations once;
     * the listener then removes itself.
     */
    private void scrollTo(int position) {
        mBinding.rlCollectionFarmerShow.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                mBinding.rlCollectionFarmerShow.invalidateItemDecorations();
                mBinding.rlCollectionFarmerShow.removeOnLayoutChangeListener(this);
            }
        });
        mBinding.rlCollectionFarmerShow.scrollToPosition(position);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_BROWSE_HISTORY && resultCode == Activity.RESULT_OK && data != null) {
            String cacheToken = data.getStringExtra("key_cache_token");
            if (!TextUtils.isEmpty(cacheToken)) {
                // Page, position and list are read from the in-memory cache named by the returned
                // token; the casts unbox the stored values.
                CacheMemoryUtils mmkv = CacheMemoryUtils.getInstance(cacheToken, 128);
                int page = (int) mmkv.get("extra_page");
                int position = (int) mmkv.get("extra_position");
                List<FarmerShow> list = (List<FarmerShow>) mmkv.get("extra_show_list");
                // If the detail screen moved to a different page, the returned list replaces the
                // adapter's data. Scrolling waits until the adapter reports the change, since the
                // positions do not exist yet.
                if (mCurrentPage != page) {
                    mCurrentPage = page;
                    mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                        @Override
                        public void onItemRangeInserted(int positionStart, int itemCount) {
                            FarmerShowCollectionFragment.this.scrollTo(position);
                            // The observer removes itself after its first insert or remove
                            // callback, so later data changes do not trigger the scroll again.
                            mAdapter.unregisterAdapterDataObserver(this);
                        }

                        @Override
                        public void onItemRangeRemoved(int positionStart, int itemCount) {
                            FarmerShowCollectionFragment.this.scrollTo(position);
                            mAdapter.unregisterAdapterDataObserver(this);
                        }
                    });
                    mAdapter.setNewData(list);
                } else scrollTo(position);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, com.solviza.argc.R.layout.fragment_farmer_show_collection, container, false);
        // The view model is scoped to the activity, so anything else that gets CollectionViewModel
        // from that activity shares its location and results.
        mViewModel = new ViewModelProvider(getActivity()).get(CollectionViewModel.class);
        mAdapter = new FarmerShowAdapter(getContext(), true);
        mBinding.setOnClickListener(this::onViewClick);
        mBinding.includeDelLayout.setOnClickListener(this::onViewClick);
        mBinding.rlCollectionFarmerShow.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Item decorations are recomputed whenever scrolling stops.
                    mBinding.rlCollectionFarmerShow.invalidateItemDecorations();
                }
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering happens in onDestroy, while registration happens in onViewCreated. The
        // isRegistered check there prevents a second registration when the view is recreated.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Switches edit mode on or off and resets every item's selection. The flag is stored even when
     * the list is empty, so later loads still honour it.
     */
    public void onEditClick(boolean removeFlag) {
        this.removeFlag = removeFlag;
        // With no items loaded, the delete bar and the list are left untouched.
        if (mAdapter.getData().isEmpty()) return;
        mBinding.includeDelLayout.delRoot.setVisibility(removeFlag ? View.VISIBLE : View.GONE);
        List<FarmerShow> list = Stream.of(mAdapter.getData())
                .map(show -> {
                    FarmerShow clone = show.clone();
                    clone.selectable = removeFlag;
                    clone.selected = false;
                    return clone;
                }).toList();
        mSelectedShowIds.clear();
        mAdapter.setNewData(list);
        setupUI(list);
    }

    /**
     * These event types replace the matching item in place. Deletion and collection events remove it
     * and may switch to the empty state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFarmerShowEvent(FarmerShowEvent event) {
        FarmerShow farmerShow = event.farmerShow;
        switch (event.eventType) {
            case FarmerShowEvent.TYPE_READ:
            case FarmerShowEvent.TYPE_UPLOADED:
            case FarmerShowEvent.TYPE_LIKE:
            case FarmerShowEvent.TYPE_SHARE:
            case FarmerShowEvent.TYPE_COMMENT_ADD:
            case FarmerShowEvent.TYPE_COMMENT_DELETE:
                mAdapter.update(farmerShow);
                break;
            case FarmerShowEvent.TYPE_DELETE:
            case FarmerShowEvent.TYPE_COLLECTION: {
                // Every adapter item that areItemsTheSame matches against the event's show is
                // removed.
                List<FarmerShow> dataList = Stream.of(mAdapter.getData())
                        .filter(show -> !mAdapter.areItemsTheSame(show, farmerShow))
                        .toList();
                mAdapter.syncSetNewData(dataList);
                if (dataList.isEmpty()) {
                    mBinding.rlCollectionFarmerShow.setVisibility(View.GONE);
                    mBinding.tvEmptyData.setText("当前没有收藏内容");
                    mBinding.tvEmptyData.setVisibility(View.VISIBLE);
                    if (mListener != null) {
                        mListener.onLoadFarmShowCollectionData(true);
                    }
                }
                setupUI(dataList);
            }
            break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers a pause before onCreateView has created the adapter.
        if (mAdapter != null) mAdapter.saveByteDanceShowLog();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        // 取消item动画
        mBinding.rlCollectionFarmerShow.setItemAnimator(null);
        mBinding.rlCollectionFarmerShow.addItemDecoration(new StaggeredGridItemDecoration(SizeUtils.dp2px(4)));
        mBinding.rlCollectionFarmerShow.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this::onItemClick);
        // These observers are bound to the view lifecycle, so they stop when the view is destroyed
        // even if the fragment stays alive.
        mViewModel.locateResult.observe(getViewLifecycleOwner(), this::onLocate);
        // 监听加载更多
        mBinding.refreshCollectionFarmerShow.setOnLoadMoreListener(this::onLoadMore);
        // 监听刷新
        mBinding.refreshCollectionFarmerShow.setOnRefreshListener(this::onRefresh);
        mViewModel.getFarmerShowCollectionDataResult().observe(getViewLifecycleOwner(), this::onCollectionDataChanged);
        mViewModel.getCancelFarmerShowCollectionResult().observe(getViewLifecycleOwner(), this::onCancelCollectionResult);
        // If the location is not known yet, loading waits for the locate result, which then calls
        // autoRefresh.
        if (mViewModel.getLocation() != null) {
            mBinding.refreshCollectionFarmerShow.autoRefresh();
        }
    }

    /**
     * Sets the delete button's selected state from whether any id is selected. The list argument
     * is used only for debug logging.
     */
    public void setupUI(List<FarmerShow> list) {
        if (Debug.debug()) {
            for (FarmerShow item : list) {
                Log.e("收藏", "name[" + item.name + "]===>>" + item.selected);
            }
        }
        if (mSelectedShowIds.isEmpty()) {
            mBinding.includeDelLayout.del.setSelected(false);
        } else {
            mBinding.includeDelLayout.del.setSelected(true);
        }
    }

    public void setOnLoadFarmerShowCollectionDataListener(onLoadFarmerShowCollectionDataListener listener) {
        this.mListener = listener;
    }

    /**
     * Receives true when the empty-collection message is shown, and false when loaded items are
     * visible.
     */
    public interface onLoadFarmerShowCollectionDataListener {
        void onLoadFarmShowCollectionData(boolean isEmpty);
    }
}

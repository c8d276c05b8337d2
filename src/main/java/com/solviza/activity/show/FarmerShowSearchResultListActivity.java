/*
 * Shows farmer-show search results in a staggered list, loaded page by page through
 * SearchFarmerShowViewModel after one location attempt. onCreate reads the search extras and wires
 * the adapter and refresh layout. Its autoRefresh runs requestLocation, whose finish callback
 * sends the first query, and each load-more raises mCurrentPage and queries again with the
 * location already held. Results reach onFarmerShowListChanged through the view model's LiveData
 * and are appended to the adapter. Tapping an item passes the list to a detail screen through a
 * token-keyed disk cache, and the returned page, position and list come back through a memory
 * cache.
 */
package com.solviza.activity.show;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.solviza.adapter.FarmerShowAdapter;
import com.solviza.argc.databinding.ActivityFarmerShowSearchResultListBinding;
import com.solviza.argc.http.Resource;
import com.solviza.base.activity.BaseActivity;
import com.solviza.bean.FarmerShow;
import com.solviza.bean.PagedData;
import com.solviza.event.FarmerShowEvent;
import com.solviza.fragment.tab.ShowType;
import com.solviza.map.locate.FutureTask;
import com.solviza.map.locate.Locate;
import com.solviza.map.locate.LocateUtils;
import com.solviza.map.locate.interfaces.Task;
import com.solviza.repository.SearchFarmerShowRepository;
import com.solviza.umeng.UMFuncTracker;
import com.solviza.util.IpCallable;
import com.solviza.view.StaggeredGridItemDecoration;
import com.solviza.vm.SearchFarmerShowViewModel;

import farwolf.com.amap.R;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FarmerShowSearchResultListActivity extends BaseActivity {
    private static final String TAG = "FarmerShowSearchResultDetailActivity";

    private ActivityFarmerShowSearchResultListBinding mBinding;
    private SearchFarmerShowViewModel mViewModel;

    private String mSearchKeyword;
    private int mSearchType;
    /**
     * A 1-based page index sent with every query: onLoadMore raises it first, an ERROR result
     * lowers it again when it is above 1, and a result from the detail screen can overwrite it.
     */
    private int mCurrentPage = 1;
    /**
     * These are the keys handleIntent reads; the integer extras default to -1 when absent, and a
     * -1 search-from value keeps searchTracker from reporting.
     */
    public static final String EXTRA_SEARCH_KEYWORD = "extra_search_keyword";
    public static final String EXTRA_SEARCH_TYPE = "extra_search_type";
    public static final String EXTRA_SEARCH_USER_ID = "extra_search_user_id";
    public static final String EXTRA_SEARCH_FROM = "extra_search_from";
    /**
     * The last location the locate task delivered, or null if none did; every page query and the
     * detail intent use it as it stands.
     */
    private AMapLocation mLocation;

    /**
     * A pending locate request, cancelled before a new one starts and when the activity is
     * destroyed.
     */
    private FutureTask<AMapLocation> mLocateTask;
    private FarmerShowAdapter mAdapter;

    private static final int REQUEST_BROWSE_HISTORY = 17;

    private int mSearchUserId;
    private int mSearchFrom;
    @Override
    protected boolean changeStatusBar() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, com.solviza.argc.R.layout.activity_farmer_show_search_result_list);
        mBinding.setOnClickListener(this::onViewClick);
        mViewModel = new ViewModelProvider(this).get(SearchFarmerShowViewModel.class);

        // parse info from extra
        handleIntent();

        mAdapter = new FarmerShowAdapter(getApplicationContext(), false);
        mAdapter.setOnItemClickListener(this::onItemClick);
        mBinding.rlSearchResultDetail.setAdapter(mAdapter);
        // depending on your use case, views can be completely removed from the view tree, causing a reflow and highlighting views that have been recycled in a not so pretty manner.
        // By specifying the animator as null, the default SimpleItemAnimator will skip all animations
        mBinding.rlSearchResultDetail.setItemAnimator(null);
        mBinding.rlSearchResultDetail.setHasFixedSize(true);
        mBinding.rlSearchResultDetail.addItemDecoration(new StaggeredGridItemDecoration(SizeUtils.dp2px(4)));
        // Item decorations are recomputed each time scrolling comes to rest, so spacing is redrawn
        // for the settled layout.
        mBinding.rlSearchResultDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mBinding.rlSearchResultDetail.invalidateItemDecorations();
                }
            }
        });
        mBinding.srlRefresh.setOnRefreshListener(this::onRefresh);
        mBinding.srlRefresh.setOnLoadMoreListener(this::onLoadMore);
        // autoRefresh calls onRefresh, which only starts locating; the first query goes out from
        // onLocate, so without GPS or location permission no page is ever requested.
        mBinding.srlRefresh.autoRefresh();

        mViewModel.getFarmerShowListDetailResult().observe(this, this::onFarmerShowListChanged);
        // It must stay paired with the unregister in onDestroy so a finished activity stops
        // receiving events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mLocateTask != null) {
            mLocateTask.cancel();
        }
    }

    /**
     * With no intent the fields keep Java defaults (null keyword, 0 for the integers), not the -1
     * extra defaults.
     */
    private void handleIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        mSearchKeyword = intent.getStringExtra(EXTRA_SEARCH_KEYWORD);
        mSearchType = intent.getIntExtra(EXTRA_SEARCH_TYPE, -1);
        mSearchUserId = intent.getIntExtra(EXTRA_SEARCH_USER_ID, -1);
        mSearchFrom = intent.getIntExtra(EXTRA_SEARCH_FROM, -1);

        mBinding.setSearchKeyword(mSearchKeyword);
        mBinding.setSearchType(mSearchType);
    }

    private void onFarmerShowListChanged(Resource<PagedData<FarmerShow>> resource) {
        switch (resource.status) {
            case SUCCESS:
                mBinding.srlRefresh.finishRefresh();
                mBinding.srlRefresh.finishLoadMore();
                // 暂时只需要刷新一次
                mBinding.srlRefresh.setEnableRefresh(false);
                // A null or empty page shows the empty views when nothing is loaded yet. After
                // earlier pages it turns load-more off instead.
                if (resource.data == null || resource.data.list == null || resource.data.list.isEmpty()) {
                    if (mAdapter.getData().isEmpty()) {
                        mBinding.tvEnableLocation.setVisibility(View.VISIBLE);
                        mBinding.tvEmpty.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.srlRefresh.setEnableLoadMore(false);
                    }
                } else {
                    List<FarmerShow> list = resource.data.list;
                    mBinding.tvEnableLocation.setVisibility(View.GONE);
                    mBinding.tvEmpty.setVisibility(View.GONE);
                    // Twenty items is taken as a full page. For example, a first page of 20 fills
                    // the adapter and keeps load-more on, and a next page of 7 is appended and
                    // turns it off because 7 < 20.
                    mBinding.srlRefresh.setEnableLoadMore(list.size() >= 20);
                    if (mAdapter.getData().isEmpty()) {
                        mAdapter.setNewData(list);
                    } else {
                        // A copy of the adapter's list is extended, so setNewData gets a new list
                        // rather than the one it already holds.
                        List<FarmerShow> oldList = new ArrayList<>(mAdapter.getData());
                        oldList.addAll(list);
                        mAdapter.setNewData(oldList);
                    }
                }
                // On this path the empty view is GONE once any page has added items, so a later
                // empty page still reports a result.
                searchTracker(mBinding.tvEmpty.getVisibility() == View.GONE);
                break;
            case ERROR:
                mBinding.srlRefresh.finishRefresh();
                mBinding.srlRefresh.finishLoadMore();
                // This undoes onLoadMore's increment so the next load-more asks for the same page
                // again.
                if (mCurrentPage > 1) {
                    mCurrentPage -= 1;
                }
                // 暂时只需要刷新一次
                mBinding.srlRefresh.setEnableRefresh(false);
                mBinding.tvEnableLocation.setVisibility(View.VISIBLE);
                mBinding.tvEmpty.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        requestLocation();
    }

    /**
     * A single locate request is built here, and its progress and result callbacks go to onLocate.
     */
    private void requestLocation() {
        if (mLocateTask != null) {
            // 取消上次的获取定位请求
            mLocateTask.cancel();
        }
        // 如果gps没有打开, 或者当前没有拿到定位权限, 默认获取不到用户的地址信息
        if (LocateUtils.isGpsEnabled(this) && LocateUtils.isLocatePermissionGranted(this)) {
            mLocateTask = Locate.with(Utils.getApp())
                    .retryTimes(1)
                    .timeout(5000L)
                    .toLocate()
                    .useOnce()
                    .accuracy(3000f)
                    .degradeByIp(true, "YOUR_IP_LOCATE_KEY", new IpCallable())
                    .types(Locate.TYPE_ALL)
                    .addressNecessary(false)
                    .listener(this::onLocate)
                    .setup()
                    .submit();
        } else {
            // No query is sent on this branch; the spinner stops, the list stays empty and both
            // hints are shown.
            mBinding.srlRefresh.finishRefresh();
            mBinding.tvEnableLocation.setVisibility(View.VISIBLE);
            mBinding.tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The query fires on the finish code even when no location came back, so mLocation keeps its
     * old value, null on a first attempt. The start code hides the hints as INVISIBLE, which keeps
     * their layout space. A failure only shows a toast, and the query still waits for the finish
     * code.
     */
    public void onLocate(Task task, int code, Object obj) {
        switch (code) {
            case 5: {
                if (obj instanceof AMapLocation) {
                    mLocation = ((AMapLocation) obj);
                }
                // 定位结束
                mViewModel.queryFarmerShowDetail(mSearchType, mSearchKeyword, mSearchUserId, mLocation, mCurrentPage);
                break;
            }
            case 1: {
                // 定位开始
                mBinding.tvEnableLocation.setVisibility(View.INVISIBLE);
                mBinding.tvEmpty.setVisibility(View.INVISIBLE);
                break;
            }
            case 4: {
                // 定位失败
                ToastUtils.showShort("获取当前位置失败");
                break;
            }
            default:
                break;
        }
    }

    /**
     * The location from the last refresh is reused here and may be null.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        mCurrentPage += 1;
        mViewModel.queryFarmerShowDetail(mSearchType, mSearchKeyword, mSearchUserId, mLocation, mCurrentPage);
    }

    private void onViewClick(View view) {
        if (view.getId() == R.id.action_bar_back) {
            finish();
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<FarmerShow> farmerShowList = mAdapter.getData();
        Intent intent = new Intent(this, FarmerShowDetailActivity.class);
        intent.putExtra("extra_position", position);
        intent.putExtra("extra_show_type", ShowType.SEARCH);
        intent.putExtra("extra_search_type", SearchFarmerShowRepository.getSearchTypeByPosition(mSearchType));
        intent.putExtra("extra_search_keyword", mSearchKeyword);
        intent.putExtra("extra_page", mCurrentPage);
        // The whole list is written to a disk cache under a fresh UUID, so the intent carries the
        // token instead of the serialized list. The detail screen also receives the position,
        // page, keyword and the search type mapped by getSearchTypeByPosition, plus a LatLng only
        // when a location exists.
        String token = UUID.randomUUID().toString();
        intent.putExtra("extra_cache_file", token);
        CacheDiskUtils.getInstance(token)
                .put("extra_show_list", JSON.toJSONString(farmerShowList));
        if (mLocation != null) {
            intent.putExtra("extra_latlng", new LatLng(mLocation.getLatitude(), mLocation.getLongitude()));
        }
        startActivityForResult(intent, REQUEST_BROWSE_HISTORY);
    }

    /**
     * Runs on the main thread because it changes the adapter. The listed event types update the
     * item in place, a deletion removes it, and all others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFarmerShowEvent(FarmerShowEvent event) {
        switch (event.eventType) {
            case FarmerShowEvent.TYPE_READ:
            case FarmerShowEvent.TYPE_UPLOADED:
            case FarmerShowEvent.TYPE_LIKE:
            case FarmerShowEvent.TYPE_SHARE:
            case FarmerShowEvent.TYPE_COMMENT_ADD:
            case FarmerShowEvent.TYPE_COMMENT_DELETE:
            case FarmerShowEvent.TYPE_COLLECTION:
                mAdapter.update(event.farmerShow);
                break;
            case FarmerShowEvent.TYPE_DELETE:
                mAdapter.removeData(event.farmerShow);
                break;
            default:
                break;
        }
    }

    /**
     * The scroll happens at once, and a layout listener recomputes decorations after the next
     * layout pass, then removes itself so later layouts skip it.
     */
    private void scrollTo(final int position) {
        mBinding.rlSearchResultDetail.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                mBinding.rlSearchResultDetail.invalidateItemDecorations();
                mBinding.rlSearchResultDetail.removeOnLayoutChangeListener(this);
            }
        });
        mBinding.rlSearchResultDetail.scrollToPosition(position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_BROWSE_HISTORY) {
            if (data == null) {
                return;
            }
            // The detail screen answers with its own token, which names a memory cache holding the
            // page it reached, the position last viewed and its list.
            String token = data.getStringExtra("key_cache_token");
            if (TextUtils.isEmpty(token)) {
                return;
            }
            CacheMemoryUtils cacheUtils = CacheMemoryUtils.getInstance(token, 128);
            int page = (int) cacheUtils.get("extra_page");
            final int position = (int) cacheUtils.get("extra_position");
            List<FarmerShow> list = (List<FarmerShow>) cacheUtils.get("extra_show_list");
            // When the detail screen paged further, its page and list replace the local ones and
            // scrolling waits until the adapter reports the new data; otherwise the current list
            // is scrolled at once. For example, local page 1, returned page 3 and position 45 set
            // mCurrentPage to 3, swap in the returned list, then scroll to 45.
            if (mCurrentPage != page) {
                mCurrentPage = page;
                // One-shot observer: it unregisters itself after the first change, insert or remove.
                mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        scrollTo(position);
                        mAdapter.unregisterAdapterDataObserver(this);
                    }
                    @Override
                    public void onItemRangeInserted(int positionStart, int itemCount) {
                        scrollTo(position);
                        mAdapter.unregisterAdapterDataObserver(this);
                    }

                    @Override
                    public void onItemRangeRemoved(int positionStart, int itemCount) {
                        scrollTo(position);
                        mAdapter.unregisterAdapterDataObserver(this);
                    }
                });
                mAdapter.setNewData(list);
            } else {
                scrollTo(position);
            }

            // The cache entries are dropped once read, so this token's data is used only once.
            cacheUtils.clear();
        }
    }

    /**
     * The keyword comes from the view model's last query object, not mSearchKeyword. A from value
     * of 0 is labelled a recommended search and any other value except -1 a natural search. A
     * value of -1, or no query yet, sends nothing.
     */
    private void searchTracker(boolean hasResult) {
        JSONObject jsonObject = mViewModel.getQueryFarmerShowDetail().getValue();
        if (mSearchFrom != -1 && jsonObject != null) {
            String keyword = jsonObject.getString("keyword");
            String from =  mSearchFrom == 0 ? "搜索推荐" : "自然搜索";
            String is = hasResult ? "有" : "无";
            UMFuncTracker.getInstance().farmerShowSearch(keyword, from, is);
        }
    }
}

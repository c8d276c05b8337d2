/*
 * Shows a horizontally looping banner of up to ten hot farmer-show videos near the user's
 * location. initView must run first: it obtains the view models, wires the header "more" button
 * and the data and location observers, then starts a fetch if a location is already known.
 * onLocateDone stores the location and calls onFetch, which runs executeFetch only once a location
 * exists; executeFetch points the view model's LiveData at a listShow query, and each result
 * arrives in onLoadFarmerShow, which rebuilds the adapter through setupUI. The constructors
 * register with EventBus and onDestroy unregisters, while onFarmerShowEvent, removeData and update
 * patch the adapter's list in place.
 */
package com.solviza.widget.tab.live;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.annimon.stream.IntPair;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.imageview.ShapeableImageView;
import com.solviza.Debug;
import com.solviza.activity.show.FarmerShowDetailViewModel;
import com.solviza.adapter.maplife.MaplifeBannerHotVideoAdapter;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.base.manager.AppManager;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.FarmerShow;
import com.solviza.bean.SecondaryPageBean;
import com.solviza.bean.hn.req.GetEssenceCurriculum;
import com.solviza.event.FarmerShowEvent;
import com.solviza.fragment.tab.IListPage;
import com.solviza.fragment.tab.ListPageHelper;
import com.solviza.fragment.tab.ShowType;
import com.solviza.function.FuncJumpFactory;
import com.solviza.sdk.tjx.TjxSdkJump;
import com.solviza.umeng.UMEvent;
import com.solviza.vm.HomeViewModel;
import com.solviza.widget.GridSpaceItemDecoration;
import com.solviza.widget.comm.CommHeadContentLayout2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * desc : 热门视频轮播项目
 */
public class MapLifeHotVideoItem extends CommHeadContentLayout2 implements IListPage<FarmerShow> {

    /**
     * Last successful result after truncation to ten items; on a later ERROR it decides whether
     * the banner stays visible.
     */
    protected List<FarmerShow>           iDataSource;
    protected GetEssenceCurriculum       iHttpJson;
    protected MaplifeBannerHotVideoAdapter     iAdapt;
    protected GridSpaceItemDecoration    iGridSpaceItemDecoration;
    protected FarmerShowDetailViewModel mFarmerShowDetailViewModel;
    /**
     * Null until a location arrives; while null, onFetch does nothing.
     */
    protected AMapLocation iAMapLocation;
    protected HomeViewModel iHomeViewModel;

    /**
     * Query type passed to getDataSource by executeFetch; initView resets it to DISCOVER.
     */
    protected ShowType type = ShowType.DISCOVER;

    public MapLifeHotVideoItem(@NonNull Context context) {
        super(context);
        // The guard keeps a second register call from reaching EventBus if the same instance is
        // already subscribed; the other two constructors repeat it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public MapLifeHotVideoItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public MapLifeHotVideoItem(@NonNull Context context, @Nullable AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void executeFetch() {
        // Before initView has created the view model this does nothing, so an early fetch request
        // is dropped rather than failing.
        if (mFarmerShowDetailViewModel != null && type != null) {
            mFarmerShowDetailViewModel.iFarmerShowsSourceLiveData.setSource(getDataSource(type));
        }
    }

    @Override
    public void addOnScrollListener(RecyclerView.OnScrollListener onScrollListener) {
        ListPageHelper.bindScrollListener(this, onScrollListener);
    }

    @Override
    public int getCurrentPage() {
        // Paging is not used: the banner always reports the first page, matching the fixed page 1
        // in getDataSource.
        return 1;
    }

    @Override
    public List<FarmerShow> getData() {
        /**
         * 适配器未创建时返回空列表
         * */
        if (null == iAdapt) {
            return new ArrayList<>();
        }
        return iAdapt.getData();
    }

    @Override
    public AMapLocation getLocation() {
        // May be null when no location has been received yet.
        return iAMapLocation;
    }

    protected boolean needRequestLocation() {
        return iAMapLocation == null;
    }

    @Override
    public View getPageView() {
        return mBinding.content;
    }

    @Override
    public String getTitle() {
        return ListPageHelper.getTitleOf(this);
    }

    @Override
    public ShowType getType() {
        // Reports DISCOVER whatever the type field holds.
        return ShowType.DISCOVER;
    }

    @Override
    public boolean isRefresh() {
        return ListPageHelper.isPageLoading(this);
    }

    @Override
    public String obtainTag() {
        return ListPageHelper.obtainTagOf(this);
    }

    @Override
    public void onDeselected() {
        ListPageHelper.onPageDeselected(this);
    }

    @Override
    public void onSelected() {
        ListPageHelper.onPageSelected(this);
    }

    @Override
    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {

    }

    @Override
    public void setup(List<FarmerShow> data, int position, int offset) {

    }

    @Override
    public void uploadShowLog() {
        ListPageHelper.refreshPage(this);
    }

    /**
     * Builds the listShow query for page 1 with ten items, which is also the cap that setupUI
     * applies.
     */
    @NotNull
    protected LiveData<Resource<List<FarmerShow>>> getDataSource(ShowType type) {
        // A missing location sends 0.0 for both coordinates; callers reach here only through
        // executeFetch after onFetch has checked for a location.
        double latitude = iAMapLocation == null ? 0.0D : iAMapLocation.getLatitude();
        double longitude = iAMapLocation == null ? 0.0D : iAMapLocation.getLongitude();
        // AGROTECHNIQUE and PRODUCE get distance 100 and every other type gets 2000; with the
        // DISCOVER type set in initView the query is listShow(DISCOVER, "", lat, lng, 2000, 1,
        // 10).
        int distance = (type == ShowType.AGROTECHNIQUE || type == ShowType.PRODUCE)
            ? 100 : 2000;
        return mFarmerShowDetailViewModel.listShow(type, "", latitude, longitude, distance, 1, 10);
    }

    /**
     *  页面初始化
     * */
    @Override
    public void initView(AppCompatActivity activity) {
        // Removes the divider and resets the height before the header and content are configured.
        clearDiver();
        resetH();

        type = ShowType.DISCOVER;

        /**
         * 接口
         * */
        iHttpJson = new GetEssenceCurriculum();
        iHomeViewModel = new ViewModelProvider(activity).get(HomeViewModel.class);
        mFarmerShowDetailViewModel = new ViewModelProvider(activity).get(FarmerShowDetailViewModel.class);
        mFarmerShowDetailViewModel = new FarmerShowDetailViewModel();
        /**
         * 头部
         * */
        mBinding.head.dispalyGradientViewByPage("type_hot_video");
        mBinding.head.iHeadIv.setImageResource(R.mipmap.icon_maplife_community);
        mBinding.head.iHeadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            @SingleClick
            public void onClick(View v) {
                launchMore();
            }
        });

        /**
         * 数据监听
         * */
        mFarmerShowDetailViewModel.iFarmerShowsSourceLiveData.observe(activity, this::onLoadFarmerShow);
        /**
         * 监听定位
         * */
        iHomeViewModel.locateResult.observe(activity, this::onLocateResult);

        // Takes the location already held by the home view model and falls back to the app-wide
        // one; when either is present the first fetch starts at once, otherwise it waits until
        // onLocateDone is called with a location.
        iAMapLocation = iHomeViewModel.locateResult.getLocation();
        if (iAMapLocation == null) {
            iAMapLocation = AppManager.getInstance().getLocation();
        }
        if (ObjectUtils.isNotEmpty(iAMapLocation)) {
            onLocateDone(iAMapLocation);
        }
    }

    public void launchMore() {
        Activity topActivity = ActivityUtils.getTopActivity();
        // Only a live FragmentActivity can host the jump, so any other top activity makes the
        // button do nothing.
        if (ActivityUtils.isActivityAlive(topActivity) && topActivity instanceof FragmentActivity) {
            // Passes an empty Farm and the analytics action tag for the "more" button.
            FuncJumpFactory.obtainFuncJumpByCmd("1052")
                .handOnItemClick((FragmentActivity)topActivity,
                    new SecondaryPageBean().setUmAction("btn_maplife_hot_more_video"),
                    new Farm());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops EventBus from delivering to a destroyed view and from holding
        // on to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFarmerShowEvent(FarmerShowEvent event) {
        FarmerShow farmerShow = event.farmerShow;
        // The item is looked up by its id field with a null-tolerant equals, unlike removeData and
        // update, which compare _id with ==.
        try {
            if (iAdapt != null) {
                final List<FarmerShow> dataSources = iAdapt.getData();
                IntPair<FarmerShow> datPair = Stream.ofNullable(dataSources)
                    .findIndexed((index, value) -> ObjectUtils.equals(farmerShow.id, value.id))
                    .orElseGet(() -> new IntPair<>(-1, null));
                int pos = datPair.getFirst();
                // A deletion removes the matching item and the listed codes replace it in place with
                // the event's copy. Any other code, or an id not in the list, leaves the banner
                // unchanged.
                switch (event.eventType) {
                    case FarmerShowEvent.TYPE_DELETE: {
                        if (pos != -1) {
                            dataSources.remove(pos);
                            iAdapt.notifyDataSetChanged();
                        }
                        break;
                    }
                    case FarmerShowEvent.TYPE_READ:
                    case FarmerShowEvent.TYPE_UPLOADED:
                    case FarmerShowEvent.TYPE_LIKE:
                    case FarmerShowEvent.TYPE_SHARE:
                    case FarmerShowEvent.TYPE_COMMENT_ADD:
                    case FarmerShowEvent.TYPE_COMMENT_DELETE: {
                        if (pos != -1) {
                            dataSources.set(pos, farmerShow);
                            iAdapt.notifyDataSetChanged();
                        }
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            // Any exception while patching the list is printed and the banner keeps its current
            // contents.
            ex.printStackTrace();
        }
    }

    @Override
    public void onFetch() {
        // Without a location the request is skipped; the fetch happens later when onLocateDone
        // supplies one.
        if (!needRequestLocation()) {
            executeFetch();
        }
    }

    protected void onLoadFarmerShow(Resource<List<FarmerShow>> resource) {
        // Only SUCCESS and ERROR are handled; any other status leaves the current banner as it is.
        Status status = resource.status;
        if (status == Status.SUCCESS) {
            List<FarmerShow> data = resource.data;
            setupUI(getActivity(), data);
        } else if (status == Status.ERROR) {
            // On error the banner stays visible if an earlier load had items and is hidden if none
            // were ever loaded.
            if (ObjectUtils.isNotEmpty(iDataSource)) {
                setVisibility(VISIBLE);
            } else {
                setVisibility(GONE);
            }
        }
    }

    @Override
    public void onLocateDone(AMapLocation aMapLocation) {
        super.onLocateDone(aMapLocation);
        // Stores the location before onFetch so that needRequestLocation sees it and the fetch
        // goes ahead.
        this.iAMapLocation = aMapLocation;
        onFetch();
    }

    public void removeData(FarmerShow show) {
        try {
            if (iAdapt != null) {
                final List<FarmerShow> dataSources = iAdapt.getData();
                // Matches on _id; a miss gives index -1 so nothing is removed, and only the debug
                // log records the miss.
                IntPair<FarmerShow> datPair = Stream.ofNullable(dataSources)
                    .findIndexed((index, value) -> value._id == show._id)
                    .orElse(new IntPair<>(-1, new FarmerShow()));
                int pos = datPair.getFirst();
                if (pos != -1) {
                    dataSources.remove(pos);
                    iAdapt.notifyDataSetChanged();
                }
                if (Debug.debug()) {
                    Log.i("农场", "田间秀删除命中[" + pos + "]");
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Runs even when nothing matched or an exception occurred, so the banner is reloaded from
        // the server after every removal request that has a location.
        onFetch();
    }

    /**
     * 主页面设置数据
     */
    public void setupUI(AppCompatActivity activity, List<FarmerShow> farmerShowData) {
        // Results that arrive after the activity is gone are dropped without touching the views.
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        /**
         * 数据源
         * */
        iDataSource = Stream.ofNullable(farmerShowData).limit(10).toList();
        // A new adapter is built on every successful load, so the list that onFarmerShowEvent,
        // removeData and update patch belongs to the latest load.
        iAdapt = new MaplifeBannerHotVideoAdapter(new ArrayList<>()) {
            @Override
            public void onBindView(ViewHolder holder, FarmerShow data, int position, int pageSize) {
                super.onBindView(holder, data, position, pageSize);
                ShapeableImageView iv = holder.iv;
                ShapeableImageView iHeadIv = holder.iHeadIv;
                TextView iPersonTv = holder.iPersonTv;
                // A missing user clears the name and avatar so a recycled holder does not show the
                // previous item's user.
                if (data.showUser != null) {
                    iPersonTv.setText(data.showUser.name + "");
                    GlideUtil.loadx(iHeadIv, "" + data.showUser.avatar, iHeadIv);
                } else {
                    iPersonTv.setText("");
                    GlideUtil.loadx(iHeadIv, "", iHeadIv);
                }
                holder.iMsgTv.setText(data.commentNum + "");
                holder.iLikeTv.setText(data.thumbsUpNum + "");
                // The title row is hidden for a null or empty title, again so recycled holders do
                // not keep stale text.
                if (ObjectUtils.isNotEmpty(data.title)) {
                    holder.topTitleTv.setVisibility(VISIBLE);
                    holder.topTitleTv.setText(data.title);
                } else {
                    holder.topTitleTv.setVisibility(GONE);
                }
                GlideUtil.loadx(iv, data.getPhotoUrl(), iv);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SingleClick
                    public void onClick(View v) {
                        UMEvent.evButtonClick("btn_maplife_hot_video");
                        try {
                            // The adapter position and this page are handed to the detail
                            // launcher; a failure there is printed and the click is otherwise
                            // ignored.
                            TjxSdkJump.launchToDetail(MapLifeHotVideoItem.this, position);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            }
        };
        mBinding.content.setBannerGalleryEffect(12, 12, 9, 1.0f);
        mBinding.content.setAdapter(iAdapt);
        iAdapt.setNewData(iDataSource);
        // Auto-loop and visibility follow the result: items start the loop and show the banner, an
        // empty list stops the loop and hides it.
        if (ObjectUtils.isNotEmpty(iDataSource)) {
            mBinding.content.setLoopTime(5000);
            mBinding.content.isAutoLoop(true);
            setVisibility(VISIBLE);
        } else {
            mBinding.content.isAutoLoop(false);
            setVisibility(GONE);
        }
    }

    public void update(FarmerShow show) {
        try {
            if (iAdapt != null) {
                final List<FarmerShow> dataSources = iAdapt.getData();
                // Matching is on _id; when the adapter has not been created yet nothing happens
                // and no fetch is made.
                IntPair<FarmerShow> datPair = Stream.ofNullable(dataSources)
                    .findIndexed((index, value) -> value._id == show._id)
                    .orElse(new IntPair<>(-1, new FarmerShow()));
                int pos = datPair.getFirst();
                // A found item is replaced in place; an unknown one triggers a full reload, since
                // a new show cannot be placed in the list without the server's ordering.
                if (pos != -1) {
                    dataSources.set(pos, show);
                    iAdapt.notifyDataSetChanged();
                } else {
                    onFetch();
                }
                if (Debug.debug()) {
                    Log.i("农场", "田间秀刷新命中[" + pos + "]");
                }
            }
        } catch (Exception ex) {
            // 出错时重新拉取数据兜底
            onFetch();
            ex.printStackTrace();
        }
    }

}

/*
 * Shows one user's profile header and a paged staggered grid of that user's shows, driven by
 * LiveData in ShowUserHomepageViewModel. onCreate wires the observers: each page change calls
 * listShows, list results replace or extend the adapter, and a loaded profile fills the header,
 * picks the page name and may log a page_view event. Tapping a show writes the loaded list to a
 * disk cache under a random UUID and opens the detail screen for a result. On return, a memory
 * cache named by the detail screen restores the page, the list and the scroll position. EventBus
 * events keep items current, and the time between onStart and onStop is reported under the chosen
 * page name.
 */
package com.solviza.activity.show;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.solviza.adapter.FarmerShowAdapter;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.databinding.ActivityShowUserHomepageBinding;
import com.solviza.argc.http.Resource;
import com.solviza.base.activity.BaseActivity;
import com.solviza.bean.BuriedPointInfo;
import com.solviza.bean.FarmerShow;
import com.solviza.bean.ShowUserProfile;
import com.solviza.bean.SmartUser;
import com.solviza.dialog.ChooseAvatarPopWindow;
import com.solviza.dialog.CommonDialog;
import com.solviza.event.FarmerShowEvent;
import com.solviza.fragment.tab.ShowType;
import com.solviza.helper.my.NewUpdateAvatarHelper;
import com.solviza.job.OMBuriedPointJob;
import com.solviza.manager.UserManager;
import com.solviza.umeng.UMEvent;
import com.solviza.util.Constants;
import com.solviza.util.ImageLoaderUtils;
import com.solviza.util.ImageScaleUtils;
import com.solviza.util.LoadingIndicator;
import com.solviza.util.oss.ResURLGenerator;
import com.solviza.util.oss.ResourceType;
import com.solviza.view.StaggeredGridItemDecoration;
import com.solviza.vm.ShowUserHomepageViewModel;

import farwolf.com.amap.R;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShowUserHomepageActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for the detail screen; onActivityResult uses it to restore the page, list and
     * scroll position sent back from there.
     */
    private static final int REQUEST_BROWSE_HISTORY = 17;
    // 老页面
    private static final String OLD_FARMER_PERSON = "农户个人田间秀主页";
    private static final String OLD_MAPPER_PERSON = "mapper个人田间秀主页";
    // 新页面
    private static final String FARMER_PERSON = "page_tianjianshow_user_homepage";
    private static final String MAPPER_PERSON = "page_tianjianshow_mapper_homepage";

    private ActivityShowUserHomepageBinding mView;
    private ShowUserHomepageViewModel mViewModel;
    private FarmerShowAdapter mAdapter;
    private LoadingIndicator mLoadingIndicator;
    private ChooseAvatarPopWindow avatarWindow;
    /**
     * Set in onStart and subtracted in onStop, so each visible period is measured separately.
     */
    private long mStartTime;
    /**
     * Stays null until a profile has loaded successfully, so a stop before that reports the
     * duration with a null name.
     */
    private String mPageName;

    /**
     * Built in onCreate; onActivityResult uploads a picked avatar through it whenever the field is
     * non-null.
     */
    public NewUpdateAvatarHelper iNewUpdateAvatarHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = DataBindingUtil.setContentView(this, com.solviza.argc.R.layout.activity_show_user_homepage);

        ImmersionBar.with(this).init();
        // Paired with the unregister in onDestroy so the bus holds no reference to a destroyed
        // activity.
        EventBus.getDefault().register(this);
        mLoadingIndicator = new LoadingIndicator(this);
        // After the helper's own handling, the new URL is written into the cached profile and the
        // same Resource is set again, so onLoadUserProfile runs with the edited object and redraws
        // the header.
        iNewUpdateAvatarHelper = new NewUpdateAvatarHelper(this) {
            @Override
            public void updateAvatarUI(String avatarUrl) {
                super.updateAvatarUI(avatarUrl);

                Resource<ShowUserProfile> userProfileRes = mViewModel.userProfile.getValue();
                if(null!=userProfileRes&&null!=userProfileRes.data){
                    if (null!=userProfileRes.data.user){
                        userProfileRes.data.user.setAvatar(avatarUrl);
                        mViewModel.userProfile.setValue(userProfileRes);
                    }
                }
            }
        };

        mViewModel = new ViewModelProvider(this).get(ShowUserHomepageViewModel.class);
        mViewModel.processArgs(getIntent().getExtras());

        // Every new page value reloads the list; onListFarmerShow then reads the page back to
        // decide between replacing and appending.
        mViewModel.showPage.observe(this, this::onPageChanged);
        mViewModel.shows.observe(this, this::onListFarmerShow);
        mViewModel.userProfile.observe(this, this::onLoadUserProfile);
        mViewModel.locateResult.observe(this, this::onLocateResult);
        mViewModel.updateAvatar.observe(this, this::onUpdateAvatar);

        mAdapter = new FarmerShowAdapter(this, true);
        mAdapter.setOnItemClickListener(this::onItemClick);
        // tvEmpty doubles as the adapter's empty view, and its text switches between the loading
        // and the empty message in onListFarmerShow.
        mAdapter.setEmptyView(mView.tvEmpty);

        mView.setViewModel(mViewModel);
        // One listener for the bound views; onClick tells them apart by view id.
        mView.setOnClickListener(this);
        mView.rv.setItemAnimator(null);
        final StaggeredGridItemDecoration decoration = new StaggeredGridItemDecoration(SizeUtils.dp2px
                (1));
        mView.rv.addItemDecoration(decoration);
        // Recomputes the 1dp decoration offsets once scrolling stops, so spacing follows items
        // that were laid out again during the scroll.
        mView.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mView.rv.invalidateItemDecorations();
                }
            }
        });
        mView.rv.setAdapter(mAdapter);

        // Starts the pull-to-refresh in code so the first load begins without user action.
        mView.ptr.autoRefresh();
    }

    private void onPageChanged(Integer page) {
        mViewModel.listShows();
    }

    @SingleClick
    public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
        final List<FarmerShow> shows = mAdapter.getData();

        final Intent intent = new Intent(this, FarmerShowDetailActivity.class);

        FarmerShow show = mAdapter.getItem(position);
        if (show != null) {
            // A null item adds no source flag; the fixed source string is added in every case.
            intent.putExtra("extra_source_flag", show.smartUser == null ? OLD_FARMER_PERSON : OLD_MAPPER_PERSON);
        }
        intent.putExtra("source", "我的--田间秀");

        intent.putExtra("extra_position", position);
        intent.putExtra("extra_show_type", ShowType.USER_SHOW);
        final Integer pageNum = mViewModel.showPage.getValue();
        // An unset page counts as page 1, the same default onListFarmerShow uses.
        intent.putExtra("extra_page", pageNum == null ? 1 : pageNum);
        intent.putExtra("extra_search_user_id", mViewModel.userId);

        // A fresh UUID per tap gives each opened detail screen its own cache file.
        final String cacheFile = UUID.randomUUID().toString();
        intent.putExtra("extra_cache_file", cacheFile);
        CacheDiskUtils.getInstance(cacheFile).put("extra_show_list",
                JSON.toJSONString(shows));
        final LocateResult locateResult = mViewModel.locateResult.getValue();
        // The position is added only when the locate result holds an AMapLocation; other result
        // objects add no position.
        if (locateResult != null) {
            final Object obj = locateResult.obj;
            if (obj instanceof AMapLocation) {
                final AMapLocation location = (AMapLocation) obj;
                intent.putExtra("extra_latlng", new LatLng(location
                        .getLatitude(), location.getLongitude()));
            }
        }
        startActivityForResult(intent, REQUEST_BROWSE_HISTORY);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFarmerShowEvent(FarmerShowEvent event) {
        // The view model sees the event first; a deletion removes the show from the list, the listed
        // types update it in place, and any other type leaves the adapter unchanged.
        mViewModel.onFarmerShowEvent(event);
        switch (event.eventType) {
            case FarmerShowEvent.TYPE_DELETE:
                mAdapter.removeData(event.farmerShow);
                break;
            case FarmerShowEvent.TYPE_READ:
            case FarmerShowEvent.TYPE_UPLOADED:
            case FarmerShowEvent.TYPE_LIKE:
            case FarmerShowEvent.TYPE_SHARE:
            case FarmerShowEvent.TYPE_COMMENT_ADD:
            case FarmerShowEvent.TYPE_COMMENT_DELETE:
            case FarmerShowEvent.TYPE_COLLECTION:
                mAdapter.update(event.farmerShow);
                break;
        }
    }

    /**
     * LOADING and any unknown status show the indicator; SUCCESS and ERROR both dismiss it, and
     * ERROR also toasts the message.
     */
    private void onUpdateAvatar(Resource<Object> resource) {
        switch (resource.status) {
            case SUCCESS:
                mLoadingIndicator.dismiss();
                break;
            case ERROR:
                mLoadingIndicator.dismiss();
                ToastUtils.showShort(resource.message);
                break;
            case LOADING:
            default:
                mLoadingIndicator.show();
                break;
        }
    }

    private void onLocateResult(LocateResult result) {
        // Only status 4 shows the toast; every other status is ignored here.
        if (result.status == 4) {
            ToastUtils.showShort("定位失败");
        }
    }

    /**
     * On SUCCESS the header is shown even when data is null, but the page name and the analytics
     * event need a non-null profile. oldName is always one of two non-empty constants, so only the
     * launching intent's source extra decides whether page_view is sent.
     */
    private void onLoadUserProfile(Resource<ShowUserProfile> resource) {
        switch (resource.status) {
            case SUCCESS:
                mView.vgProfile.setVisibility(View.VISIBLE);
                final ShowUserProfile userProfile = resource.data;
                mView.vgProfile.setUserProfile(userProfile);
                if (userProfile != null) {
                    final SmartUser smartUser = userProfile.smartUser;
                    final String oldName = smartUser == null ? OLD_FARMER_PERSON : OLD_MAPPER_PERSON;

                    // 匹配新页名称
                    if(smartUser == null) {
                        mPageName = FARMER_PERSON;
                    } else {
                        mPageName = MAPPER_PERSON;
                    }
                    final String source = getIntent().getStringExtra("source");
                    if(!TextUtils.isEmpty(source) && !TextUtils.isEmpty(oldName)) {

                        final HashMap<String, Object> map = new HashMap<>();

                        map.put("source", source);
                        map.put("page_name", oldName);

                        // 补充页面名称属性
                        UMEvent.onEventObject("page_view", map);

                    }
                }
                break;
            case ERROR:
                ToastUtils.showShort(resource.message);
                break;
            case LOADING:
            default:
                break;
        }
    }

    /**
     * Page 1 replaces the data, which is what a refresh produces; a later page appends, or toasts
     * that there is no more when it comes back null or empty. For example, page 3 with 10 shows
     * adds them after the current items.
     */
    private void onListFarmerShow(Resource<List<FarmerShow>> resource) {
        switch (resource.status) {
            case SUCCESS:
                mView.tvEmpty.setText("暂无农友社区");
                final List<FarmerShow> shows = resource.data;
                final Integer pageNum = mViewModel.showPage.getValue();
                final int currPage = pageNum == null ? 1 : pageNum;
                if (currPage == 1) {
                    mAdapter.syncSetNewData(shows);
                } else {
                    if (shows == null || shows.size() == 0) {
                        ToastUtils.showShort("没有更多了");
                    } else {
                        mAdapter.addData(shows);
                    }
                }
                // Both gestures are finished because the result does not say whether a refresh or
                // a load-more asked for it.
                mView.ptr.finishRefresh();
                mView.ptr.finishLoadMore();
                break;
            case ERROR:
                mView.tvEmpty.setText("暂无农友社区");
                ToastUtils.showShort(resource.message);
                mView.ptr.finishRefresh();
                mView.ptr.finishLoadMore();
                break;
            case LOADING:
                mView.tvEmpty.setText("农友社区正在加载...");
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.btn_back) {
            onBackPressed();
        } else if (id == R.id.btn_call) {
            // With no profile loaded yet the call button does nothing.
            final Resource<ShowUserProfile> userProfileRes = mViewModel.userProfile.getValue();
            if (userProfileRes == null || userProfileRes.data == null) {
                return;
            }
            final SmartUser smartUser = userProfileRes.data.smartUser;
            // Falls back to the customer service number when the profile has no smartUser or its
            // mobile is empty, so a farmer profile always dials that number.
            final String phoneNumber = smartUser == null || TextUtils.isEmpty(smartUser.mobile) ? Constants
                    .PHONE_NUMBER_CUSTOMER_SERVICE : smartUser.mobile;
            new CommonDialog(this)
                    .setTitle(phoneNumber)
                    .setButton(DialogInterface.BUTTON_POSITIVE, "拨打")
                    .setButton(DialogInterface.BUTTON_NEGATIVE, "取消")
                    .setOnClickListener((dialog, which) -> {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            BuriedPointInfo info = new BuriedPointInfo();
                            // The tracking record takes type 1 for an empty number and 2
                            // otherwise, plus the number itself, and is sent before the dialer
                            // opens.
                            info.setBuriedPointType(TextUtils.isEmpty(phoneNumber) ? 1 : 2);
                            info.addToExtraList("mobile",phoneNumber);
                            OMBuriedPointJob.uploadOMBuriedPointInfo(info);
                            ActivityUtils.startActivity(IntentUtils.getDialIntent(phoneNumber));
                        }
                    })
                    .show();
        } else if (id == com.solviza.argc.R.id.iv_avatar) {
            // The avatar picker opens only when the logged-in user's id equals the id this page
            // was opened for.
            if(UserManager.getInstance().getUserIdInt() != mViewModel.userId ){
                return;
            }
            // Created on first use and reused for later taps.
            if(avatarWindow==null){
                avatarWindow = new ChooseAvatarPopWindow(this);
            }
            avatarWindow.showPopupWindow();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent
            data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored for both request codes.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 188://修改我的头像
                // Only the first picked image is used; it is scaled to a JPEG before upload, and a
                // null path from scaling toasts an upload failure.
                final List<LocalMedia> pictures = PictureSelector.obtainMultipleResult(data);
                if (ObjectUtils.isNotEmpty(pictures)) {

                    final String path = ImageLoaderUtils.cvtLocalMediaToPath(pictures.get(0));
                    final String imagePath = ImageScaleUtils.scale(path, 150, Bitmap.CompressFormat
                            .JPEG);
                    if (imagePath != null) {
                        // The helper is assigned in onCreate, so the view model path, which builds
                        // the resource URL itself, runs only if that public field has been set to
                        // null.
                        if(iNewUpdateAvatarHelper!=null){
                            iNewUpdateAvatarHelper.uploadOss(imagePath);
                        }else {
                            final String genUrl = ResURLGenerator.genResURL(ResourceType.AVATAR, imagePath);
                            mViewModel.updateAvatar(imagePath,genUrl);
                        }

                    } else {
                        ToastUtils.showShort("上传图片失败");
                    }
                }
                break;
            case REQUEST_BROWSE_HISTORY:
                if (data == null) {
                    break;
                }
                // The detail screen returns a token naming a memory cache that holds the page,
                // position and list it ended on.
                final String cacheFile = data.getStringExtra("key_cache_token");
                if (TextUtils.isEmpty(cacheFile)) {
                    break;
                }
                final CacheMemoryUtils memoryUtils = CacheMemoryUtils.getInstance(cacheFile, 128);
                // Both entries must be present, because the casts unbox them into int.
                final int page = (int) memoryUtils.get("extra_page");
                final int position = (int) memoryUtils.get("extra_position");
                final List<FarmerShow> shows = (List<FarmerShow>) memoryUtils.get("extra_show_list");
                final int currPage = mViewModel.showPage.getCurrentPage();
                // 新列表和旧列表完全没有重叠数据
                boolean newPage = false;
                // Checks whether the returned position lies within the adapter positions of the
                // attached children. For example, with children at positions 4 to 11, position 20
                // sets newPage and position 6 leaves it false, since that item is already on
                // screen.
                final View firstView = mView.rv.getChildAt(0);
                final int firstIdx = mView.rv.getChildAdapterPosition(firstView);
                final View lastView = mView.rv.getChildAt(mView.rv.getChildCount() - 1);
                final int lastIdx = mView.rv.getChildAdapterPosition(lastView);
                if (position < firstIdx || position > lastIdx) {
                    newPage = true;
                }
                // On a different page the returned list replaces the adapter data. When the item
                // is off screen, a one-shot observer scrolls on the first change callback the new
                // data causes and then unregisters itself, so the scroll runs after the data is in
                // place.
                if (currPage != page) {
                    mViewModel.showPage.setCurrentPage(page);
                    if (newPage) {
                        // 新页，数据变化后滚到指定位置
                        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                            @Override
                            public void onChanged() {
                                scrollTo(position);
                                mAdapter.unregisterAdapterDataObserver(this);
                            }

                            @Override
                            public void onItemRangeInserted(final int positionStart, final int itemCount) {
                                scrollTo(position);
                                mAdapter.unregisterAdapterDataObserver(this);
                            }

                            @Override
                            public void onItemRangeRemoved(final int positionStart, final int itemCount) {
                                scrollTo(position);
                                mAdapter.unregisterAdapterDataObserver(this);
                            }
                        });
                    }
                    mAdapter.setNewData(shows);
                } else {
                    if (newPage) {
                        // 同一页，但是数据没有重叠，直接滚到指定位置
                        scrollTo(position);
                    }
                }
                // The memory cache is cleared once read so its entries are not kept after this
                // return.
                memoryUtils.clear();
                break;
        }
    }

    /**
     * Assumes the list's layout manager is a StaggeredGridLayoutManager. It scrolls the item to
     * the start with an offset of minus the top padding, and a one-shot layout listener recomputes
     * the decorations after the next layout and then removes itself.
     */
    private void scrollTo(int position) {
        mView.rv.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(final View v, final int left, final int top, final int right,
                                       final int bottom, final int oldLeft, final int oldTop, final int oldRight,
                                       final int oldBottom) {
                mView.rv.invalidateItemDecorations();
                mView.rv.removeOnLayoutChangeListener(this);
            }
        });
        ((StaggeredGridLayoutManager) mView.rv.getLayoutManager()).scrollToPositionWithOffset
                (position, -mView.rv.getPaddingTop());
        // Requests a redraw from any thread after the scroll.
        mView.rv.postInvalidate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mStartTime = System.currentTimeMillis();

    }

    @Override
    protected void onStop() {
        super.onStop();
        long stopTime = System.currentTimeMillis();
        // Integer division truncates to whole seconds, so a visit of 2,999 ms is reported as 2.
        long viewTime = (stopTime - mStartTime)/1000;

        UMEvent.evPageDuration(mPageName, viewTime) ;
    }
}

/*
 * Shows one remote-page pendant ad and drives an optional bottom VIP layout, both fed by two
 * ad-list queries started in onCreate. onCreate takes the activity's map view model, observes page
 * changes, puts CloseClickListener on the close icon and observes both LiveData results, keeping
 * the first item of each. setupUI chooses a Glide loader by URL suffix and attaches
 * PicClickListener. Every visibility change passes through the overridden setVisibility, which
 * caches the wanted state in mVisibility while another page is shown and forces hiding after
 * close; onPageChanged restores that cached state.
 */
package com.solviza.widget.adv;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.solviza.Debug;
import com.solviza.argc.R;
import com.solviza.argc.databinding.PendantLayoutBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.ui.dialog.ArgcxLoadingIndicator;
import com.solviza.argc.map.vm.MapViewModel;
import com.solviza.argc.map.widget.vipremote.VipRemoteLayout;
import com.solviza.argc.weather.base.BasePageView;
import com.solviza.base.manager.AppManager;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.AdParentData;
import com.solviza.bean.AdQueryBean;
import com.solviza.bean.AdResponse;
import com.solviza.bean.wxlogin.AdType;
import com.solviza.report.ReportTools;
import com.solviza.repository.CommonRepository;
import com.solviza.repository.adv.AdvRepository;
import com.solviza.umeng.UMEvent;
import com.solviza.util.ScreenPopImpl;
import com.solviza.vm.ArgcMapViewModelEx;

import java.util.ArrayList;
import java.util.List;

public class PendantLayout extends BasePageView<PendantLayoutBinding> implements Pendant {

    /**
     * Opens mScreenPop in launch.
     */
    public final ScreenPopImpl mIScreenPop = new ScreenPopImpl();

    public ArgcMapViewModelEx mMapViewModel;
    /**
     * First item of the pendant query's list; cleared on LOADING, so launch and onTouch see null
     * while a reload runs.
     */
    public AdResponse mScreenPop;
    /**
     * First item of the bottom VIP query's list, reset to null on LOADING.
     */
    public AdResponse bottomVipAd;

    /**
     * A non-null value marks onCreate's setup as done: onCreate skips setup when it is set, and
     * onTouch reports only when it is set.
     */
    public AdvRepository mAdvRepository;
    /**
     * Sends both ad-list queries and the click-count report.
     */
    public CommonRepository adRespository;

    /**
     * True only while the view model's page equals MapViewModel.PAGE_REMOTE; setVisibility lets
     * VISIBLE through only then.
     */
    public boolean isRemotePageExecuted;
    /**
     * Set by CloseClickListener; after that setVisibility turns each VISIBLE request into
     * INVISIBLE, and no code here resets it.
     */
    public boolean isCloseExecuted;

    /**
     * Visibility the pendant should have on the remote page, reapplied by onPageChanged; it starts
     * INVISIBLE, so nothing shows before an ad loads.
     */
    public int mVisibility = View.INVISIBLE;

    /**
     * Optional VIP view set by bindWidget; each use is null-checked.
     */
    public VipRemoteLayout mTargetVipRemoteLayout;

    public PendantLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public PendantLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PendantLayout(@NonNull Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.widget_pendant_layout;
    }

    @Override
    protected void bindView() {
        super.bindView();
    }


    /**
     * Stores the VIP layout and gives it a VipClickListener; passing null clears the reference and
     * attaches nothing. Returns this for chaining.
     */
    public PendantLayout bindWidget(VipRemoteLayout targetVipRemoteLayout) {
        mTargetVipRemoteLayout = targetVipRemoteLayout;
        if (null != targetVipRemoteLayout) {
            targetVipRemoteLayout.setOnClickListener(new VipClickListener(this));
        }

        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            Log.i("touch", "touch executed!!!");
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Opens the loaded pendant ad tagged with from; with no ad loaded it only reports a message.
     * The listeners pass "pendant" or "bottom_remote_vip".
     */
    public void launch(String from) {
        if (mScreenPop != null) {
            mIScreenPop.onJump(getContext(), mScreenPop.setFrom(from), false);
        } else {
            ReportTools.reportMessage("[不可达异常][挂件广告获取失败]");
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppCompatActivity activity = getActivity();
        // isRemotePageExecuted is still false here, so this hides the view without touching
        // mVisibility.
        setVisibility(View.INVISIBLE);
        // The mAdvRepository check keeps a second onCreate from adding duplicate observers and
        // queries; setup also needs a live activity and a binding.
        if (ActivityUtils.isActivityAlive(activity) && mBinding != null && mAdvRepository == null) {
            try {
                // The view model is scoped to the activity, so the page LiveData is shared with
                // the activity's other views. A failed cast, like any exception in this block, is
                // only printed; mAdvRepository then stays null, so a later onCreate tries again.
                mMapViewModel = (ArgcMapViewModelEx) new ViewModelProvider(activity).get(MapViewModel.class);

                mMapViewModel.page.observe(activity, this::onPageChanged);
                mMapViewModel.pendantVisbleStatus.observe(activity, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if (aBoolean != null) {
                            if (bottomVipAd != null) {
                            }
                        }
                    }
                });
                mAdvRepository = new AdvRepository();
                adRespository = new CommonRepository();

                // Closing marks the pendant closed, reports a pendant click and hides it.
                mBinding.ivClose.setOnClickListener(new CloseClickListener(this));
                AMapLocation location = AppManager.getInstance().getLocation();
                // A blank AMapLocation stands in when no location is known, so both queries still
                // run.
                if (null == location) {
                    location = new AMapLocation("");
                }

                // Both queries send the same district and ad code and differ only in ad type.
                AdQueryBean pendantQuery = new AdQueryBean(AdType.remotePendant);
                pendantQuery.setCityName(location.getDistrict());
                pendantQuery.setCityCode(location.getAdCode());
                LiveData<Resource<AdParentData>> adList =
                        adRespository.getAdList(pendantQuery);
                AdQueryBean bottomVipQuery = new AdQueryBean(AdType.remoteBottomVip);
                bottomVipQuery.setCityName(location.getDistrict());
                bottomVipQuery.setCityCode(location.getAdCode());
                LiveData<Resource<AdParentData>> adList1 =
                        adRespository.getAdList(bottomVipQuery);
                // The indicator follows both requests.
                ArgcxLoadingIndicator indicator = new ArgcxLoadingIndicator(activity);
                indicator.addSource(adList);
                indicator.addSource(adList1);
                // SUCCESS with items keeps the first and shows the VIP layout, while an empty or
                // null list hides it with GONE. ERROR has no case, so the layout keeps its current
                // state, and LOADING clears only bottomVipAd.
                adList1.observe(activity, new Observer<Resource<AdParentData>>() {
                    @Override
                    public void onChanged(Resource<AdParentData> data) {
                        switch (data.status) {
                            case LOADING:
                                bottomVipAd = null;
                                break;
                            case SUCCESS:
                                // A success without a body counts as an empty list.
                                List<AdResponse> temp = data.data != null ? data.data.getList() : null;
                                if (ObjectUtils.isNotEmpty(temp)) {
                                    AdResponse response = temp.get(0);
                                    bottomVipAd = response;
                                    if (null != mTargetVipRemoteLayout) {
                                        mTargetVipRemoteLayout.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    if (null != mTargetVipRemoteLayout) {
                                        mTargetVipRemoteLayout.setVisibility(View.GONE);
                                    }

                                }
                                break;
                        }
                    }
                });
                // SUCCESS with items goes to setupUI; an empty list or ERROR hides the pendant.
                adList.observe(activity, new Observer<Resource<AdParentData>>() {
                    @Override
                    public void onChanged(Resource<AdParentData> data) {
                        switch (data.status) {
                            case LOADING:
                                // 重置为空
                                mScreenPop = null;
                                break;
                            case SUCCESS:
                                List<AdResponse> temp = data.data != null ? data.data.getList() : null;
                                if (ObjectUtils.isNotEmpty(temp)) {
                                    // Only the first ad is used, and any further items are
                                    // ignored.
                                    mScreenPop = temp.get(0);
                                    setupUI(mScreenPop);
                                } else {
                                    setVisibility(View.INVISIBLE);
                                }
                                break;
                            case ERROR:
                                setVisibility(View.INVISIBLE);
                                break;
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Example: the ad loaded while another page was shown, so mVisibility is VISIBLE; switching to
     * PAGE_REMOTE applies VISIBLE. Leaving passes INVISIBLE, which setVisibility applies without
     * overwriting the cached VISIBLE, so returning shows the ad again.
     */
    protected void onPageChanged(Integer page) {
        isRemotePageExecuted = page == (MapViewModel.PAGE_REMOTE);
        if (Debug.debug()) {
            Log.i("紧急bug", "onPageChanged["+page+"]" + "isRemotePageExecute:"+isRemotePageExecuted+"|[" + mAdvRepository + "]["+mVisibility+"]");
        }
        setVisibility(isRemotePageExecuted ? mVisibility : View.INVISIBLE);
    }

    public void onTouch() {
        onTouch(false);
    }

    /**
     * Always logs a button event named after the click source. The click-count request is sent
     * only for non-bottom clicks, and only once an ad is loaded and setup has run.
     */
    public void onTouch(boolean isBottomClick) {
        UMEvent.evButtonClick(isBottomClick ? "btn_remote_vip_lock" : "btn_adv_pendant");

        if (mScreenPop != null && mAdvRepository != null) {
            // 点击统计上报
            if (!isBottomClick) {
                // The observer exists only to start the request; it logs the result in debug
                // builds.
                adRespository.addScreenPopClickedNum(mScreenPop.getId()).observeForever(new Observer<Resource<Boolean>>() {
                    @Override
                    public void onChanged(Resource<Boolean> booleanResource) {
                        // 不关心【只为了触发网络请求】
                        if (Debug.debug()) {
                            Log.i("touch", "touch executed!!!" + JSON.toJSONString(booleanResource));
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Example: an ad arrives while another page is shown, so VISIBLE is cached in mVisibility and
     * INVISIBLE is applied. Once on the remote page, the requested value is applied and cached.
     * After close, a VISIBLE request becomes INVISIBLE before either branch runs, so the cache
     * holds INVISIBLE as well.
     */
    @Override
    public void setVisibility(int visibility) {
        // 缓存
        if(isCloseExecuted && visibility == View.VISIBLE) {
            visibility = View.INVISIBLE;
            mVisibility = visibility;
        }

        if(isRemotePageExecuted) {
            mVisibility = visibility;
        } else if (visibility == View.VISIBLE) {
            if(Debug.debug()) {
                Log.i("紧急bug", "修复前[View.VISIBLE]");
            }
            mVisibility = visibility;
            visibility = View.INVISIBLE;
            if(Debug.debug()) {
                Log.i("紧急bug", "修复后[View.INVISIBLE]");
            }
        }

        super.setVisibility(visibility);
    }

    /**
     * Shows the VIP layout if one is bound; it does not check whether an ad has loaded.
     */
    public void setupDateAdUI() {
        if (null != mTargetVipRemoteLayout) {
            mTargetVipRemoteLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A null ad or a missing binding hides the pendant. Otherwise the first listed suffix the
     * photo URL ends with picks the loader; for example "a/b.gif" matches ".gif". A URL matching
     * none of them, such as one ending ".jpeg", is hidden and gets no click listener.
     */
    public void setupUI(AdResponse mScreenPop) {
        boolean isEmpty = mScreenPop == null || mBinding == null;
        if (isEmpty) {
            setVisibility(View.INVISIBLE);
        } else {
            String url = mScreenPop.getPhotoPath();
            List<String> formats = new ArrayList<>();
            formats.add(".png");
            formats.add(".jpg");
            formats.add(".webp");
            formats.add(".gif");
            formats.add(".svg");
            formats.add(".svga");

            // Suffixes are checked in list order and findFirst keeps the first match, so "x.svga"
            // fails ".svg" and matches only ".svga".
            Optional<String> defFormat = Stream.ofNullable(formats).filter(s -> url.endsWith(s)).findFirst();
            if (defFormat.isPresent()) {
                String format = "" + defFormat.get();
                switch (format) {
                    case ".jpg":
                    case ".png":
                    case ".webp":
                    case ".svg":
                        // Static images are shown at once, before loading ends, with a default
                        // drawable passed to the loader.
                        GlideUtil.loadx(mBinding.ivPic, url, mBinding.ivPic, R.drawable.ic_remote_pendant_def_pic);
                        setVisibility(View.VISIBLE);
                        break;
                    case ".gif":
                        // For GIFs, visibility follows the load result; returning false leaves
                        // Glide's normal handling of the target in place.
                        GlideUtil.loadGifx(mBinding.ivPic, url, mBinding.ivPic, new RequestListener() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                                setVisibility(View.INVISIBLE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                                setVisibility(View.VISIBLE);
                                return false;
                            }
                        });
                        break;
                    default:
                        // A listed suffix with no loader here hides the pendant.
                        setVisibility(View.INVISIBLE);
                        break;
                }

                // Attached for every matched suffix, including the hidden default case.
                mBinding.ivPic.setOnClickListener(new PicClickListener(this));
            } else {
                setVisibility(View.INVISIBLE);
            }
        }
    }
}

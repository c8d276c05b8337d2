/*
 * Shows a farm's lands one per page in a ViewPager2 and keeps those pages in step with land edits,
 * deletions and crop changes. onCreate reads the farm and land from the intent and asks
 * LandDetailVm for a merged request. Each successful result replaces mLandDetailDomain and
 * rebuilds the pager, opening at the page the domain recorded. Later changes arrive through
 * EventBus subscriptions, LandCreatorComponent callbacks and the result of the land-list screen.
 * Each of these patches the domain's land list and the adapter in place, moves to another page, or
 * fetches again. mCurrentItem is the shared page index that the arrows, page callbacks, deletion
 * and edits all read or write.
 */
package com.solviza.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.IntPair;
import com.annimon.stream.Stream;
import com.annimon.stream.function.IndexedPredicate;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.Debug;
import com.solviza.activity.land.MyLandListActivity;
import com.solviza.adapter.v2.SafeViewPager2Adapt;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.databinding.LandDetailNewEntryBinding;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.LandCallback;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.base.activity.BaseActivity;
import com.solviza.bean.LandWithDelBean;
import com.solviza.bean.landanalysis.LandAnalysisTransform;
import com.solviza.event.SaveLandEvent;
import com.solviza.event.UpdateFarmCropEvent;
import com.solviza.helper.FarmHelper;
import com.solviza.manager.UserManager;
import com.solviza.umeng.UMEvent;
import com.solviza.util.AppUtils;
import com.solviza.vm.land.LandDetailDomain;
import com.solviza.vm.land.LandDetailVm;
import com.solviza.widget.loading.PageLoading;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 地块详情页：按页展示农场下的地块，支持上下页切换与更换地块
 */
@SuppressWarnings("unchecked")
public class ShowLandDetailActivity extends BaseActivity implements View.OnClickListener, LandCallback {
    /**
     * Set from SaveLandEvent.isRestoreLand. While true, the result of the land-list screen
     * triggers a full refetch instead of a page jump. Both SUCCESS and ERROR of the merged request
     * reset it to false.
     */
    public boolean isRestoreLandExecuted = false;
    /**
     * Latest successful merged-request result; its land list backs the pager pages index for
     * index, so removals and replacements must touch both.
     */
    public LandDetailDomain mLandDetailDomain;
    public LandDetailVm mVm;
    public LandDetailNewEntryBinding mBinding;
    /**
     * Index of the page shown; updated by setupArrow on page selection and by setCurrentItem, and
     * used as the target of deletions and edits.
     */
    public int mCurrentItem = 0;
    public SafeViewPager2Adapt mViewPager2Adapt;
    public ViewPager2.OnPageChangeCallback mViewPager2OnPageChangeCallback;
    /**
     * Launches the land-list screen for switching lands; it must be registered in onCreate before
     * the activity is started.
     */
    public ActivityResultLauncher<Intent> mActivityResultLauncher;

    public Land mLand;
    public Farm mFarm;
    /**
     * Read from the intent and passed to bgLayout.bindTargetHi once the page is built.
     */
    public boolean isFromMapper;
    /**
     * Passed unchanged into every LandAnalysisTransform page.
     */
    public String mFarmLandsCacheKey;

    private void finishActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The adapter is detached before super.onDestroy so the pager lets go of its page
        // fragments while the activity still exists.
        if (null != mBinding) {
            mBinding.mViewPager2.setAdapter(null);
        }

        super.onDestroy();
        // Undoes both registrations from onCreate; without them the bus and LandCreatorComponent
        // would keep calling a destroyed activity.
        EventBus.getDefault().unregister(this);
        LandCreatorComponent.getInstance().unregisterCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();


        // Draws the layout under a transparent status bar; the action bar's top margin set in
        // onCreate keeps its content below the bar.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();



        if (Debug.debug()) {
            // startTime is not declared in this class, so the value subtracted here is the
            // superclass's member, not the locals in initIntent or onCreate.
            long end = System.currentTimeMillis();
            Log.i("耗时", "onResume 地块评价耗时-->>[" + getClass().getSimpleName() + "]==>程序运行时间：" + (end - startTime) + "毫秒");
        }
    }

    /**
     * 初始化参数
     *
     * @return 参数是否有效
     */
    public boolean initIntent() {
        // Returns false when there is no intent or it has no extras; the caller then shows a toast
        // and closes the page.
        if (null != getIntent()) {
            long startTime = System.currentTimeMillis();
            Bundle extras = getIntent().getExtras();
            if (null != extras) {
                //重要操作
                extras.setClassLoader(getClass().getClassLoader());

                mFarm = extras.getParcelable("farm");
                mLand = extras.getParcelable("land");
                isFromMapper = extras.getBoolean("isFromMapper", false);
                mFarmLandsCacheKey = extras.getString("farmLandsCacheKey");
            } else {
                return false;
            }

            // A missing or invalid farm does not fail the page; the user's current farm from
            // UserManager replaces it. A missing land is allowed, and the request then sends an
            // empty land id.
            if (!AppUtils.isValid(mFarm)) {
                //容错机制（农场无效时取用户当前农场）
                mFarm = UserManager.getInstance().getFarm();
            }

            if (Debug.debug()) {
                long end = System.currentTimeMillis();
                Log.i("耗时", "地块评价解析[" + getClass().getSimpleName() + "]程序运行时间：[" + (end - startTime) + "]毫秒");
            }

            return true;
        }
        return false;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long startTime1 = System.currentTimeMillis();
        EventBus.getDefault().register(this);
        LandCreatorComponent.getInstance().registerCallback(this);

        // The action bar gets a top margin equal to the status-bar height, because onResume makes
        // the status bar transparent and overlays the content.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_land_detail_layout);
        // 设置状态栏距离
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBinding.actionBar.getLayoutParams();
        layoutParams.topMargin = BarUtils.getStatusBarHeight();
        mBinding.actionBar.setLayoutParams(layoutParams);
        mBinding.setOnClickListener(this::onClick);


        // The ViewModel must exist before the LiveData is observed below and before
        // fetchHttpByLandAndFarm calls safeMergeRequest.
        mVm = new ViewModelProvider(this).get(LandDetailVm.class);
        //activity registers
        mActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {

                if (Debug.debug())
                    Log.i("地块详情", "result--->>" + JSON.toJSONString(result) + "===>>" + result);

                // The else branch belongs to the result-code check. A cancelled or non-OK return
                // still refetches if a restore happened meanwhile, so restored lands show up.
                if (ObjectUtils.isNotEmpty(result))
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (ObjectUtils.isNotEmpty(data)) {
                            // mLand is only replaced when a page set is loaded. Without a restore
                            // the pager jumps to the returned land; after a restore the whole list
                            // is fetched again, since it may now hold lands it did not have
                            // before.
                            if (null != mLandDetailDomain) {//安全检查
                                mLand = data.getParcelableExtra("land");
                                //地块详情切换/地块编辑(使用了地块列表页)源操作还原后 刷新数据集，获取最新地块/作物
                                if (isRestoreLandExecuted) {
                                    fetchHttpByLandAndFarm();
                                } else {
                                    setCurrentItemByLand(LandWithDelBean.createFrom(mLand));
                                }
                            }
                        }
                    } else {
                        if (isRestoreLandExecuted) {
                            fetchHttpByLandAndFarm();
                        }
                    }
            }
        });

        mVm.mMergeRequestLiveData.observe(this, new Observer<Resource<LandDetailDomain>>() {
            @Override
            public void onChanged(Resource<LandDetailDomain> resource) {
                if (Debug.debug())
                    Log.i("地块详情", "合并请求[ = " + JSON.toJSONString(resource) + "]");
                // Drives the loading indicator and the rebuild of pages. Every SUCCESS swaps in a
                // new domain and recreates the adapter rather than patching the old one.
                switch (resource.status) {
                    case LOADING:
                        tryShowLoading();
                        break;
                    case SUCCESS:
                        isRestoreLandExecuted = false;
                        mLandDetailDomain = resource.data;
                        setupAdapt();
                        tryHideLoading();
                        break;
                    case ERROR:
                        isRestoreLandExecuted = false;
                        tryHideLoading();
                        if (ObjectUtils.isNotEmpty(resource.message))
                            ToastUtils.showShort(resource.message);
                        break;
                    default:
                        break;
                }
            }
        });

        // The first fetch needs mFarm and mLand from initIntent, so the order of these two calls
        // matters.
        if (initIntent()) {//初始化参数
            fetchHttpByLandAndFarm();//取一次数据
        } else {
            ToastUtils.showShort("地块详情页参数异常");
            finishActivity();
        }

        mBinding.bgLayout.bindTargetHi(isFromMapper);

        if (Debug.debug()) {
            long end = System.currentTimeMillis();
            Log.i("耗时", "地块评价耗时-->>[" + getClass().getSimpleName() + "]==>程序运行时间：" + (end - startTime1) + "毫秒");
        }
    }

    /**
     * 网络查询处理逻辑
     */
    public void fetchHttpByLandAndFarm() {
        // The land id defaults to an empty string when no land was passed, so the request is still
        // sent for the whole farm.
        boolean sample = FarmHelper.isSample(mFarm);
        String s = FarmHelper.obtainFarmId(mFarm);

        mVm.safeMergeRequest(sample, s, null == mLand ? "" : mLand.landId);

        // A new PageLoading is attached to the same LiveData on every call, so each refetch gets
        // its own loading view.
        if (ObjectUtils.isNotEmpty(mVm.mMergeRequestLiveData))
            new PageLoading(this)
                    .attach(this)
                    .addSource(mVm.mMergeRequestLiveData);
    }


    /**
     * Builds one page per land in the domain list, each given its index, the farm and the cache
     * key. An empty list shows a toast and closes the page, and a missing domain closes it
     * silently.
     */
    public void setupAdapt() {
        if (ObjectUtils.isNotEmpty(mLandDetailDomain)) {//安全检查
            List<LandAnalysisTransform> fragments = new ArrayList<>();

            List<LandWithDelBean> landWithDelBeans = mLandDetailDomain.mLandList.getList();

            if (ObjectUtils.isNotEmpty(landWithDelBeans)) {
                int index = 0;
                for (LandWithDelBean l : landWithDelBeans) {
                    fragments.add(new LandAnalysisTransform(l, index++, mFarm, mFarmLandsCacheKey));
                }

                // The old adapter is detached before the new one is set, so its fragments are
                // dropped before the replacement pages are created.
                if (null != mViewPager2Adapt) {
                    mBinding.mViewPager2.setAdapter(null);
                }
                mViewPager2Adapt = new SafeViewPager2Adapt(this, fragments);
                mBinding.mViewPager2.setAdapter(mViewPager2Adapt);
                // State saving is off and only one page is kept on each side; pages are rebuilt
                // from the domain and not restored by the pager.
                mBinding.mViewPager2.setSaveEnabled(false);
                mBinding.mViewPager2.setOffscreenPageLimit(1);
                // Removes the callback from an earlier build so that repeated SUCCESS results do
                // not stack page listeners.
                mBinding.mViewPager2.unregisterOnPageChangeCallback(mViewPager2OnPageChangeCallback);


                //上下页切换
                mBinding.ivPre.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View v) {
                        // An arrow marked isAlpha is ignored. The index is changed in place before
                        // setCurrentItem, so after a click on next from page 2 both mCurrentItem
                        // and the domain's copy read 3.
                        if (mBinding.ivPre.isAlpha)return;
                        setCurrentItem(--mCurrentItem);
                    }
                });

                mBinding.ivNext.setOnClickListener(new View.OnClickListener() {
                    @SingleClick
                    @Override
                    public void onClick(View v) {
                        if (mBinding.ivNext.isAlpha)return;
                        setCurrentItem(++mCurrentItem);
                    }
                });

                mBinding.mViewPager2.registerOnPageChangeCallback(mViewPager2OnPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                        if (Debug.debug()) ;
                    }

                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        // The arrows are refreshed from the adapter's live item count, so they
                        // stay right after a page is removed.
                        setupArrow(mViewPager2Adapt.getItemCount(), position);

                        if (Debug.debug())
                            Log.i("地块详情", "size=[" + mViewPager2Adapt.getItemCount() + "]onPageSelected position=[" + position + "]");
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        super.onPageScrollStateChanged(state);
                        if (Debug.debug()) ;
                    }
                });

                // Reopens at the page the domain recorded, so a rebuild after refetch keeps the
                // user on the same index where possible.
                setCurrentItem(mCurrentItem = mLandDetailDomain.mCurrentItem);
            } else {
                ToastUtils.showShort("暂无地块");
                finishActivity();
            }
        } else {
            finishActivity();
        }
    }

    /**
     * 地块修改或者删除回调
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLandChange(SaveLandEvent event) {
        if (Debug.debug())
            Log.i("地块详情", "地块删除或还原回调[" + JSON.toJSONString(event) + "]");

        // The flag is stored before the early return, so the result callback knows to refetch
        // instead of only jumping to a page.
        isRestoreLandExecuted = event.isRestoreLand;
        if (isRestoreLandExecuted) return;//还原地块时由页面返回结果重新请求

        // Operation type 3 is a deletion. Deleting the only page closes the screen; otherwise the
        // entry at mCurrentItem is removed from the domain list and from the adapter, so the two
        // stay aligned.
        if (event.getOperateType() == 3) {//地块删除
            if (ObjectUtils.isNotEmpty(mViewPager2Adapt)) {
                if (mViewPager2Adapt.getItemCount() == 1) {
                    finishActivity();
                } else {
                    if (null != mLandDetailDomain)
                        ((List) mLandDetailDomain.mLandList.list).remove(mCurrentItem);
                    mViewPager2Adapt.removeFragmentByItem(mCurrentItem);
                }
            }
        }
    }

    /**
     * 地块创建回调
     *
     * @param resource
     * @param farm
     * @param isUploadLands
     */
    @Override
    public void onLandCreate(Resource<Land> resource, Farm farm, boolean isUploadLands) {
        // Only a successful creation that carries data is applied; loading and error resources are
        // ignored.
        if (resource.status == Status.SUCCESS) {
            Land dialandogBean = resource.data;
            if (null == dialandogBean) return;
            processLandCreateOrUpdate(dialandogBean);
        }
    }

    /**
     * 离线地块创建
     *
     * @param land
     */
    @Override
    public void onOfflineLandCreate(Land land) {
        processLandCreateOrUpdate(land);
    }

    @Override
    public void onBatchLandCreate(Resource resource, Farm farm, boolean isUploadLands) {
        LandCallback.super.onBatchLandCreate(resource, farm, isUploadLands);
    }

    @Override
    public void tryShowLoading() {
        // Because mVm is assigned in onCreate before the LiveData is observed, this skips the base
        // loading indicator for every LOADING state seen by the observer.
        if (null != mVm) {
            return;
        }
        super.tryShowLoading();
    }

    @Override
    public void tryHideLoading() {
        super.tryHideLoading();
    }

    @Override
    public boolean onLandCreateBeforeSubmit(Farm farm) {
        return LandCallback.super.onLandCreateBeforeSubmit(farm);
    }

    /**
     * 离线地块修改
     *
     * @param land
     * @param index
     */
    @Override
    public void onOfflineLandUpdate(Land land, int index) {
        // Offline edits go through the same path as server-confirmed ones.
        processLandCreateOrUpdate(land);
    }

    @Override
    public void onLandUpdate(Resource<Land> resource, int index, boolean isUploadLands) {
        if (resource.status == Status.SUCCESS) {
            Land dialandogBean = resource.data;
            if (null == dialandogBean) return;
            processLandCreateOrUpdate(dialandogBean);//修改 和 创建 处理方式相同
        }
    }

    @Override
    public void onLandDelete(Resource landDelete) {
        LandCallback.super.onLandDelete(landDelete);
    }

    @Override
    public void onLandGroupCreate(Resource landCreate) {
        LandCallback.super.onLandGroupCreate(landCreate);
    }

    @Override
    public void onLandGroupUpdate(Resource landCreate, int index) {
        LandCallback.super.onLandGroupUpdate(landCreate, index);
    }

    @Override
    public void onSyncLandJobDone(int realUploadCount, boolean isNeedDeleteCurrentPage, Exception exception) {
        LandCallback.super.onSyncLandJobDone(realUploadCount, isNeedDeleteCurrentPage, exception);
    }

    /**
     * 处理地块本地修改事件
     *
     * @param land
     */
    public void processLandCreateOrUpdate(Land land) {
        // Reads the land shown on the current page and stores it in mLand. Only when it equals the
        // incoming land is the list entry replaced by a fresh LandWithDelBean built from it. The
        // adapter is always told about the land, even when the current page shows a different one.
        // An out-of-range index or other failure is caught and logged, leaving the list unchanged.
        if (ObjectUtils.isNotEmpty(mLandDetailDomain)) {
            //当前页地块变更时更新列表
            final List<LandWithDelBean> landWithDelBeans = mLandDetailDomain.mLandList.getList();
            try {
                Land land_ = landWithDelBeans.get(mCurrentItem);
                if (ObjectUtils.equals(land, (mLand = land_))) {
                    LandWithDelBean dbUpdatemLandCallback = LandWithDelBean.createFrom(land);
                    mLandDetailDomain.updateList(mCurrentItem, dbUpdatemLandCallback);
                }

                if (null != mViewPager2Adapt)
                    mViewPager2Adapt.updateLandLogic(land);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setCurrentItem(int item) {
        // The pager moves without animation. The domain is then given mCurrentItem's value from
        // before this method changes it, unless onPageSelected has already updated it. The method
        // does not check item against the page count.
        mBinding.mViewPager2.setCurrentItem(item, false);

        //领域对象记录的是切换前的页码
        if (null != mLandDetailDomain)
            mLandDetailDomain.mCurrentItem = mCurrentItem;

        mCurrentItem = item;

        if (Debug.debug())
            Log.i("地块详情", "mCurrentItem=[" + mCurrentItem + "]");
    }

    /**
     * 联动列表/地图操作更改index
     */
    public void setCurrentItemByLand(final LandWithDelBean mSelecLand) {
        if (ObjectUtils.isNotEmpty(mSelecLand)) {
            if (null != mLandDetailDomain) {//安全检查
                final List<LandWithDelBean> landWithDelBeans = mLandDetailDomain.mLandList.getList();
                // Matches on the text form of the selected landId. If nothing matches, page 0 is
                // used; for example, ids a, b, c and selection c give page 2, while selection d
                // gives page 0.
                final int item = Stream.ofNullable(landWithDelBeans)
                        .findIndexed(new IndexedPredicate<LandWithDelBean>() {
                            @Override
                            public boolean test(int i, LandWithDelBean landWithDelBean) {
                                return (mSelecLand.landId + "").equals(landWithDelBean.landId);
                            }
                        }).orElseGet(() -> new IntPair(0, mLand)).getFirst();

                if (Debug.debug())
                    Log.i("地块详情", "切换第--->>" + item + "===>>页");

                setCurrentItem(item);
            }
        }
    }

    /**
     * Hides an arrow wherever there is no page in that direction. For example, size 3 at position
     * 0 hides only previous, at position 2 hides only next, and at position 1 shows both. Size 0
     * or 1 hides both.
     */
    public void setupArrow(int size, int position) {
        mCurrentItem = position;

        if (size <= 1) {
            mBinding.ivPre.setVisibility(View.INVISIBLE);
            mBinding.ivNext.setVisibility(View.INVISIBLE);
        } else if (position == 0) {
            mBinding.ivPre.setVisibility(View.INVISIBLE);
            mBinding.ivNext.setVisibility(View.VISIBLE);
        } else if (position == size - 1) {
            mBinding.ivPre.setVisibility(View.VISIBLE);
            mBinding.ivNext.setVisibility(View.INVISIBLE);
        } else {
            mBinding.ivPre.setVisibility(View.VISIBLE);
            mBinding.ivNext.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 作物更新后同步地块列表与页面
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCropLogic(UpdateFarmCropEvent event) {


        // Scene source 1 is skipped entirely: no list change and no adapter update.
        if (event.iSenceSource == 1)
        //画地块sdk作物提交尚未成功，不处理
        {
            if (ApiCenter.debug)
                Log.i("作物更新", "[" + getClass().getSimpleName() + "]" + "当前场景不请求接口[画地块sdk作物提交还没成功,刷新没有意义]");

            return;
        }

        if (ApiCenter.debug)
            Log.i("作物更新", "[" + getClass().getSimpleName() + "]" + event);

        try {
            final String iUpdateLandId = event.iLandCropSubmitJson.landId;
            if (ObjectUtils.isNotEmpty(iUpdateLandId) && ObjectUtils.isNotEmpty(mLandDetailDomain)) {
                final List<LandWithDelBean> landWithDelBeans = mLandDetailDomain.mLandList.getList();
                // Looks up the updated land's index in the domain list, using -1 when absent, so a
                // crop change for a land on another page still updates the right entry.
                final int item = Stream.ofNullable(landWithDelBeans)
                        .findIndexed(new IndexedPredicate<LandWithDelBean>() {
                            @Override
                            public boolean test(int i, LandWithDelBean landWithDelBean) {
                                return iUpdateLandId.equals(landWithDelBean.landId);
                            }
                        }).orElse(new IntPair<>(-1, null)).getFirst();


                if (item != -1) {
                    // The matching entry's crop, seeding, plant count, age and variety fields are
                    // copied from the submitted crop data. The entry is changed in place and then
                    // written back at the same index.
                    Land land_ = landWithDelBeans.get(item);
                    (land_).crop = event.iLandCropSubmitJson.cropName;
                    land_.cropCode = event.iLandCropSubmitJson.cropCode;
                    land_.cropIcon = event.iLandCropSubmitJson.cropIcon;
                    land_.cropType = event.iLandCropSubmitJson.cropType;

                    land_.seedDate = event.iLandCropSubmitJson.seedDate;
                    land_.seedMethod = event.iLandCropSubmitJson.seedMethod;
                    land_.seedMethodName = event.iLandCropSubmitJson.seedMethodName;
                    land_.plantNum = event.iLandCropSubmitJson.plantNum;
                    land_.age = event.iLandCropSubmitJson.age;
                    land_.varietyCode = event.iLandCropSubmitJson.varietyCode;
                    land_.varietyName = event.iLandCropSubmitJson.varietyName;
                    ((List) mLandDetailDomain.mLandList.list).set(item, land_);
                }
            }


            // The adapter is updated even when no list entry matched, so visible pages can react
            // on their own. A missing land id or crop payload ends in the catch and is only
            // logged.
            if (mViewPager2Adapt != null) {
                mViewPager2Adapt.updateCropLogic(event);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Opens the land list for the current farm in switching mode. The chosen land comes back
        // as the "land" extra through mActivityResultLauncher. With no farm only a toast is shown.
        if (id == R.id.btn_replace_land) {
            //切换地块
            UMEvent.evButtonClick("btn_fielddetails_change");
            if (ObjectUtils.isNotEmpty(mFarm)) {
                Intent intent = new Intent(this, MyLandListActivity.class);
                intent.putExtra("extra_farm", mFarm);
                intent.putExtra("extra_is_calcout", false);
                intent.putExtra("extra_is_switch_farm", true);
                intent.putExtra("key_selc_land_watch_details", false);
                intent.putExtra("extra_request_identifier", ArgcMapActivity.class.getName());
                mActivityResultLauncher.launch(intent);
            } else {
                ToastUtils.showShort("农场获取失败!!!");
            }
        } else if (id == farwolf.com.amap.R.id.iv_back) {
            finishActivity();
        }
    }
}

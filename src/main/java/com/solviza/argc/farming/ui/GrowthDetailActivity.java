/*
 * Shows one growth log record and lets its creator or the farm owner edit or delete it. onCreate
 * reads the farm and user id from the intent and lets GrowthViewModel read its own extras. It then
 * observes four LiveData streams and requests the detail and the weather for the view model's
 * growthLog id. A detail result fills the picture list and both observer containers and stores a
 * JSON copy of the detail in the view model. It also shows the more button directly for the
 * creator, or after a farm-owner check for anyone else. Delete posts a GrowthEvent and closes the
 * page. Update events received between onCreate and onDestroy reload the detail and the weather.
 */
package com.solviza.argc.farming.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.dialog.CommonDialog;
import com.solviza.argc.common.utils.OssPathUtils;
import com.solviza.argc.farming.R;
import com.solviza.argc.farming.adapter.ChoosePictureAdapter;
import com.solviza.bean.GrowthLogDetail;
import com.solviza.bean.GrowthWeather;
import com.solviza.argc.farming.databinding.ArgclibFarmingActGrouthDetailBinding;
import com.solviza.event.GrowthEvent;
import com.solviza.activity.plant.GrowthCreationActivity;
import com.solviza.argc.farming.util.LoadingIndicator;
import com.solviza.argc.farming.vm.GrowthViewModel;
import com.solviza.argc.http.Resource;
import com.solviza.argc.video.imgvideo.ShowImgVideoActivity;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 生长详情界面
 */
public class GrowthDetailActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set in onCreate before anything else touches it; the layout's clickable views all report to
     * onClick through setOnClickListener.
     */
    private ArgclibFarmingActGrouthDetailBinding mView;
    private GrowthViewModel mViewModel;

    /**
     * The popup and the delete dialog are each built on first use and reused afterwards.
     */
    private PopupWindow mMenuPopup;
    private CommonDialog mDeleteDialog;
    private ChoosePictureAdapter mPictureAdapter;

    /**
     * Comes from the "farm" extra and is replaced by the saved value on restore; it may be null,
     * and the owner check then gets an empty id.
     */
    public Farm mFarm;
    /**
     * Read from the "userid" extra, -1 when absent, and compared with the log's creatorId.
     */
    public int userId;


    private void initViews() {
        // The status bar is styled only on devices that support a dark status-bar font.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this).fitsSystemWindows(true)
                    .statusBarColorInt(Color.WHITE)
                    .statusBarDarkFont(true)
                    .init();
        }
        // Nested scrolling is off so the picture list scrolls with the outer NestedScrollView
        // instead of on its own.
        mView.rvPictures.setNestedScrollingEnabled(false);
        mPictureAdapter = new ChoosePictureAdapter();
        // Reads the adapter's current list on each click, so it follows later setPictures calls,
        // and opens the viewer on the URL that OssPathUtils.matchUrl builds from that entry.
        mPictureAdapter.setOnItemClickListener((view, position) ->
                ShowImgVideoActivity.start(true, 0,
                        OssPathUtils.matchUrl(mPictureAdapter.getPictures().get(position))));
        mPictureAdapter.setSelectMode(false);
        mView.rvPictures.setAdapter(mPictureAdapter);

        mView.svContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The toolbar gets a 4 dp shadow once the content is scrolled and loses it at the top,
            // where scrollY is 0.
            mView.toolbar.setElevation(scrollY != 0 ? SizeUtils.dp2px(4) : 0);
        });

        mView.setOnClickListener(this);
    }

    /**
     * A null result counts as not owner; INVISIBLE keeps the button's space in the layout, and
     * statuses other than SUCCESS and ERROR are ignored.
     */
    private void onCheckFarmOwner(Resource<Boolean> resource) {
        switch (resource.status) {
            case SUCCESS:
                boolean owner = resource.data != null && resource.data;
                mView.btnMore.setVisibility(owner ? View.VISIBLE : View.INVISIBLE);
                break;

            case ERROR:
                ToastUtils.showShort(resource.message);
                break;
        }
    }

    private void onDeleteGrowthLog(Resource<Object> resource) {
        switch (resource.status) {
            case SUCCESS:
                ToastUtils.showShort("删除成功");
                // Subscribers receive a TYPE_DEL event carrying the view model's growthLog, and
                // the page finishes after posting it.
                GrowthEvent event = new GrowthEvent();
                event.type = GrowthEvent.TYPE_DEL;
                event.growthLog = mViewModel.growthLog;
                EventBus.getDefault().post(event);
                finish();
                break;

            case ERROR:
                ToastUtils.showShort(resource.message);
                break;
        }
    }

    private void onLoadWeather(Resource<GrowthWeather> resource) {
        switch (resource.status) {
            case SUCCESS:
                ConstraintLayout.LayoutParams constraintLayoutParams = (ConstraintLayout.LayoutParams) mView.tvWet5Label.getLayoutParams();
                // With no data or no dayavgrh, the empty-environment view stays and the label
                // anchors to the parent's left edge; otherwise the label anchors to guide_line
                // only when soilhum10 is present.
                if (resource.data == null || resource.data.dayavgrh == null) {
                    constraintLayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                } else {
                    mView.tvEmptyEnvironment.setVisibility(View.GONE);
                    mView.vgEnvironmentInfo.setVisibility(View.VISIBLE);
                    mViewModel.setWeather(resource.data);
                    constraintLayoutParams.leftToLeft = (resource.data.soilhum10 != null)
                            ? R.id.guide_line : ConstraintLayout.LayoutParams.PARENT_ID;
                }
                // The edited params must be set back on the view for the new constraint to be
                // applied.
                mView.tvWet5Label.setLayoutParams(constraintLayoutParams);
                break;

            case ERROR:
                ToastUtils.showShort(resource.message);
                break;
        }
    }

    private void onLoadGrowthDetail(Resource<GrowthLogDetail> resource) {
        // The binding receives every status, loading included, before the switch handles only
        // SUCCESS and ERROR.
        mView.setResource(resource);

        switch (resource.status) {
            case SUCCESS:
                // Both containers are cleared before the null check, so a reload that returns no
                // data never leaves the previous items on screen.
                mView.vgGrowthObserverContainer.reset();
                mView.vgCropObserverContainer.reset();
                if (resource.data == null || resource.data.growLog == null) {
                    ToastUtils.showShort("暂无数据");
                    return;
                }

                // Serializing and parsing again yields separate objects; this copy is what the
                // edit menu sends to GrowthCreationActivity.
                String growthLogDetailJson = JSON.toJSONString(resource.data);
                mViewModel.growthLogDetail = JSON.parseObject(growthLogDetailJson, GrowthLogDetail.class);
                mViewModel.setGrowthLog(resource.data.growLog);
                boolean isCreator = resource.data.growLog.creatorId == userId;
                if (isCreator) {
                    mView.btnMore.setVisibility(View.VISIBLE);
                } else {
                    // For a non-creator, visibility is decided later in onCheckFarmOwner.
                    mViewModel.checkFarmOwner(mFarm != null ? mFarm.id : "");
                }
                // ofNullable turns a null photo list into an empty picture list.
                List<String> pictures = Stream.ofNullable(resource.data.growLog.growLogPhotos)
                        .map(photo -> photo.photo)
                        .toList();

                mPictureAdapter.setPictures(pictures);

                // With no pictures, the top and bottom padding are dropped so the empty list takes
                // no height.
                if (pictures.size() == 0) {
                    mView.rvPictures.setPadding(mView.rvPictures.getPaddingLeft(), 0,
                            mView.rvPictures.getPaddingRight(), 0);
                }
                mView.vgGrowthObserverContainer.addItems(resource.data.growLogObserves);
                mView.vgCropObserverContainer.addItems(resource.data.growLogPlantObserves);
                break;

            case ERROR:
                ToastUtils.showShort(resource.message);
                break;
        }
    }

    /**
     * The first call builds a 108 by 138 dp popup; later calls only show it again, 68 dp left of
     * and 7 dp above the anchor's lower-left corner.
     */
    private void showMoreClickPopupMenu(View anchor) {
        if (mMenuPopup == null) {
            mMenuPopup = new PopupWindow(this);
            mMenuPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mMenuPopup.setFocusable(true);
            mMenuPopup.setWidth(SizeUtils.dp2px(108));
            mMenuPopup.setHeight(SizeUtils.dp2px(138));
            FrameLayout container = new FrameLayout(this);
            ViewGroup menu = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.argclib_farming_layout_popup_menu,
                    container, false);
            // Every menu child gets the same listener, which first dismisses the popup; only
            // btn_delete and btn_edit then do anything.
            for (int i = 0; i < menu.getChildCount(); i++) {
                View item = menu.getChildAt(i);
                item.setOnClickListener(v -> {
                    mMenuPopup.dismiss();
                    if (v.getId() == R.id.btn_delete) {
                        // The dialog is built once; its positive button deletes the current
                        // growthLog id, and the result arrives in onDeleteGrowthLog.
                        if (mDeleteDialog == null) {
                            mDeleteDialog = new CommonDialog(this).setButton(DialogInterface.BUTTON_POSITIVE, "删除")
                                    .setButton(DialogInterface.BUTTON_NEGATIVE, "取消")
                                    .setTitle("删除长势")
                                    .setMessage("确定删除该条长势记录吗")
                                    .setOnClickListener((dialog, which) -> {
                                        if (which == DialogInterface.BUTTON_POSITIVE) {
                                            mViewModel.deleteGrowthLog(mViewModel.growthLog.id);
                                        }
                                    });
                        }
                        mDeleteDialog.show();
                    } else if (v.getId() == R.id.btn_edit) {
                        Intent intent = new Intent(this, GrowthCreationActivity.class);
                        // The JSON detail copy goes under "extra_growth_log_detail" together with
                        // the farm.
                        intent.putExtra("extra_growth_log_detail", JSON.toJSONString(mViewModel.growthLogDetail));
                        intent.putExtra("farm", mFarm);
                        startActivity(intent);
                    }
                });
            }
            mMenuPopup.setContentView(menu);
        }
        mMenuPopup.showAsDropDown(anchor, -SizeUtils.dp2px(68), -SizeUtils.dp2px(7));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_more) {
            showMoreClickPopupMenu(v);
        } else if (id == R.id.btn_retry) {
            // Retry reloads only the detail, not the weather.
            mViewModel.getGrowthLogDetail(mViewModel.growthLog.id);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = DataBindingUtil.setContentView(this, R.layout.argclib_farming_act_grouth_detail);
        Intent intent = getIntent();
        if (intent != null) {
            mFarm = intent.getParcelableExtra("farm");
            userId = intent.getIntExtra("userid", -1);
        }
        // handleIntent must set growthLog, because its id is read below to issue the first
        // requests.
        mViewModel = new ViewModelProvider(this).get(GrowthViewModel.class);
        mViewModel.handleIntent(intent);
        mView.setVm(mViewModel);
        mView.setHost(this);

        // Observers are attached before the requests are sent, so the first results reach these
        // handlers.
        mViewModel.growthLogDetailLiveData.observe(this, this::onLoadGrowthDetail);
        mViewModel.weatherLiveData.observe(this, this::onLoadWeather);
        mViewModel.deleteGrowthLogLiveData.observe(this, this::onDeleteGrowthLog);
        mViewModel.farmOwnerLiveData.observe(this, this::onCheckFarmOwner);

        // Shows loading state while loadLiveData reports it.
        new LoadingIndicator(this).addSource(mViewModel.loadLiveData);

        initViews();

        mViewModel.getGrowthLogDetail(mViewModel.growthLog.id);
        mViewModel.getWeather(mViewModel.growthLog.id);
        // Registered last; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    /**
     * Built once when the class loads, in the static block below, and describes this class's
     * onDestroy.
     */
    private static final JoinPoint.StaticPart onDestroyJoinPoint;

    static {
        Factory factory = new Factory("GrowthDetailActivity.java", GrowthDetailActivity.class);
        onDestroyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.solviza.argc.farming.ui.GrowthDetailActivity", "", "", "", "void"), 302);
    }

    @Override
    protected void onDestroy() {
        // PermissionAspect.onActivityDestroy receives a join point for this instance before the
        // framework's onDestroy runs.
        JoinPoint joinPoint = Factory.makeJP(onDestroyJoinPoint, this, this);
        PermissionAspect aspect = PermissionAspect.aspectOf();
        aspect.onActivityDestroy(joinPoint);
        super.onDestroy();
        // Unregistering stops events from reaching a destroyed page, and a popup still showing is
        // dismissed so its window does not outlive the activity.
        EventBus.getDefault().unregister(this);
        if (mMenuPopup != null && mMenuPopup.isShowing()) {
            mMenuPopup.dismiss();
        }
    }

    @Subscribe
    public void onGrowthEvent(GrowthEvent event) {
        // Only an update reloads, using the event's log id. A deletion is what this page
        // posts itself on delete.
        if (event.type == GrowthEvent.TYPE_UPDATE) {
            // Uses the event's id; the view model's growthLog is replaced when the new detail
            // arrives through setGrowthLog.
            mViewModel.getGrowthLogDetail(event.growthLog.id);
            mViewModel.getWeather(event.growthLog.id);
        }
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // This runs after onCreate, so the saved farm replaces the one read from the intent.
            mFarm = savedInstanceState.getParcelable("farm");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that onRestoreInstanceState can read it back under the same key.
        outState.putParcelable("farm", mFarm);
    }
}

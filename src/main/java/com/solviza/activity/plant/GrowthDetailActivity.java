/*
 * Shows one growth log's details, photos and weather, and lets the creator or a farm owner edit or
 * delete it. onCreate binds the layout to a GrowthViewModel, reads the log and the farm from the
 * intent, observes four LiveData results and then requests the detail and the weather for the log
 * id. Each callback fills the views as its Resource arrives. Editing passes the detail as JSON to
 * GrowthCreationActivity, deleting goes through a confirm dialog to the view model, and an
 * EventBus subscription reloads the screen when an update event arrives. The registration in
 * onCreate is paired with the unregistration in onDestroy.
 */
package com.solviza.activity.plant;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.activity.ShowImageActivity;
import com.solviza.adapter.ChoosePictureAdapter;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.databinding.ActGrouthDetailBinding;
import com.solviza.argc.http.Resource;
import com.solviza.base.activity.BaseActivity;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.GrowthLogDetail;
import com.solviza.bean.GrowthWeather;
import com.solviza.dialog.CommonDialog;
import com.solviza.event.GrowthEvent;
import com.solviza.manager.IntentManager;
import com.solviza.manager.UserManager;
import com.solviza.util.FileTypeUtils;
import com.solviza.util.LoadingIndicator;
import com.solviza.util.PowerMenuUtils;
import com.solviza.view.powermenu.CustomPowerMenu;
import com.solviza.vm.GrowthViewModel;

import farwolf.com.amap.R;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GrowthDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Data-binding object for the layout; it also receives the view model, this host and each
     * detail Resource for its binding expressions.
     */
    private ActGrouthDetailBinding mView;

    private GrowthViewModel mViewModel;

    /**
     * Edit/delete popup, created on the first tap of the more button and reused on later taps.
     */
    private CustomPowerMenu mMenuPopup;

    private ChoosePictureAdapter mPictureAdapter;
    private Farm mFarm;
    /**
     * Delete confirmation dialog, created on the first delete choice and reused afterwards.
     */
    private CommonDialog mDeleteDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mView = DataBindingUtil.setContentView(this, com.solviza.argc.R.layout.act_grouth_detail);
        mViewModel = new ViewModelProvider(this).get(GrowthViewModel.class);

        // The requests at the end of onCreate dereference mViewModel.growthLog, so it must already
        // be set when they run.
        mViewModel.handleIntent(getIntent());

        mView.setVm(mViewModel);
        mView.setHost(this);
        // The farm is kept here so it can be forwarded to the edit screen, and it is also given to
        // the view model.
        mFarm = getIntent().getParcelableExtra("farm");
        mViewModel.setFarm(mFarm);
        // Each observer is bound to this activity's lifecycle, so callbacks stop once it is
        // destroyed.
        mViewModel.growthLogDetailLiveData.observe(this, this::onLoadGrowthDetail);
        mViewModel.weatherLiveData.observe(this, this::onLoadWeather);
        mViewModel.deleteGrowthLogLiveData.observe(this, this::onDeleteGrowthLog);
        mViewModel.farmOwnerLiveData.observe(this, this::onCheckFarmOwner);

        new LoadingIndicator(this)
                .addSource(mViewModel.loadLiveData);

        initViews();

        mViewModel.getGrowthLogDetail(mViewModel.growthLog.id);
        mViewModel.getWeather(mViewModel.growthLog.id);
        // Only TYPE_UPDATE events are acted on; unregistration happens in onDestroy.
        EventBus.getDefault().register(this);
    }

    private void initViews() {

        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColorInt(Color.WHITE)
                    .statusBarDarkFont(true)
                    .init();
        }

        mView.rvPictures.setNestedScrollingEnabled(false);

        mPictureAdapter = new ChoosePictureAdapter();
        // Paths that FileTypeUtils counts as images open ShowImageActivity with the raw path; any
        // other path is treated as a video and passed through GlideUtil.matchUrl first.
        mPictureAdapter.setOnItemClickListener((view, position) -> {
            String path = mPictureAdapter.getPictures().get(position);
            if (FileTypeUtils.isImageType(path)) {
                Intent intent = new Intent(this, ShowImageActivity.class);
                intent.putExtra("image", path);
                startActivity(intent);
            } else {
                IntentManager.goShowVideo(this, GlideUtil.matchUrl(path));
            }
        });
        mPictureAdapter.setSelectMode(false);
        mView.rvPictures.setAdapter(mPictureAdapter);

        mView.svContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The toolbar shadow shows only when the content is scrolled: a scrollY of 0 gives
            // elevation 0, and any other offset gives 4dp converted to pixels.
            mView.toolbar.setElevation(scrollY == 0 ? 0 : SizeUtils.dp2px(4F));
        });
        // Hands this listener to the binding; onClick acts on the btn_more and btn_retry ids.
        mView.setOnClickListener(this);
    }

    /**
     * Only SUCCESS and ERROR are handled here; any other status reaches the screen only through
     * setResource.
     */
    private void onLoadGrowthDetail(Resource<GrowthLogDetail> it) {
        mView.setResource(it);
        switch (it.status) {
            case SUCCESS:
                // Both containers are reset before the null check, so the reset happens even when
                // the result carries no log.
                mView.vgGrowthObserverContainer.reset();
                mView.vgCropObserverContainer.reset();
                if (it.data == null || it.data.growLog == null) {
                    ToastUtils.showShort("暂无数据");
                    return;
                }
                // The round trip through fastjson gives the view model a separate object parsed
                // from it.data; the edit screen later serialises that object.
                String jsonString = JSON.toJSONString(it.data);
                mViewModel.growthLogDetail = JSON.parseObject(jsonString, GrowthLogDetail.class);
                mViewModel.setGrowthLog(it.data.growLog);

                // Compares the log's creator with the signed-in user. The creator sees the more
                // button at once, while anyone else waits for onCheckFarmOwner to decide.
                int userId = UserManager.getInstance().getUser(Utils.getApp()).getUserId();
                boolean isMine = it.data.growLog.creatorId == userId;
                if (isMine) {
                    mView.btnMore.setVisibility(View.VISIBLE);
                } else {
                    String farmId = UserManager.getInstance().getFarmId();
                    mViewModel.checkFarmOwner(farmId);
                }
                // ofNullable turns a null photo list into an empty list, so a log without photos
                // gives size 0 instead of failing.
                List<String> pictures = Stream.ofNullable(it.data.growLog.growLogPhotos).map(e -> e.photo).toList();
                mPictureAdapter.setPictures(pictures);
                // With no photos, the list's top and bottom padding is dropped so it takes no
                // vertical space; the left and right padding stay.
                if (pictures.size() == 0) {
                    mView.rvPictures.setPadding(mView.rvPictures.getPaddingLeft(), 0, mView.rvPictures.getPaddingRight(), 0);
                }

                mView.vgGrowthObserverContainer.addItems(it.data.growLogObserves);
                mView.vgCropObserverContainer.addItems(it.data.growLogPlantObserves);

                break;
            case ERROR:
                ToastUtils.showShort(it.message);
                break;
        }
    }

    private void onCheckFarmOwner(Resource<Boolean> it) {
        switch (it.status) {
            case SUCCESS:
                // A null answer counts as not the owner; INVISIBLE hides the button but keeps its
                // space in the layout.
                boolean isFarmOwner = it.data == null ? false : it.data;
                mView.btnMore.setVisibility(isFarmOwner ? View.VISIBLE : View.INVISIBLE);
                break;
            case ERROR:
                ToastUtils.showShort(it.message);
                break;
        }
    }

    private void onDeleteGrowthLog(Resource<Object> it) {
        switch (it.status) {
            case SUCCESS:
                ToastUtils.showShort("删除成功");
                GrowthEvent event = new GrowthEvent();
                // This tells other subscribers the log was deleted; this screen only reacts to
                // updates. The event is posted before finish.
                event.type = GrowthEvent.TYPE_DEL;
                // The event carries the view model's current log, which is the one just deleted.
                event.growthLog = mViewModel.growthLog;
                EventBus.getDefault().post(event);
                // Finishing right after the post leaves no detail screen open for a log that no
                // longer exists.
                finish();
                break;
            case ERROR:
                ToastUtils.showShort(it.message);
                break;
        }
    }

    private void onLoadWeather(Resource<GrowthWeather> it) {
        switch (it.status) {
            case SUCCESS:
                // Positions tvWet5Label: its left edge goes to the parent (id 0) when the data or
                // dayavgrh is missing, or when soilhum10 is null; otherwise it goes against
                // guide_line.
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mView.tvWet5Label.getLayoutParams();
                // Without dayavgrh, the visibility of the empty-environment views is left
                // unchanged and the weather is not stored in the view model.
                if (it.data == null || it.data.dayavgrh == null) {
                    lp.leftToLeft = 0;
                } else {
                    mView.tvEmptyEnvironment.setVisibility(View.GONE);
                    mView.vgEnvironmentInfo.setVisibility(View.VISIBLE);
                    mViewModel.setWeather(it.data);
                    lp.leftToLeft = it.data.soilhum10 == null ? 0 : R.id.guide_line;
                }
                // The layout params are set again so the changed constraint is applied to the
                // view.
                mView.tvWet5Label.setLayoutParams(lp);
                break;
            case ERROR:
                ToastUtils.showShort(it.message);
                break;
        }
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.btn_more) {
            if (mMenuPopup == null) {
                mMenuPopup = PowerMenuUtils.getIconPowerMenu(this,
                        (position, item) -> {
                            // Menu position 0 opens the editor and position 1 asks to delete; the
                            // popup is dismissed after either choice.
                            if (position == 0) {
                                Intent intent = new Intent(GrowthDetailActivity.this, GrowthCreationActivity.class);
                                // Sends the view model's parsed copy of the detail as JSON,
                                // together with the farm, so the edit screen starts from the
                                // current values.
                                intent.putExtra("extra_growth_log_detail", JSON.toJSONString(mViewModel.growthLogDetail));
                                intent.putExtra("farm", mFarm);
                                startActivity(intent);
                            } else if (position == 1) {
                                if (mDeleteDialog == null) {
                                    mDeleteDialog = new CommonDialog(GrowthDetailActivity.this)
                                            .setButton(DialogInterface.BUTTON_POSITIVE, "删除")
                                            .setButton(DialogInterface.BUTTON_NEGATIVE, "取消")
                                            .setTitle("删除长势")
                                            .setMessage("确定删除该条长势记录吗")
                                            .setOnClickListener((dialogInterface, i) -> {
                                                // Only the positive button deletes; the outcome
                                                // arrives in onDeleteGrowthLog.
                                                if (i == DialogInterface.BUTTON_POSITIVE) {
                                                    mViewModel.deleteGrowthLog(mViewModel.growthLog.id);
                                                }
                                            });
                                }
                                mDeleteDialog.show();
                            }
                            mMenuPopup.dismiss();
                        });
            }
            // Drops the popup below the more button, shifted 65dp left and 7dp up.
            mMenuPopup.showAsDropDown(v, -SizeUtils.dp2px(65), -SizeUtils.dp2px(7F));
        } else if (id == com.solviza.argc.R.id.btn_retry) {
            // Retry reloads only the detail; the weather is not requested again.
            mViewModel.getGrowthLogDetail(mViewModel.growthLog.id);
        }
    }

    @Override
    protected void onDestroy() {
        // PermissionAspect runs its activity-destroy handling first, with a join point for this
        // onDestroy call built from the static part.
        PermissionAspect.aspectOf().onActivityDestroy(Factory.makeJP(onDestroyStaticPart, this, this));
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Dismisses a popup that is still open so it does not outlive the activity window.
        if (mMenuPopup != null && mMenuPopup.isShowing()) {
            mMenuPopup.dismiss();
        }
    }

    @Subscribe
    public void onGrowthEvent(GrowthEvent event) {
        // Only TYPE_UPDATE reloads; delete events, including the one this screen posts, are
        // ignored here.
        switch (event.type) {
            case GrowthEvent.TYPE_UPDATE:
                // Reloads both the detail and the weather with the event's log id rather than the
                // view model's.
                mViewModel.getGrowthLogDetail(event.growthLog.id);
                mViewModel.getWeather(event.growthLog.id);
                break;
        }
    }

    static {
        // Builds the static part for the onDestroy join point once, when the class loads.
        Factory factory = new Factory("GrowthDetailActivity.java", GrowthDetailActivity.class);
        onDestroyStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.solviza.activity.plant.GrowthDetailActivity", "", "", "", "void"), 284);
    }

    private static JoinPoint.StaticPart onDestroyStaticPart;
}

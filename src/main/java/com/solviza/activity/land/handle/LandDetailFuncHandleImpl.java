/*
 * Binds the land detail actions to one activity, land and farm: it keeps them in fields, gets the
 * FarmGrowthListViewModel scoped to the given fragment and forwards each action method to the
 * matching static helper of the interface. The constructor also wires the view model's share,
 * delete and full-delete results: one loading indicator follows all three, a successful share
 * opens the share panel, and a successful delete of either kind posts a SaveLandEvent.
 */
package com.solviza.activity.land.handle;

import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.solviza.activity.land.vm.FarmGrowthListViewModel;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.bean.LandShareBean;
import com.solviza.bean.LandWithDelBean;
import com.solviza.event.SaveLandEvent;
import com.solviza.manager.UserManager;
import com.solviza.util.AppUtils;
import com.solviza.util.LoadingIndicator;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;

public class LandDetailFuncHandleImpl implements ILandDetailFuncHandle {
    public final AppCompatActivity activity;
    /**
     * Not final: updateLand swaps it, and every helper reads it through getSource, so later
     * actions use the new land.
     */
    public Land mLand;
    public final Farm mFarm;
    public final FarmGrowthListViewModel mViewModel;
    public final String mFarmLandsCacheKey;
    /**
     * A single indicator covers delete, share and full delete, so a loading state from any of
     * these requests shows through the same view.
     */
    public LoadingIndicator mLoadingIndicator;

    /**
     * ILandDetailFuncHandle 静态代理实现类
     */
    public LandDetailFuncHandleImpl(
            Fragment viewModelOwner,
            AppCompatActivity activity,
            Land mLand, Farm mFarm, String mFarmLandsCacheKey) {
        this.activity = activity;
        this.mLand = mLand;
        this.mFarm = mFarm;
        this.mFarmLandsCacheKey = mFarmLandsCacheKey;

        // The provider is keyed on the fragment, so this handle and the fragment get the same view
        // model instance for this class.
        mViewModel = new ViewModelProvider(viewModelOwner).get(FarmGrowthListViewModel.class);
        // The farm is set before any request can start, so the view model already has it when a
        // share or delete runs.
        mViewModel.setFarm(mFarm);
        // 整个地块详情操作，使用同一个LoadingIndicator来显示loading效果
        mLoadingIndicator = new LoadingIndicator(activity);
        mLoadingIndicator.addSource(mViewModel.mDeleteLandResult);
        mLoadingIndicator.addSource(mViewModel.mShareLand);
        mLoadingIndicator.addSource(mViewModel.mShiftDeleteLandLiveData);

        // Observers follow the fragment's lifecycle; loading states fall to the default branch
        // here because the indicator shows them.
        mViewModel.mShareLand.observe(viewModelOwner, new Observer<Resource<LandShareBean>>() {
            @Override
            public void onChanged(Resource<LandShareBean> landShareBeanResource) {
                switch (landShareBeanResource.status) {
                    case ERROR:
                        ToastUtils.showShort(landShareBeanResource.message);
                        break;
                    case SUCCESS:
                        showShareView(landShareBeanResource.data);
                        break;
                    default:
                        break;
                }
            }
        });
        mViewModel.mShiftDeleteLandLiveData.observe(viewModelOwner, new Observer<Resource<Object>>() {
            @Override
            public void onChanged(Resource<Object> shiftDeleteLandRes) {
                switch (shiftDeleteLandRes.status) {
                    case ERROR:
                        // Falls back to a fixed failure text when the server message is empty or
                        // null.
                        ToastUtils.showShort(TextUtils.isEmpty(shiftDeleteLandRes.message) ? "删除失败" : shiftDeleteLandRes.message);
                        break;
                    case SUCCESS:
                        // Posts the same event that the local delete path posts, so listeners
                        // refresh the same way after a local, remote or full delete.
                        EventBus.getDefault().post(new SaveLandEvent(3));
                        break;
                }
            }
        });
        mViewModel.mDeleteLandResult.observe(viewModelOwner, new Observer<Resource<Object>>() {
            @Override
            public void onChanged(Resource<Object> deleteLandRes) {
                switch (deleteLandRes.status) {
                    case ERROR:
                        ToastUtils.showShort(TextUtils.isEmpty(deleteLandRes.message) ? "删除失败" : deleteLandRes.message);
                        break;
                    case SUCCESS:
                        EventBus.getDefault().post(new SaveLandEvent(3));
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the four listed button ids act and any other view id is ignored; migrate and full
        // delete have no button case here.
        switch (view.getId()) {
            case R.id.tvNewEdit:
                //编辑地块，先判断是否有网络
                editLandAction();
                break;
            case R.id.tvNewShare:
                //分享地块
                shareLandAction();
                break;
            case R.id.tvNewNavig:
                //导航地块
                navigationLandAction();
                break;
            case R.id.tvNewDel:
                // 删除地块
                delLandAction();
                break;
        }
    }

    @Override
    public AppCompatActivity getActivity() {
        return activity;
    }

    @Override
    public void completelyDelLandAction() {
        ILandDetailFuncHandle.showCompletelyDeleteDialog(this);
    }

    @Override
    public void delLandAction() {
        ILandDetailFuncHandle.showDeleteLandDialog(this);
    }

    @Override
    public void deleteLand() {
        ILandDetailFuncHandle.performDeleteLand(this);
    }

    @Override
    public void editLandAction() {
        ILandDetailFuncHandle.startEditLand(this);
    }

    @Override
    public Farm getFarm() {
        return mFarm;
    }

    @Override
    public String getFarmLandsCacheKey() {
        return mFarmLandsCacheKey;
    }

    @Override
    public boolean getIsSample() {
        // Uses the farm's own flag when mFarm passes AppUtils.isValid; otherwise it falls back to
        // the flag held by UserManager.
        return AppUtils.isValid(mFarm) ? mFarm.isSample() : UserManager.getInstance().farmIsSample();
    }

    @Override
    public Land getSource() {
        return mLand;
    }

    @Override
    public FarmGrowthListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void migrateLandAction() {
        ILandDetailFuncHandle.showMigrateDialog(this);
    }

    @Override
    public void navigationLandAction() {
        ILandDetailFuncHandle.showNavigationMenu(this);
    }

    @Override
    public PopupWindow operationLandAction(View view) {
        return ILandDetailFuncHandle.createOperationPop(this, view);
    }

    @Override
    public void shareFarmToWX(SHARE_MEDIA media, LandShareBean bean) {
        ILandDetailFuncHandle.performShareFarmToWX(this, media, bean);
    }

    @Override
    public void shareLandAction() {
        ILandDetailFuncHandle.performShareLand(this);
    }

    @Override
    public void showShareView(LandShareBean bean) {
        ILandDetailFuncHandle.performShowShareView(this, bean);
    }

    @Override
    public void updateLand(LandWithDelBean mLand) {
        // A LandWithDelBean is stored directly as the held land, so from this point getSource
        // returns it.
        this.mLand = mLand;
    }
}

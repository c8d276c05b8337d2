/*
 * Gives one land's detail screen its actions: the operation popup, delete, migrate, navigate,
 * share and edit, most of them passed to static helpers of ILandDetailFuncHandle with this handler
 * as the context from which they read the activity, farm, land, cache key and view model. The
 * constructor builds a view model private to this handler, points it at the farm, and observes its
 * delete and shift-delete results for the activity's lifecycle. A finished delete then shows a
 * toast on error or posts a SaveLandEvent on success, and updateLand swaps the land that later
 * actions work on.
 */
package com.solviza.activity.land.handle;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.solviza.Debug;
import com.solviza.activity.land.vm.FarmGrowthListViewModel;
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

public class LandManagerHandler implements ILandDetailFuncHandle {

    public final FragmentActivity activity;
    /**
     * Not final: updateLand replaces it, and getSource hands the current value to the helpers.
     */
    public Land mLand;
    public final Farm mFarm;
    /**
     * Built from the farm id, so handlers of the same farm share one key; a farm with id 12 gives
     * key_farm_lands_cache@12.
     */
    public final String mFarmLandsCacheKey;

    public LoadingIndicator mLoadingIndicator;
    public final FarmGrowthListViewModel mViewModel;

    /**
     * Static, so it counts delete callbacks across every handler in the process; it is only
     * touched when Debug.debug() is true.
     */
    public static int count;

    public LandManagerHandler(FragmentActivity activity, Land mLand, Farm mFarm) {
        this.activity = activity;
        this.mLand = mLand;
        this.mFarm = mFarm;
        // mFarm must be non-null here, since its id is read at once.
        this.mFarmLandsCacheKey = "key_farm_lands_cache@" + this.mFarm.id;
        // Each handler has its own view model in the activity, so its observers receive only the
        // results of its own requests, not those of other handlers (e.g. one per land editor) on
        // the same activity, nor a result that came before it was created.
        this.mViewModel = new ViewModelProvider(activity).get(
                "LandManagerHandler@" + System.identityHashCode(this), FarmGrowthListViewModel.class);
        // Must run before any delete or share, because the view model picks the sample or regular
        // repository from this farm on each request.
        this.mViewModel.setFarm(mFarm);
        this.mLoadingIndicator = new LoadingIndicator(activity);
        // The indicator is fed only by this handler's own view model, so another handler's delete
        // or share does not reach it.
        this.mLoadingIndicator.addSource(this.mViewModel.mDeleteLandResult);
        this.mLoadingIndicator.addSource(this.mViewModel.mShareLand);

        // With the activity as owner these callbacks last until it is destroyed; LOADING and any
        // other status fall through the switch and do nothing.
        this.mViewModel.mShiftDeleteLandLiveData.observe(activity, new Observer<Resource<Object>>() {
            @Override
            public void onChanged(Resource<Object> listResource) {

                switch (listResource.status) {
                    case SUCCESS: {
                        // Success only posts the event; unlike a plain delete, doDeleteLandSuccess
                        // is not called here.
                        EventBus.getDefault().post(new SaveLandEvent(3));
                    }
                    break;
                    case ERROR: {
                        // An empty server message falls back to the fixed failure text.
                        ToastUtils.showShort(TextUtils.isEmpty(listResource.message) ? "删除失败" : listResource.message);
                    }
                    break;
                }
            }
        });

        // Observing also makes the switchMap result active, which is what lets an id posted by
        // deleteLand start the repository call.
        this.mViewModel.mDeleteLandResult.observe(activity, new Observer<Resource<Object>>() {
            @Override
            public void onChanged(Resource<Object> listResource) {
                if (Debug.debug()) count++;
                if (Debug.debug()) Log.e("地块", this.getClass().getSimpleName() + "|删除地块回调命中|" + this +" count[" + count +"]" );
                switch (listResource.status) {
                    case SUCCESS: {
                        doDeleteLandSuccess();
                        EventBus.getDefault().post(new SaveLandEvent(3));
                    }
                    break;
                    case ERROR: {
                        ToastUtils.showShort(TextUtils.isEmpty(listResource.message) ? "删除失败" : listResource.message);
                    }
                    break;
                }
            }
        });
    }

    /**
     * Empty hook for subclasses, called on a successful delete just before SaveLandEvent is
     * posted.
     */
    public void doDeleteLandSuccess() {
    }

    public PopupWindow iPopupWindow;

    @Override
    public PopupWindow operationLandAction(View view) {
        // A popup still showing is dismissed first, so repeated taps leave only the newest one on
        // screen.
        if (iPopupWindow != null && iPopupWindow.isShowing()) {
            iPopupWindow.dismiss();
        }
        iPopupWindow = ILandDetailFuncHandle.createOperationPop(this,view);
        // The helper may return null, in which case nothing is shown and null goes back to the
        // caller.
        if (iPopupWindow != null) {
            iPopupWindow.showAsDropDown(view);
        }
        return iPopupWindow;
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
    public FragmentActivity getActivity() {
        return activity;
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
        // Same rule as the view model's getIsSample: the farm's own flag when the farm is valid,
        // else the user-wide flag.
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
    public void onClick(View v) {

    }

    @Override
    public void shareFarmToWX(SHARE_MEDIA share_media, LandShareBean landShareBean) {
        ILandDetailFuncHandle.performShareFarmToWX(this,share_media,landShareBean);
    }

    @Override
    public void shareLandAction() {
        ILandDetailFuncHandle.performShareLand(this);
    }

    @Override
    public void showShareView(LandShareBean data) {
        ILandDetailFuncHandle.performShowShareView(this, data);
    }

    @Override
    public void updateLand(LandWithDelBean landWithDelBean) {
        // Only the reference changes; the view model is not told, and later actions such as share
        // or delete read the new land through getSource.
        this.mLand = landWithDelBean;
    }
}

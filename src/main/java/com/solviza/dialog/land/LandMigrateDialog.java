/*
 * Bottom-anchored, full-screen dialog that moves one land to another farm. On setup it loads the
 * farm list through FarmViewModel into a searchable adapter, where picking a farm sets iMoveToFarm
 * and toFarmName. Confirm opens a tip dialog, whose positive button opens a second warning dialog,
 * whose positive button sends the move request. The move result arrives through the
 * iMoveLandLiveData observer. On success that observer announces the land deletion and calls
 * closeSelf to dismiss all three dialogs. The observers are registered against the activity and
 * removed in dismiss.
 */
package com.solviza.dialog.land;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Pair;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.adapter.land.LandMigrateAdapter;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.common.dialog.BaseViewBindingDialog;
import com.solviza.argc.common.loading.ArgcxLoadingIndicator;
import com.solviza.argc.databinding.DialogLandMigrateActionBinding;
import com.solviza.argc.farming.view.NoContentLayout;
import com.solviza.argc.http.Resource;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.bean.PagedData;
import com.solviza.bean.land.MoveLandReq;
import com.solviza.dialog.CommonDialog3;
import com.solviza.manager.WrapContentLinearLayoutManager;
import com.solviza.event.FarmEvent;
import com.solviza.sdk.FarmEventSdk;
import com.solviza.vm.FarmViewModel;
import com.solviza.widget.comm.search.CommSearchFunLayout;

import java.util.List;

public class LandMigrateDialog extends BaseViewBindingDialog<DialogLandMigrateActionBinding> {

    //ui
    public FragmentActivity activity;
    /**
     * Created only when the activity is alive at setup; otherwise it stays null, which the search
     * and farm list callbacks check for.
     */
    public LandMigrateAdapter mAdapter;
    public ArgcxLoadingIndicator iArgcxLoadingIndicator;
    /**
     * Second warning dialog; it stays null until the tip dialog's positive button is pressed, and
     * each such press replaces it with a new dialog.
     */
    public CommonDialog3 iMoveLandDialog;
    /**
     * First tip dialog, created again on each onConfirm call.
     */
    public CommonDialog3 iCommonTipDialog;

    //viewmodel
    public FarmViewModel iFarmViewModel;
    public Observer<Resource<Object>> iMoveLandObserver;
    public Observer<Resource<PagedData<Farm>>> iFarmListObserver;

    //data
    public List<Farm> iDataList;
    public Farm iFarm;
    /**
     * Target farm chosen in the list; while it is null the warning dialog's positive button sends
     * no request.
     */
    public Farm iMoveToFarm;
    public Land iLand;
    /**
     * Name of the chosen farm, used both in the tip line and in the tip dialog message.
     */
    public String toFarmName;

    /**
     * Only this constructor sets activity and the land; the theme constructor leaves both null.
     */
    public LandMigrateDialog(FragmentActivity activity, Farm farm, Land land) {
        super(activity);
        this.activity = activity;
        this.iFarm = farm;
        this.iLand = land;
    }

    public LandMigrateDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void initDataBinding(DialogLandMigrateActionBinding binding) {
        setCanCancel(false);
        // Width and height fill the window; setupWindowManagerLayoutParams adds bottom gravity.
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Back dismisses the dialog and consumes the key. It calls dismiss, not closeSelf, so
        // the farm update is not sent.
        setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dialog1.dismiss();
                return true;
            } else {
                return false;
            }
        });
        //UI
        if (ActivityUtils.isActivityAlive(activity)) {
            (this.mAdapter = new LandMigrateAdapter(activity, false, new LandMigrateAdapter.OnItemClickListener() {
                @Override
                public void onRestoreFarm(Farm item) {

                }
                @Override
                public void onItemClick(Pair<Boolean, Farm> item) {
                }
            }) {
                // Records the chosen target farm and its name. The tip line updates only when the
                // farm's isDefault is "1". Otherwise the tip is hidden.
                @Override
                public void touchSelect(Pair<Boolean, Farm> value) {
                    super.touchSelect(value);
                    iMoveToFarm = value.second;
                    toFarmName = iMoveToFarm.name;
                    if ("1".equals(iMoveToFarm.isDefault)) {
                        mViewBinding.iLandMigrateTipsTv.setVisibility(View.VISIBLE);
                        // With no land, the tip line is made visible but its text is left as it
                        // was.
                        if (iLand != null) {
                            String landName = iLand.landName;
                            SpanUtils.with(mViewBinding.iLandMigrateTipsTv)
                                    .append("将")
                                    .setForegroundColor(ColorUtils.getColor(R.color.color_ff6c768e))
                                    .append("“" + landName + "”")
                                    .setForegroundColor(ColorUtils.getColor(R.color.color_ff13c26b))
                                    .append("迁移至农场")
                                    .setForegroundColor(ColorUtils.getColor(R.color.color_ff6c768e))
                                    .append("“" + toFarmName + "”")
                                    .setForegroundColor(ColorUtils.getColor(R.color.color_ff13c26b))
                                    .create();
                        }
                    } else {
                        mViewBinding.iLandMigrateTipsTv.setVisibility(View.GONE);
                    }
                }
            })
                    .setEmptyView(new NoContentLayout(activity));

            // Confirm and cancel go through the SingleClick listeners; confirm calls onConfirm
            // only when iDataList has entries.
            mViewBinding.iConfirmTv.setOnClickListener(new LandMigrateDialog$3(this));

            mViewBinding.iCancelTv.setOnClickListener(new LandMigrateDialog$4(this));

            mViewBinding.iCommSearchFunLayout.hideSearchTv().resetPadding();
            mViewBinding.iCommSearchFunLayout.setTouchClearListener(new CommSearchFunLayout.CommSearchClearListener() {
                @Override
                public void onBack() {

                }

                @Override
                public void clearClick() {
                    // Clearing the field sends an empty query to the adapter's filter through
                    // onSearch.
                    onSearch("");
                }

                @Override
                public void onSearch(String query) {
                    // Searching filters the rows already loaded in the adapter; no new request
                    // goes to the view model.
                    if (mAdapter != null) {
                        mAdapter.filter(query);
                    }
                }
            });

            mViewBinding.iRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(activity));
            mViewBinding.iRecyclerView.setAdapter(mAdapter);

            //view model
            this.iFarmViewModel = new ViewModelProvider(activity).get(FarmViewModel.class);
            this.iArgcxLoadingIndicator = new ArgcxLoadingIndicator(activity);
            // The loading indicator follows both the farm list request and the move request.
            this.iArgcxLoadingIndicator.addSource(iFarmViewModel.iFarmListResult);
            this.iArgcxLoadingIndicator.addSource(iFarmViewModel.iMoveLandLiveData);
            this.iFarmViewModel.iMoveLandLiveData.observe(activity, iMoveLandObserver = new Observer<Resource<Object>>() {
                @Override
                public void onChanged(Resource<Object> result) {
                    // The last move made in this activity arrives as soon as the observer is
                    // added; only a move asked from this dialog's second confirmation counts.
                    if (iMoveLandDialog == null) return;
                    switch (result.status) {
                        case SUCCESS:
                            ToastUtils.showShort(result.message);
                            // Success notifies land observers with the moved land as a delete,
                            // then closeSelf sends the farm update and dismisses every dialog of
                            // the flow.
                            LandCreatorComponent.getInstance().getLandObservable().notifyLandDelete(Resource.success(iLand));
                            closeSelf();
                            break;
                        case ERROR:
                            // On error only a toast shows; both confirmation dialogs stay open, so
                            // pressing the warning's positive button again sends the request
                            // again. Any other status is ignored here.
                            ToastUtils.showShort(result.message);
                            break;
                    }
                }
            });
            this.iFarmViewModel.iFarmListResult.observe(activity, iFarmListObserver = new Observer<Resource<PagedData<Farm>>>() {
                @Override
                public void onChanged(Resource<PagedData<Farm>> result) {
                    switch (result.status) {
                        case SUCCESS:
                            PagedData<Farm> data = result.data;
                            // A success without data leaves iDataList as it was, so the confirm
                            // check keeps its previous result.
                            if (data != null && mAdapter != null) {
                                // This list is what the confirm listener checks; a null list in
                                // the page counts as empty there.
                                iDataList = data.list;
                                mAdapter.initData(iDataList);
                            }
                            break;
                        case ERROR:
                            ToastUtils.showShort(result.message);
                            break;
                    }
                }
            });

            // Requested after both observers are attached, so the result reaches the list
            // observer.
            this.iFarmViewModel.obtainFarmList();
        }
    }

    /**
     * Ends the flow. It sends a farm update, dismisses whichever confirmation dialogs exist, then
     * dismisses this dialog.
     */
    public void closeSelf() {
        // The update event goes out before the dialogs close; the dismissals are null-checked
        // because the two confirmation dialogs exist only after onConfirm and its positive button
        // ran.
        FarmEventSdk.send(FarmEvent.TYPE_UPDATE);
        if (iMoveLandDialog != null) {
            iMoveLandDialog.dismiss();
        }
        if (iCommonTipDialog != null) {
            iCommonTipDialog.dismiss();
        }
        dismiss();
    }

    /**
     * The observers go with the dialog, so a dismissed dialog no longer answers later results in
     * the same activity.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        // The view model is null when setup skipped a dead activity, so there are no observers to
        // remove then.
        if (iFarmViewModel != null) {
            iFarmViewModel.iMoveLandLiveData.removeObserver(iMoveLandObserver);
            iFarmViewModel.iFarmListResult.removeObserver(iFarmListObserver);
        }
    }

    /**
     * Opens the two-step confirmation; when the activity is gone, no dialog is shown. Each
     * negative button dismisses its own dialog explicitly. The positive buttons dismiss nothing
     * here, and closeSelf dismisses both after a successful move.
     */
    public void onConfirm() {
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        //地块迁移提示
        (iCommonTipDialog = new CommonDialog3(activity) {
            @Override
            public void initLogic() {
                super.initLogic();
                // toFarmName is set once a farm was picked; before that the message text is left
                // unset.
                if (iLand != null && toFarmName != null) {
                    String landName = iLand.landName;
                    SpanUtils.with(iBinding.tvMsg)
                            .append("将")
                            .setForegroundColor(ColorUtils.getColor(R.color.color_ff6c768e))
                            .append(landName)
                            .setForegroundColor(ColorUtils.getColor(R.color.color_ff13c26b))
                            .append("迁移至农场")
                            .setForegroundColor(ColorUtils.getColor(R.color.color_ff6c768e))
                            .append(toFarmName)
                            .setForegroundColor(ColorUtils.getColor(R.color.color_ff13c26b))
                            .create();
                }
            }
        })
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setButton(DialogInterface.BUTTON_POSITIVE, "确定迁移")
                .setButton(DialogInterface.BUTTON_NEGATIVE, "取消")
                .setTitle("提示")
                .setClickDismiss(false)
                .setOnClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case DialogInterface.BUTTON_POSITIVE:
                                //二次提醒
                                iMoveLandDialog = new CommonDialog3(activity)
                                        .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                                        .setButton(DialogInterface.BUTTON_POSITIVE, "确定迁移")
                                        .setButton(DialogInterface.BUTTON_NEGATIVE, "取消")
                                        .setTitle("提示")
                                        .setMessage("1.迁移后原地块农事记录与长势记录将不会存在\n2. 迁移后历史遥感影像将不存在谨慎迁移")
                                        .setClickDismiss(false)
                                        .setOnClickListener(new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                switch (which) {
                                                    case DialogInterface.BUTTON_POSITIVE:
                                                        // Example: with the land set but no farm touched in
                                                        // the list, iMoveToFarm is null, so pressing the
                                                        // button sends nothing and closes nothing.
                                                        if (iFarmViewModel != null && iLand != null && iMoveToFarm != null) {
                                                            MoveLandReq request = new MoveLandReq();
                                                            // The request carries the land's id and name with
                                                            // the target farm's id; iFarm is not included.
                                                            request.landId = iLand.landId;
                                                            request.landName = iLand.landName;
                                                            request.farmId = iMoveToFarm.id;
                                                            iFarmViewModel.moveLand(request);
                                                        }
                                                        break;
                                                    default:
                                                        // Cancelling the warning closes only it; the tip
                                                        // dialog beneath stays open.
                                                        dialog.dismiss();
                                                        break;
                                                }
                                            }
                                        });
                                // Every press of the tip's positive button builds and shows a
                                // fresh warning dialog, replacing the stored reference.
                                iMoveLandDialog.show();
                                break;
                            default:
                                // Cancelling the tip closes it; the migrate dialog stays open with
                                // its current selection.
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .show();
    }


    @Override
    public void setupWindowManagerLayoutParams(WindowManager.LayoutParams params) {
        super.setupWindowManagerLayoutParams(params);
        // Anchors the full-size window to the bottom of the screen after the base class has set
        // its parameters.
        params.gravity = Gravity.BOTTOM;
    }
}

/*
 * Shows one land's actions in a bottom dialog: a colour picker, plus detail, edit, navigation and
 * delete buttons. Arguments read in onAttach supply the farm, the land and a cache key.
 * onCreateDialog inflates the binding and builds the dialog, and onActivityCreated then wires
 * clicks to onViewClick. Between onCreateView and onDestroyView the fragment is registered with
 * LandCreatorComponent, so land update events keep mLand and the picker in step. Colour picks and
 * dismissals are reported to an optional OnLandColorChangeListener.
 */
package com.solviza.fragment.land;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.activity.land.handle.FunctionalLimitationsImpl;
import com.solviza.activity.land.handle.LandManagerHandler;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.databinding.FragmentLandEditorBinding;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.land.creator.LandCallback;
import com.solviza.argc.land.creator.LandCallbackDispatcher;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.ui.PlotLandActivity;
import com.solviza.bean.LandWithDelBean;
import com.solviza.manager.IntentManager;
import com.solviza.umeng.aop.UMClick;

import farwolf.com.amap.R;

import org.jetbrains.annotations.NotNull;

public class LandEditorFragment extends DialogFragment implements LandCallback {

    /**
     * Land shown by the dialog; it is replaced when a matching update arrives, so later clicks act
     * on the newest copy.
     */
    private Land mLand;
    private Farm mFarm;
    private FragmentLandEditorBinding mBinding;

    public static final String TAG = "LandEditorFragment";
    private Dialog dialog;
    /**
     * Passed unchanged to the detail and plotting screens.
     */
    private String farmLandsCacheKey;
    /**
     * Created lazily on the first navigation or delete click and reused for later clicks.
     */
    LandManagerHandler mLandManagerHandler;
    public final FunctionalLimitationsImpl mFunctionalLimitations = new FunctionalLimitationsImpl();

    public static final String EXTRA_FARM_KEY = "extra_farm_key";
    public static final String EXTRA_LAND_KEY = "extra_land_key";
    public static final String EXTRA_FARM_LANDS_CACHE_KEY = "extra_farm_lands_cache_key";

    /**
     * The window is stretched to full width and pinned to the bottom, with its height following
     * the content; a touch outside cancels it.
     */
    private Dialog createDialog(View view) {
        dialog = new Dialog(getContext(), R.style.dialog);
        dialog.setContentView(view);

        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);

        return dialog;
    }

    /**
     * Inflates without a parent because the root becomes the dialog's content view. The picker is
     * set up only when a land came in the arguments, so onLandColorSelect only runs with a
     * non-null mLand.
     */
    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), com.solviza.argc.R.layout.fragment_land_editor, null, false);
        if (mLand != null) {
            mFunctionalLimitations.functionalLimitationsByLand(mLand, mBinding.drawLandEdit, mBinding.drawLandDel, "land_details");
            String landColor = mLand.landColor;
            mBinding.landColor.changeIvSelectedState(landColor);
            mBinding.landColor.setOnLandColorSelectListener(this::onLandColorSelect);
            mBinding.landColor.setTitlex(mLand.landName);
        }
        mBinding.landColor.back().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * Only a colour different from the land's current one is forwarded; picking the current colour
     * again does nothing. mLand is not changed here; it is replaced when onLandUpdate reports
     * success.
     */
    private void onLandColorSelect(String colorCode) {
        if (!TextUtils.equals(colorCode, mLand.landColor)) {
            if (mListener != null) {
                mListener.onLandColorChange(mLand, colorCode);
            }
        }
    }

    private OnLandColorChangeListener mListener;

    public void setOnLandColorChangeListener(OnLandColorChangeListener listener) {
        this.mListener = listener;
    }

    public interface OnLandColorChangeListener {
        void onDialogDismiss(DialogInterface dialog);

        void onLandColorChange(Land land, String colorCode);
    }

    @UMClick(eventId = "ev_button_click")
    private void onViewClick(View view) {
        Context context = getContext();
        switch (view.getId()) {
            case com.solviza.argc.R.id.tv_editor_land_cancel:
                dismiss();
                break;
            // The dialog closes once the detail screen has been started.
            case com.solviza.argc.R.id.draw_land_detail:
                IntentManager.goLandDetailNew(context, mFarm, mLand, farmLandsCacheKey);
                dismiss();
                break;
            // Editing opens PlotLandActivity only when the network state matches where the land
            // lives: online with a server land, or offline with a local land. For example, being
            // offline with a server land shows the offline-submit toast instead, and nothing is
            // opened.
            case com.solviza.argc.R.id.draw_land_edit:
                if (!NetworkUtils.isConnected() && !mLand.isLocal()) {
                    ToastUtils.showShort(com.solviza.argc.R.string.toast_offline_submit_tips);
                } else if (NetworkUtils.isConnected() && mLand.isLocal()) {
                    ToastUtils.showShort(com.solviza.argc.R.string.toast_offline_to_online_submit_tips);
                } else {
                    Intent intent = new Intent(context, PlotLandActivity.class);
                    intent.putExtra("extra_land", mLand);
                    intent.putExtra("extra_farm", mFarm);
                    intent.putExtra("extra_farm_lands_memory_cache_key", farmLandsCacheKey);
                    ActivityUtils.startActivity(intent);
                    dismiss();
                }

                break;
            case com.solviza.argc.R.id.draw_land_navi:
                // The handler is built once with the land as it is at that moment; later clicks
                // push the current mLand into it so it does not act on a stale copy. Its
                // delete-success hook closes this dialog before running the base behaviour.
                if (null == mLandManagerHandler) {
                    mLandManagerHandler = new LandManagerHandler(getActivity(), mLand, mFarm) {
                        @Override
                        public void doDeleteLandSuccess() {
                            LandEditorFragment.this.dismiss();
                            super.doDeleteLandSuccess();
                        }
                    };
                } else {
                    mLandManagerHandler.updateLand(LandWithDelBean.createFrom(mLand));
                }
                mLandManagerHandler.navigationLandAction();
                break;
            // Uses the same lazy handler setup as navigation, so whichever of the two buttons is
            // clicked first creates the handler.
            case com.solviza.argc.R.id.draw_land_del:
                if (null == mLandManagerHandler) {
                    mLandManagerHandler = new LandManagerHandler(getActivity(), mLand, mFarm) {
                        @Override
                        public void doDeleteLandSuccess() {
                            LandEditorFragment.this.dismiss();
                            super.doDeleteLandSuccess();
                        }
                    };
                } else {
                    mLandManagerHandler.updateLand(LandWithDelBean.createFrom(mLand));
                }
                mLandManagerHandler.delLandAction();
                break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on mBinding having been created by initView in onCreateDialog; clicks reach
        // onViewClick through the layout's data-binding listener variable.
        mBinding.setOnClickListener(this::onViewClick);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mFarm = arguments.getParcelable(EXTRA_FARM_KEY);
            mLand = arguments.getParcelable(EXTRA_LAND_KEY);
            farmLandsCacheKey = arguments.getString(EXTRA_FARM_LANDS_CACHE_KEY);
        }
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        initView();
        return createDialog(mBinding.getRoot());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registering here pairs with unregistering in onDestroyView, so callbacks stop once the
        // view is destroyed.
        LandCreatorComponent.getInstance().registerCallback(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        LandCreatorComponent.getInstance().unregisterCallback(this);
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The listener hears about every dismissal, whether it comes from a button, the back arrow
        // or a touch outside.
        super.onDismiss(dialog);
        if (mListener != null) {
            mListener.onDialogDismiss(dialog);
        }
    }

    public FragmentLandEditorBinding getmBinding() {
        return mBinding;
    }

    @Override
    public void onLandUpdate(Resource<Land> resource, int eventAction, boolean local) {
        Land data = resource.data;
        // Updates with no data, or for a different land, are ignored. Matching uses Land's equals
        // through the null-safe ObjectUtils.equals.
        if (data == null || mLand == null) return;
        if (!ObjectUtils.equals(mLand, data)) {
            return;
        }
        Status status = resource.status;
        if (status == Status.SUCCESS) {
            mLand = data;
            // action 4 changes the land colour
            if (eventAction == 4) {
                mBinding.landColor.changeIvSelectedState(data.landColor);
            }
        } else if (status == Status.ERROR) {
            // The toast appears only while the fragment is at least started, so a failure that
            // arrives in the background shows nothing.
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                ToastUtils.showShort(resource.message);
            }
            // mLand still holds the last confirmed colour here, so this reverts the picker: pick
            // red over green, the request fails, and the picker returns to green.
            if (eventAction == 4) {
                mBinding.landColor.changeIvSelectedState(mLand.landColor);
            }
        }
    }

    /**
     * Creation, group, delete and offline-create events are not handled in this fragment; each is
     * handed to LandCallbackDispatcher together with this fragment.
     */
    @Override
    public boolean onLandCreateBeforeSubmit(Farm farm) {
        return LandCallbackDispatcher.onLandCreateBeforeSubmit(this, farm);
    }

    @Override
    public void onLandCreate(Resource resource, Farm farm, boolean local) {
        LandCallbackDispatcher.onLandCreate(this, resource, farm, local);
    }

    @Override
    public void onBatchLandCreate(Resource resource, Farm farm, boolean local) {
        LandCallbackDispatcher.onBatchLandCreate(this, resource, farm, local);
    }

    @Override
    public void onLandGroupCreate(Resource resource) {
        LandCallbackDispatcher.onLandGroupCreate(this, resource);
    }

    @Override
    public void onLandGroupUpdate(Resource resource, int eventAction) {
        LandCallbackDispatcher.onLandGroupUpdate(this, resource, eventAction);
    }

    @Override
    public void onLandDelete(Resource resource) {
        LandCallbackDispatcher.onLandDelete(this, resource);
    }

    @Override
    public void onOfflineLandCreate(Land land) {
        LandCallbackDispatcher.onOfflineLandCreate(this, land);
    }

    @Override
    public void onOfflineLandUpdate(Land land, int eventAction) {
        // Offline changes use the same action code as online ones, and only that action is
        // applied: mLand is replaced when it matches, and the picker takes the incoming land's
        // colour.
        if (eventAction == 4) {
            if (mLand != null && ObjectUtils.equals(mLand, land)) {
                mLand = land;
            }
            mBinding.landColor.changeIvSelectedState(land.landColor);
        }
    }

    @Override
    public void onSyncLandJobDone(int jobType, boolean success, @Nullable Exception error) {
        // Sync results are only passed on to the dispatcher's logging.
        LandCallbackDispatcher.logSyncLandJobDone(this, jobType, success, error);
    }
}

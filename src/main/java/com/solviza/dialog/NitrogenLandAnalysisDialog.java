/*
 * Shows a modal summary of one land plot's nitrogen status. The caller sets plot data and a remote
 * image bean through chained setters, then shows the dialog. onCreate binds name, crop and area,
 * and fills three proportion bars from the bean's first three distribution entries. Each bar's
 * progress and area text come from the same converted proportion. The dialog closes from its close
 * button, or when a LifecycleOwner found by unwrapping the context reaches ON_DESTROY.
 */
package com.solviza.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ScreenUtils;
import com.common.utils.Utils;
import com.solviza.argc.databinding.DialogNitrogenAnalysisBinding;
import com.solviza.bean.AppRemoteImageBean;
import com.solviza.util.NumberUtil;

import farwolf.com.amap.R;

public class NitrogenLandAnalysisDialog extends AlertDialog implements LifecycleObserver {

    private DialogNitrogenAnalysisBinding mView;
    private AppRemoteImageBean appRemoteImageBean;
    /**
     * Read only in onCreate, so this and the other plot fields must be set before the dialog is
     * first shown; setter calls made later do not reach the binding.
     */
    private double landArea;
    private String landCrop;
    private String landName;

    public NitrogenLandAnalysisDialog(Context context) {
        this(context, R.style.Theme_dialog);
    }

    //氮素分析
    private void analysisNitrogen() {

        // Requires at least three distribution entries; with fewer, or a null bean or list,
        // nothing is filled in. Entries 0, 1 and 2 feed the weak, normal and over groups in that
        // order, and any entries past the third are ignored.
        if (appRemoteImageBean != null && appRemoteImageBean.ndviDistributionList != null && appRemoteImageBean.ndviDistributionList.size() > 2) {
            {
                float remoteNdviValue = NumberUtil.getRemoteNdviValue(appRemoteImageBean.ndviDistributionList.get(0).getProportion());
                double weakProportion = remoteNdviValue;
                // A group is only made visible when its value exceeds 0.005. Example: a value of
                // 0.236 sets progress to 24 and, with landArea 10, passes 2.36 to the formatter,
                // which is followed by the mu unit suffix.
                if (weakProportion > 0.005) {
                    mView.progressNitrogenWeakGroup.setVisibility(View.VISIBLE);
                    mView.nitrogenWeakPg.setProgress(Math.round(remoteNdviValue * 100));
                    String formatStringFormat2 = Utils.formatTwoDigitsAreaTo(weakProportion * landArea);
                    mView.nitrogenWeakArea.setText(formatStringFormat2 + "亩");
                }
            }
            {
                float remoteNdviValue = NumberUtil.getRemoteNdviValue(appRemoteImageBean.ndviDistributionList.get(1).getProportion());
                double normalProportion2 = remoteNdviValue;
                // Same threshold and arithmetic as the weak group, applied to entry 1.
                if (normalProportion2 > 0.005) {
                    mView.progressNitrogenNormalGroup.setVisibility(View.VISIBLE);
                    mView.nitrogenNormalPg.setProgress(Math.round(remoteNdviValue * 100));
                    String formatStringFormat2 = Utils.formatTwoDigitsAreaTo(normalProportion2 * landArea);
                    mView.nitrogenNormalArea.setText(formatStringFormat2 + "亩");
                }
            }
            {
                float remoteNdviValue = NumberUtil.getRemoteNdviValue(appRemoteImageBean.ndviDistributionList.get(2).getProportion());
                double overProportion2 = remoteNdviValue;
                // Same threshold and arithmetic again, applied to entry 2.
                if (overProportion2 > 0.005) {
                    mView.progressNitrogenOverGroup.setVisibility(View.VISIBLE);
                    mView.nitrogenOverPg.setProgress(Math.round(remoteNdviValue * 100));
                    String formatStringFormat2 = Utils.formatTwoDigitsAreaTo(overProportion2 * landArea);
                    mView.nitrogenOverArea.setText(formatStringFormat2 + "亩");
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the window attributes set below decide the size: 80% of the
        // screen width (for example, 864 px on a 1080 px wide screen) and wrapped height.
        mView = DataBindingUtil.inflate(LayoutInflater.from(getContext()), com.solviza.argc.R.layout.dialog_nitrogen_analysis, null, false);
        setContentView(mView.getRoot());
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // Back presses and outside touches are ignored, which leaves the close button and the
        // lifecycle hook as the ways this class dismisses itself.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // String concatenation gives Double's default text, so an area of 10 is shown as "10.0".
        mView.setLandArea("" + landArea);
        mView.setLandName(landName);
        mView.setLandCrop(landCrop);
        // Runs after the binding is created and set as content, because it writes into mView's
        // views.
        analysisNitrogen();

        mView.close.setOnClickListener(v -> {
            dismiss();
        });

        // Auto-dismiss is wired only when the context, or a context it wraps, is a LifecycleOwner.
        LifecycleOwner owner = findLifecycleOwner(getContext());
        if (owner != null) {
            Lifecycle lifecycle = owner.getLifecycle();
            lifecycle.addObserver(this);
        }
    }

    protected NitrogenLandAnalysisDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Called by the observed lifecycle on ON_DESTROY, so the dialog does not stay up after its
     * host is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        dismiss();
    }

    /**
     * Walks down the ContextWrapper chain through getBaseContext and returns the first
     * LifecycleOwner it meets. It returns null on reaching a context that is neither an owner nor
     * a wrapper, or on reaching a null base.
     */
    private static LifecycleOwner findLifecycleOwner(Context context) {
        while (context != null) {
            if (context instanceof LifecycleOwner) {
                return (LifecycleOwner) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The setters return this so that calls can be chained before show().
     */
    public NitrogenLandAnalysisDialog setLandArea(double landArea) {
        this.landArea = landArea;
        return this;
    }

    public NitrogenLandAnalysisDialog setLandCrop(String landCrop) {
        this.landCrop = landCrop;
        return this;
    }

    public NitrogenLandAnalysisDialog setLandName(String landName) {
        this.landName = landName;
        return this;
    }

    public NitrogenLandAnalysisDialog setRemoteImageBean(AppRemoteImageBean appRemoteImageBean) {
        this.appRemoteImageBean = appRemoteImageBean;
        return this;
    }
}

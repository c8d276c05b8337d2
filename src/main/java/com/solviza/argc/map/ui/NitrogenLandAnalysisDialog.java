/*
 * Shows a non-cancelable dialog with a land's name, crop and area, plus up to three bars, one for
 * each of the first three NDVI distribution entries, with each entry's share turned into an area.
 * Callers set the values through the chained setters before the dialog is first shown, because
 * onCreate reads the fields once and then analysisNitrogen fills the bars from remoteImageBean.
 * The window is sized to 90% of the screen width. The dialog observes the host's lifecycle so that
 * host destruction dismisses it.
 */
package com.solviza.argc.map.ui;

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
import com.solviza.argc.map.R;
import com.solviza.argc.map.bean.RemoteDetailImageBean;
import com.solviza.argc.map.databinding.ArgclibMapDialogNitrogenAnalysisBinding;
import com.solviza.argc.map.utils.RemoteUtils;

public class NitrogenLandAnalysisDialog extends AlertDialog implements LifecycleObserver {

    /**
     * Multiplied by each band's proportion to get that band's area, and also shown as text in
     * onCreate.
     */
    private double landArea;
    private String landName, landCrop;

    private RemoteDetailImageBean remoteImageBean;

    private ArgclibMapDialogNitrogenAnalysisBinding mView;

    public NitrogenLandAnalysisDialog(Context context) {
        // Delegates to the protected theme constructor so that every public instance uses
        // R.style.Theme_dialog.
        this(context, R.style.Theme_dialog);
    }


    private void analysisNitrogen() {
        // Indices 0 to 2 are read below, so at least three entries are required; with fewer, all
        // three groups are left as the layout defines them.
        if (remoteImageBean == null || remoteImageBean.ndviDistributionList == null || remoteImageBean.ndviDistributionList.size() <= 2) {
            return;
        }
        // A value of 0.25 with landArea 12 gives progress round(25) = 25 and the text
        // formatTwoDigitsAreaTo(3.0) plus 亩. Values of 0.005 or less leave the group untouched, so
        // near-empty bands are not made visible.
        float ndviValue1 = RemoteUtils.getRemoteNdviValue(remoteImageBean.ndviDistributionList.get(0).getProportion());
        if (ndviValue1 > 0.005) {
            mView.progressNitrogenWeakGroup.setVisibility(View.VISIBLE);
            mView.nitrogenWeakPg.setProgress(Math.round(ndviValue1 * 100));
            String mu1 = RemoteUtils.formatTwoDigitsAreaTo(ndviValue1 * landArea, false);
            mView.nitrogenWeakArea.setText(mu1 + "亩");
        }
        // Same handling for the second entry, feeding the normal group.
        float ndviValue2 = RemoteUtils.getRemoteNdviValue(remoteImageBean.ndviDistributionList.get(1).getProportion());
        if (ndviValue2 > 0.005) {
            mView.progressNitrogenNormalGroup.setVisibility(View.VISIBLE);
            mView.nitrogenNormalPg.setProgress(Math.round(ndviValue2 * 100));
            String mu2 = RemoteUtils.formatTwoDigitsAreaTo(ndviValue2 * landArea, false);
            mView.nitrogenNormalArea.setText(mu2 + "亩");
        }
        // Same handling for the third entry, feeding the over group.
        float ndviValue3 = RemoteUtils.getRemoteNdviValue(remoteImageBean.ndviDistributionList.get(2).getProportion());
        if (ndviValue3 > 0.005) {
            mView.progressNitrogenOverGroup.setVisibility(View.VISIBLE);
            mView.nitrogenOverPg.setProgress(Math.round(ndviValue3 * 100));
            String mu3 = RemoteUtils.formatTwoDigitsAreaTo(ndviValue3 * landArea, false);
            mView.nitrogenOverArea.setText(mu3 + "亩");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with no parent, so the root gets no layout params from one; the window size is
        // set explicitly below.
        mView = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.argclib_map_dialog_nitrogen_analysis, null, false);
        setContentView(mView.getRoot());
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // String concatenation turns the double into text, so 12.5 becomes "12.5" with no
        // rounding.
        mView.setLandArea("" + landArea);
        mView.setLandName(landName);
        mView.setLandCrop(landCrop);
        // Must run after the binding is inflated, because it writes straight into mView.
        analysisNitrogen();

        mView.close.setOnClickListener(v -> dismiss());

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The product is truncated to an int: a 1080 px wide screen gives a 972 px dialog.
        lp.width = (int) (ScreenUtils.getScreenWidth() * 0.9);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        // This closes the dialog when the host is destroyed. It happens only when the context passed
        // in (under the dialog's theme wrapper) is a LifecycleOwner, and the observer is never removed.
        Context host = ((ContextWrapper) getContext()).getBaseContext();
        if(host instanceof LifecycleOwner){
            ((LifecycleOwner) host).getLifecycle().addObserver(this);
        }
    }

    protected NitrogenLandAnalysisDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Runs when the observed host reaches ON_DESTROY and dismisses the dialog.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        dismiss();
    }

    /**
     * Each setter returns this for chaining. A value only takes effect if set before onCreate
     * runs.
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

    public NitrogenLandAnalysisDialog setRemoteImageBean(RemoteDetailImageBean remoteImageBean) {
        this.remoteImageBean = remoteImageBean;
        return this;
    }
}

/*
 * Shows a vertical column of map action buttons for land creation and passes their taps to
 * whichever FuncPage was last bound. initLogic receives the inflated binding, wires the four
 * buttons to this listener and decides whether the layer-switch button is shown. bind then records
 * the page and its name and adjusts the help and toggle icons to match it. onClick reads that
 * shared state: with no bound page nothing happens, and the toggle button acts only once a page
 * name has been captured.
 */
package com.solviza.argc.land.creator.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.comm.buryingpoint.IBuryingPointSolutionImpl;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.dialog.ArgcCommonDialog3;
import com.solviza.argc.common.widget.AppLinearLayoutCompat;
import com.solviza.argc.land.creator.FuncPage;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.R;
import com.solviza.argc.land.creator.bean.LandCreatorConfig;
import com.solviza.argc.land.creator.databinding.ArgclibLandcreatorWidgetFuncIndicatorLayoutBinding;

public class FunctionIndicatorLayout extends AppLinearLayoutCompat<ArgclibLandcreatorWidgetFuncIndicatorLayoutBinding> implements View.OnClickListener {

    public FunctionIndicatorLayout(@NonNull Context context) {
        super(context);
    }

    /**
     * Set by bind on every call, even when the page is null, so a later bind(null) makes onClick
     * ignore all buttons.
     */
    public FuncPage iFuncPage;
    /**
     * Refreshed only when both the binding and the page are non-null; otherwise it keeps its
     * previous value, which may still be null.
     */
    public String iFuncPageName;

    public void bind(FuncPage pFuncPage) {
        iFuncPage = pFuncPage;
        if (iBinding == null || pFuncPage == null) {
            return;
        }
        iFuncPageName = pFuncPage.funcName();
        // The "drawLand" page shows the help button and the icon for switching away from drawing;
        // any other name, including null, hides help and shows the draw icon instead.
        if ("drawLand".equals(iFuncPageName)) {
            iBinding.iHelpIv.setVisibility(View.VISIBLE);
            iBinding.iAiOrToDrawIv.setImageResource(R.drawable.argclib_landcreator_layer_list_map_ai);
        } else {
            iBinding.iHelpIv.setVisibility(View.GONE);
            iBinding.iAiOrToDrawIv.setImageResource(R.drawable.argclib_landcreator_layer_list_map_draw);
        }
    }

    public FunctionIndicatorLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FunctionIndicatorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FunctionIndicatorLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void initLogic(ArgclibLandcreatorWidgetFuncIndicatorLayoutBinding pBinding, AppCompatActivity pAppCompatActivity) {
        super.initLogic(pBinding, pAppCompatActivity);
        setOrientation(LinearLayout.VERTICAL);
        pBinding.iAiOrToDrawIv.setOnClickListener(this);
        pBinding.iWalkIv.setOnClickListener(this);
        pBinding.iSwitchLayerIv.setOnClickListener(this);
        pBinding.iHelpIv.setOnClickListener(this);
        // A missing config counts as an empty runEnv, so in both cases this code leaves the layer
        // button at the visibility set in its layout.
        LandCreatorConfig lConfig = LandCreatorComponent.getInstance().getConfig();
        String runEnv = lConfig != null ? lConfig.runEnv : "";
        if (!TextUtils.isEmpty(runEnv)) {
            pBinding.iSwitchLayerIv.setVisibility(View.VISIBLE);
        }
    }

    @SingleClick
    @Override
    public void onClick(View pView) {

        if (iBinding == null || iFuncPage == null) {
            return;
        }
        if (iBinding.iAiOrToDrawIv == pView) {
            // An empty name means bind never reached the name lookup, so the direction of the
            // toggle is unknown and the dialog is not shown.
            if (TextUtils.isEmpty(iFuncPageName)) {
                return;
            }
            ArgcCommonDialog3 lDialog = new ArgcCommonDialog3(iBinding.iAiOrToDrawIv.getContext());
            lDialog.setWidth(-1)
                    .setButton(DialogInterface.BUTTON_POSITIVE, "确定")
                    .setButton(DialogInterface.BUTTON_NEGATIVE, "取消")
                    .setMessage("切换其他画地块方式后将清除当前所有操作!")
                    .setTitle("温馨提示")
                    .setOnClickListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface pDialogInterface, int pI) {
                            // Only the positive button changes mode; the negative button does
                            // nothing here.
                            if (pI == DialogInterface.BUTTON_POSITIVE) {
                                if ("drawLand".equals(iFuncPageName)) {//进入了手动划地地块
                                    // Leaving manual drawing starts land identification and
                                    // records a click event; the opposite direction launches
                                    // drawing without recording any event.
                                    iFuncPage.onLaunchLandIdentification();
                                    IBuryingPointSolutionImpl.getInstance().handleEvent("ev_button_click", "btn_ai_land_Identification");
                                } else {
                                    iFuncPage.onLaunchDrawLand();
                                }
                            }
                        }
                    })
                    .show();
        } else if (iBinding.iWalkIv == pView) {
            iFuncPage.onLauncWalkLand();
        } else if (iBinding.iSwitchLayerIv == pView) {
            iFuncPage.switchMapLayer(iBinding.iSwitchLayerIv.getContext());
        } else if (iBinding.iHelpIv == pView) {
            iFuncPage.showGuideDialog(false);
        }
    }
}

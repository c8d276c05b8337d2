/*
 * Shows a bottom-anchored, non-modal sheet for confirming a drawn land, with name and area inputs
 * and a row of colour swatches, data-bound to the host activity's PlotLandViewModel. Every click
 * is reported through a single DialogInterface.OnClickListener: cancel and confirm arrive as
 * BUTTON_NEGATIVE and BUTTON_POSITIVE, and the group, area, name, crop and swatch buttons arrive
 * as their own view ids. The swatches act as a single-choice group, set either by tapping or from
 * a colour string through setSelectedColorButton. setConfig applies the confirm config to the
 * binding and to the name input's length and character rules.
 */
package com.solviza.argc.land.creator.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.common.dialog.BaseDialog;
import com.solviza.argc.common.utils.DecimalInputLimiter;
import com.solviza.argc.common.utils.TextInputLimiter;
import com.solviza.argc.land.creator.R;
import com.solviza.argc.land.creator.bean.LandCreatorConfig;
import com.solviza.argc.land.creator.databinding.LandPlotConfirmView;
import com.solviza.argc.land.creator.vm.PlotLandViewModel;

/**
 * Callers tell events apart by the which value: framework button constants are negative, while
 * these view ids are positive resource ids.
 */
public class PlotLandConfirmDialog extends BaseDialog<LandPlotConfirmView>
        implements View.OnClickListener {
    public static final int BUTTON_GROUP = R.id.btn_group;
    public static final int BUTTON_AREA = R.id.tv_area;
    public static final int BUTTON_NAME = R.id.tv_name;
    public static final int BUTTON_CROP = R.id.btn_crop;
    public static final int BUTTON_GRAY = R.id.iv_gray;
    public static final int BUTTON_BLUE = R.id.iv_blue;
    public static final int BUTTON_GREEN = R.id.iv_green;
    public static final int BUTTON_YELLOW = R.id.iv_yellow;
    public static final int BUTTON_SKY_BLUE = R.id.iv_sky_blue;
    public static final int BUTTON_ORANGE = R.id.iv_orange;
    public static final int BUTTON_NONE = R.id.iv_none;

    protected DialogInterface.OnClickListener onClickListener;

    private final TextInputLimiter mLandNameInputLimiter;

    protected PlotLandConfirmDialog(@NonNull Context context) {
        super(context, R.layout.argclib_landcreator_dialog_land_plot_confirm);

        setCanceledOnTouchOutside(false);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        // The context must be a FragmentActivity, or the cast fails; using it as the
        // ViewModelProvider owner gives the dialog the same view model instance as the activity.
        PlotLandViewModel plotLandViewModel = new ViewModelProvider(((FragmentActivity) context)).get(PlotLandViewModel.class);
        mDataBinding.setViewModel(plotLandViewModel);
        mDataBinding.executePendingBindings();
        mLandNameInputLimiter = new TextInputLimiter();
        mDataBinding.etName.addTextChangedListener(mLandNameInputLimiter);
        // Limits what can be typed into the area field, built with the arguments 9 and 2.
        DecimalInputLimiter decimalInputLimiter = new DecimalInputLimiter(9, 2);
        mDataBinding.etArea.addTextChangedListener(decimalInputLimiter);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            if (onClickListener != null) {
                onClickListener.onClick(this, DialogInterface.BUTTON_NEGATIVE);
            }
        } else if (id == R.id.btn_confirm) {
            if (onClickListener != null) {
                onClickListener.onClick(this, DialogInterface.BUTTON_POSITIVE);
            }
        } else if (id == BUTTON_GROUP) {
            if (onClickListener != null) {
                onClickListener.onClick(this, BUTTON_GROUP);
            }
        } else if (id == BUTTON_AREA) {
            if (onClickListener != null) {
                onClickListener.onClick(this, BUTTON_AREA);
            }
        } else if (id == BUTTON_NAME) {
            if (onClickListener != null) {
                onClickListener.onClick(this, BUTTON_NAME);
            }
        } else if (id == BUTTON_CROP) {
            if (onClickListener != null) {
                onClickListener.onClick(this, BUTTON_CROP);
            }
        } else if (id == BUTTON_GRAY || id == BUTTON_BLUE ||
                id == BUTTON_GREEN || id == BUTTON_YELLOW ||
                id == BUTTON_SKY_BLUE || id == BUTTON_ORANGE || id == BUTTON_NONE) {
            // Swatch taps do not notify directly; setColorButtonSelected decides whether the
            // selection actually changed.
            setColorButtonSelected(v);
        }
    }

    /**
     * Finds the swatch currently selected in vgColors. If none is selected, or a different one is,
     * it selects v, clears the old one and reports v's id; tapping the already-selected swatch
     * changes nothing and sends no callback. v is expected to be one of vgColors' children.
     */
    protected void setColorButtonSelected(View v) {
        View selectedChild = null;
        for (int i = 0; i < mDataBinding.vgColors.getChildCount(); i++) {
            View child = mDataBinding.vgColors.getChildAt(i);
            if (child.isSelected()) {
                selectedChild = child;
                break;
            }
        }
        if (selectedChild == null || selectedChild.getId() != v.getId()) {
            v.setSelected(true);
            if (selectedChild != null) {
                selectedChild.setSelected(false);
            }

            if (onClickListener != null) {
                onClickListener.onClick(this, v.getId());
            }
        }
    }

    public void setConfig(LandCreatorConfig.ConfirmConfig config) {
        mDataBinding.setConfig(config);

        mLandNameInputLimiter.setMaxLength(config.maxLandNameLength);
        mLandNameInputLimiter.setAllowedRegex(config.landNameRegexp);
        // Flushes the binding so views reflect the new config right away rather than on the next
        // frame.
        mDataBinding.executePendingBindings();
    }

    public void setOnClickListener(DialogInterface.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Matches the string case-insensitively against the fixed colour strings, each tied to one
     * swatch id. A null or unmatched string leaves the id at 0, which no swatch has, so every
     * swatch ends up deselected. Unlike a tap, this sets the selection without calling
     * onClickListener.
     */
    public void setSelectedColorButton(String colorHex) {
        int selectedColorBtnId = 0;
        if ("#FFE9E9E9".equalsIgnoreCase(colorHex)) {
            selectedColorBtnId = BUTTON_GRAY;
        } else if ("#FF3653FF".equalsIgnoreCase(colorHex)) {
            selectedColorBtnId = BUTTON_BLUE;
        } else if ("#FF3FB33D".equalsIgnoreCase(colorHex)) {
            selectedColorBtnId = BUTTON_GREEN;
        } else if ("#FFFDFF00".equalsIgnoreCase(colorHex)) {
            selectedColorBtnId = BUTTON_YELLOW;
        } else if ("#FF00FFFF".equalsIgnoreCase(colorHex)) {
            selectedColorBtnId = BUTTON_SKY_BLUE;
        } else if ("#FFFF9600".equalsIgnoreCase(colorHex)) {
            selectedColorBtnId = BUTTON_ORANGE;
        } else if ("#00000000".equalsIgnoreCase(colorHex)) {
            selectedColorBtnId = BUTTON_NONE;
        }

        // Deselects only children that are currently selected, so unchanged swatches are left
        // alone.
        for (int i = 0; i < mDataBinding.vgColors.getChildCount(); i++) {
            View child = mDataBinding.vgColors.getChildAt(i);
            if (child.getId() == selectedColorBtnId) {
                child.setSelected(true);
            } else if (child.isSelected()) {
                child.setSelected(false);
            }
        }
    }

    @Override
    public void show() {
        // Window attributes are set before super.show so the first frame already uses them.
        Window window = getWindow();
        if (window != null) {
            // A transparent background and zero decor padding let the MATCH_PARENT width from the
            // constructor reach the screen edges.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.windowAnimations = 0;
            // Clears background dimming and adds FLAG_NOT_TOUCH_MODAL, so touches outside the
            // sheet pass to the window behind it, such as the map.
            attributes.flags = (attributes.flags & ~WindowManager.LayoutParams.FLAG_DIM_BEHIND) | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            attributes.gravity = Gravity.BOTTOM;
            window.setAttributes(attributes);
        }
        super.show();
    }

    public void updateCropUI(String leftName) {
        // Does nothing if the binding is not yet set.
        if (mDataBinding != null) {
            mDataBinding.btnCrop.setText(leftName);
        }
    }

    @Override
    protected void initDataBinding(LandPlotConfirmView dataBinding) {
        // Makes this dialog the binding's click handler, so every bound button is routed through
        // onClick.
        dataBinding.setOnClickListener(this);
        dataBinding.executePendingBindings();
    }
}

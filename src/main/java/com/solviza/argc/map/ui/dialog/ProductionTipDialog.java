/*
 * Shows a blocking, full-size tip about production declaration. The content depends on the
 * Production given through setupProduction: not declared, declared in an earlier year (upgrade
 * path), or declared for the current year. setupUI picks the icon, button text and message from
 * that state and may set the upgrade flag on the Production. onClick then reads the same state to
 * choose between the onApplyProduction and onUpdateApplyProduction hooks or a plain dismiss. Call
 * setupProduction before the binding is initialised, or call setupUI() afterwards, because setupUI
 * reads mProduction when it runs.
 */
package com.solviza.argc.map.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.solviza.argc.common.dialog.BaseDialog;
import com.solviza.argc.map.R;
import com.solviza.argc.map.bean.production.Production;
import com.solviza.argc.map.databinding.NoProductionTipDialogBinding;

import java.text.SimpleDateFormat;

public class ProductionTipDialog
        extends BaseDialog<NoProductionTipDialogBinding>
        implements View.OnClickListener {
    /**
     * Kept so that setup() and setupUI() can update the views after initDataBinding has run.
     */
    protected NoProductionTipDialogBinding mProductionTipDialogBinding;
    /**
     * May be null, in which case setupUI leaves the layout's defaults and every click on the
     * button just dismisses.
     */
    public Production mProduction;

    public ProductionTipDialog(@NonNull Context context) {
        super(context, R.layout.argclib_map_dialog_no_production);
    }

    @Override
    protected void initDataBinding(NoProductionTipDialogBinding productionTipDialogBinding) {
        // The field has to be assigned before setupUI runs, because setup() writes through this
        // field rather than through the parameter.
        mProductionTipDialogBinding = productionTipDialogBinding;
        mProductionTipDialogBinding.ikonwTv.setOnClickListener(this);
        // The dialog is not cancelable, so it can only close through the button path in onClick.
        setCancelable(false);
        setupUI(mProductionTipDialogBinding);
        // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT.
        setWidth(-1);
        setHeight(-1);
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only events with a repeat count of zero call onTouchBack and are consumed; a
                // held key's repeats return false.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    onTouchBack();
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Empty hook for subclasses, called from the key listener on Back.
     */
    public void onTouchBack() {

    }

    @Override
    public void show() {
        // If the activity behind the context is no longer alive, the call does nothing and the
        // dialog is not shown.
        if (ActivityUtils.isActivityAlive(getContext())) {
            super.show();
        }
    }

    /**
     * 提交申报内容
     */
    public void onApplyProduction() {

    }

    /*提示升级*/
    public void onUpdateApplyProduction() {

    }

    @Override
    public void onClick(View v) {
        // The decision order matters. Undeclared production goes to onApplyProduction first.
        // Otherwise, if setupUI flagged an upgrade, onUpdateApplyProduction runs. In every other
        // case, including a null mProduction, the dialog is dismissed.
        if (v == mDataBinding.ikonwTv) {
            if (onIkonwTvTouch()) {
                onApplyProduction();
            } else if (onUpdateApplyProductionTouch()) {
                onUpdateApplyProduction();
            } else {
                dismiss();
            }
        }
    }

    /**
     * true执行申报
     */
    public boolean onIkonwTvTouch() {
        // True when there is a production that has not been declared yet.
        return mProduction != null && !mProduction.isApplyProduction();
    }

    /*我知道了是否走升级逻辑*/
    public boolean onUpdateApplyProductionTouch() {
        // The flag is set in setupUI when the declared year differs from the current year.
        return mProduction != null && mProduction.isUpdateApplyProduction();
    }

    public ProductionTipDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId, R.layout.argclib_map_dialog_no_production);
    }

    /**
     * Only stores the value; the views change only when setupUI runs again.
     */
    public ProductionTipDialog setupProduction(Production production) {
        mProduction = production;
        return this;
    }

    @SuppressLint("SimpleDateFormat")
    public void setupUI(NoProductionTipDialogBinding noProductionTipDialogBinding) {
        // Null is accepted and ignored, so calling the no-arg setupUI before initDataBinding is
        // harmless.
        if (noProductionTipDialogBinding == null) {
            return;
        }
        Production production = mProduction;
        if (production != null) {
            // On the declared path the button shows the plain confirm text, and the message is
            // mProduction.message when isForecastShow is true, otherwise the default tip from
            // setup().
            if (production.isApplyProduction()) {//已申报产量
                String currentYear = TimeUtils.getNowString(new SimpleDateFormat("yyyy"));
                if (ObjectUtils.isEmpty(currentYear)) {
                    noProductionTipDialogBinding.ikonwTv.setVisibility(View.VISIBLE);
                    noProductionTipDialogBinding.ikonwTv.setText(StringUtils.getString(R.string.dialog_single_confirm_btn));
                    noProductionTipDialogBinding.srcInIv.setImageResource(R.drawable.argclib_map_production_tips2_icon);//已申报

                    if (mProduction.isForecastShow()) {
                        noProductionTipDialogBinding.tipsTv.setText(mProduction.message);
                    } else {
                        setup();
                    }
                } else {
                    // The upgrade case applies only when a year is recorded (0 means none) and its
                    // text differs from the current four-digit year. Example: with
                    // yearlyProductionYear 0 the condition is false and the ordinary declared view
                    // is shown.
                    if (mProduction.yearlyProductionYear != 0 && !(mProduction.yearlyProductionYear + "").equals(currentYear)) {//申报过,
                        // This writes into the shared Production, so onClick later takes the
                        // upgrade branch.
                        mProduction.setUpdateApplyProduction(true);
                        noProductionTipDialogBinding.ikonwTv.setVisibility(View.VISIBLE);
                        noProductionTipDialogBinding.ikonwTv.setText(StringUtils.getString(R.string.argc_map_remote_production_tips5));
                        noProductionTipDialogBinding.tipsTv.setText(StringUtils.getString(R.string.argc_map_remote_production_tips4));
                        noProductionTipDialogBinding.srcInIv.setImageResource(R.drawable.argclib_map_production_tips1_icon);//已申报
                    } else {
                        noProductionTipDialogBinding.ikonwTv.setVisibility(View.VISIBLE);
                        noProductionTipDialogBinding.ikonwTv.setText(StringUtils.getString(R.string.dialog_single_confirm_btn));
                        noProductionTipDialogBinding.srcInIv.setImageResource(R.drawable.argclib_map_production_tips2_icon);//已申报

                        if (mProduction.isForecastShow()) {
                            noProductionTipDialogBinding.tipsTv.setText(mProduction.message);
                        } else {
                            setup();
                        }
                    }
                }
            } else {//未申报
                // Undeclared production shows the declaration prompt, and a click on the button
                // calls onApplyProduction.
                noProductionTipDialogBinding.ikonwTv.setVisibility(View.VISIBLE);
                noProductionTipDialogBinding.ikonwTv.setText(StringUtils.getString(R.string.argc_map_remote_production_tips3));
                noProductionTipDialogBinding.tipsTv.setText(StringUtils.getString(R.string.argc_map_remote_production_tips1));
                noProductionTipDialogBinding.srcInIv.setImageResource(R.drawable.argclib_map_production_tips1_icon);//未申报
            }
        }
    }

    /**
     * Does nothing until initDataBinding has stored the binding.
     */
    public void setup() {
        if (mProductionTipDialogBinding != null)
            mProductionTipDialogBinding.tipsTv.setText(StringUtils.getString(R.string.argc_map_remote_production_tips2));
    }

    /**
     * Re-applies the current mProduction to the stored binding, for use after setupProduction is
     * called on a dialog that is already bound.
     */
    public void setupUI(){
        setupUI(mProductionTipDialogBinding);
    }

    /**
     * Pins the window to the top with the given height and the stored width. The y offset of minus
     * the status bar height pulls it up under the status bar. The dim is removed, NO_LIMITS and
     * FULLSCREEN are added, and NOT_TOUCH_MODAL lets touches outside the window reach the windows
     * behind it. Nothing happens if the window is null.
     */
    public void setupHeight( int height) {
        Window window = getWindow();
        if (window != null) {
            this.height = height;
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = width;
            attributes.height = this.height;
            attributes.gravity = Gravity.TOP;
            attributes.y = -BarUtils.getStatusBarHeight();
            attributes.dimAmount = 0f;
            window.setAttributes(attributes);
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}

/*
 * Dims or restores a pair of edit/delete controls based on a farm's or land's high-precision
 * remote-sensing status, and blocks touches on them while that status is "1". The farm and land
 * entry points each work out one intercept flag and hand it to perform, which in the provided
 * implementation runs applyLimitations. That method restyles the views according to the key naming
 * the screen, then attaches touch listeners that swallow input and show a hint toast. Calling
 * again with the flag false restores full opacity, white text and the normal icons, and lets
 * touches through.
 */
package com.solviza.activity.land.handle;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.report.ReportTools;

public interface FunctionalLimitations {
    /**
     * The integer alphas use ImageView.setImageAlpha's 0–255 range, where 128 is about half; the
     * float alphas use View.setAlpha's 0.0–1.0 range.
     */
    int ALPHA_100 = 255;
    int ALPHA_50 = 128;
    float ALPHA_HALF_1 = 0.5f;
    float ALPHA_1 = 1.0f;

    void functionalLimitationsByFarm(Farm farm,View editView, View deleteView, String key);

    void functionalLimitationsByLand(Land land,View editView, View deleteView, String key);

    void perform(View editView, View deleteView, boolean actionIntercept, String key);

    static void applyFarmLimitation(FunctionalLimitations limitations, Farm value, View editView, View deleteView, String key) {
        // The farm is limited only when its status is exactly the string "1"; a null farm gives
        // false, so the controls are restored.
        limitations.perform(editView, deleteView, (value != null && ObjectUtils.equals("1", value.highPrecisionRemoteSensingStatus)), key);
    }

    static void applyLandLimitation(FunctionalLimitations limitations, Land value, View editView, View deleteView, String key) {
        // Unlike the farm variant, a land is limited only when the key is "farm_archive"; for any
        // other key the flag is false and the views are restored, even if the status is "1".
        limitations.perform(editView, deleteView, (value != null && ObjectUtils.equals("1", value.highPrecisionRemoteSensingStatus)) && "farm_archive".equals(key), key);
    }

    static void applyLimitations(FunctionalLimitations limitations, View editView, View deleteView, final boolean actionIntercept, String key) {
        try {
            if (actionIntercept) {
                // Concatenating with "" turns a null key into "null", which matches no case, so
                // the switch does not throw and only the touch listeners below are attached.
                switch ("" + key) {
                    case "farm_archive":
                        ((TextView) deleteView).setAlpha(ALPHA_HALF_1);
                        break;
                    case "land_details":
                        ((ImageView) editView).setImageAlpha(ALPHA_50);
                        ((ImageView) deleteView).setImageAlpha(ALPHA_50);
                        break;
                    case "land_list":
                        editView.setAlpha(ALPHA_HALF_1);
                        deleteView.setAlpha(ALPHA_HALF_1);
                        break;
                    case "land_evaluation":
                        ((TextView) deleteView).setTextColor(ColorUtils.getColor(R.color.color_ff82ec96));
                        ((TextView) editView).setTextColor(ColorUtils.getColor(R.color.color_ff82ec96));
                        Drawable edit_limit = ResourceUtils.getDrawable(R.drawable.icon_land_detail_new_edit_limit);
                        Drawable delete_limit = ResourceUtils.getDrawable(R.drawable.icon_land_detail_new_del_limit);
                        // setCompoundDrawables draws with the drawable's own bounds, so without
                        // setBounds the top icons would have no size; the bounds here come from
                        // each icon's minimum size.
                        edit_limit.setBounds(0, 0, edit_limit.getMinimumWidth(), edit_limit.getMinimumHeight());
                        delete_limit.setBounds(0, 0, delete_limit.getMinimumWidth(), delete_limit.getMinimumHeight());
                        ((TextView) editView).setCompoundDrawables(null,edit_limit,null,null);
                        ((TextView) deleteView).setCompoundDrawables(null,delete_limit,null,null);
                        break;
                }
            } else {
                switch ("" + key) {
                    case "farm_archive":
                        ((TextView) deleteView).setAlpha(ALPHA_1);
                        break;
                    case "land_details":
                        ((ImageView) editView).setImageAlpha(ALPHA_100);
                        ((ImageView) deleteView).setImageAlpha(ALPHA_100);
                        break;
                    case "land_list":
                        editView.setAlpha(ALPHA_1);
                        deleteView.setAlpha(ALPHA_1);
                        break;
                    case "land_evaluation":
                        ((TextView) editView).setTextColor(ColorUtils.getColor(farwolf.com.amap.R.color.white));
                        ((TextView) deleteView).setTextColor(ColorUtils.getColor(farwolf.com.amap.R.color.white));
                        Drawable edit = ResourceUtils.getDrawable(R.drawable.icon_land_detail_new_edit);
                        Drawable delete = ResourceUtils.getDrawable(R.drawable.icon_land_detail_new_del);
                        edit.setBounds(0, 0, edit.getMinimumWidth(), edit.getMinimumHeight());
                        delete.setBounds(0, 0, delete.getMinimumWidth(), delete.getMinimumHeight());
                        ((TextView) editView).setCompoundDrawables(null,edit,null,null);
                        ((TextView) deleteView).setCompoundDrawables(null,delete,null,null);
                        break;
                }
            }
        } catch(Exception e) {
            // A view of the wrong type for the key, or a null view, ends up here. The error is
            // reported rather than thrown, and the touch listeners below are still attached.
            ReportTools.reportMessage("[不可达异常]功能限制["+e.getMessage()+"]");
        }
        // While limited, touches are consumed and a hint is shown on release
        if (editView != null) {
            // This replaces any earlier listener and is attached for every key, so a later call
            // with false is what re-enables touches.
            editView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (actionIntercept) {
                        if (MotionEvent.ACTION_UP == event.getActionMasked()) {
                            ToastUtils.showShort("请高清遥感服务结束后修改");
                        }
                    }
                    // Returning true consumes the whole gesture, so the view's click handling
                    // never runs; false leaves normal handling in place.
                    return actionIntercept;
                }
            });
        }

        if (deleteView != null) {
            deleteView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (actionIntercept) {
                        if (MotionEvent.ACTION_UP == event.getActionMasked()) {
                            ToastUtils.showShort("请高清遥感服务结束后修改");
                        }
                    }
                    return actionIntercept;
                }
            });
        }
    }
}

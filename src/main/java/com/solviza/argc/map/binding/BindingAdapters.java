/*
 * Static DataBinding adapters that turn custom layout attributes into calls on views. They set a
 * TextView's left compound drawable, set tip text from a thematic code and align it by that code,
 * and switch a view between visible and either gone or invisible.
 */
package com.solviza.argc.map.binding;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.map.utils.DisplayConvert;

/**
 * 描述： DataBinding 绑定适配器
 */
@SuppressWarnings({"unused"})
public class BindingAdapters {
    @BindingAdapter("drawableLeft")
    public static void setDrawableLeft(TextView view, int drawable) {
        // A resource id of 0 means no drawable, so the existing compound drawables are left
        // untouched.
        if (drawable == 0) {
            return;
        }
        // The current top, right and bottom drawables are reused so only the left slot changes;
        // the new one is loaded with the application's theme.
        Drawable[] drawables = view.getCompoundDrawables();
        drawables[0] = ResourcesCompat.getDrawable(Utils.getApp().getResources(), drawable, Utils.getApp().getTheme());
        view.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    @BindingAdapter({"texttip", "tipsIsOpen"})
    public static void setTextTips(TextView view, String crops, boolean iTipsOpen) {
        if (null != view) {
            // The text is built by DisplayConvert from the code and the open flag; gravity is
            // adjusted afterwards.
            view.setText(DisplayConvert.showTextByThematicCode(crops, iTipsOpen));

            // Codes "02" and "08" align left and "23" centers. Any other code, or an empty one,
            // keeps whatever gravity the view already had, because there is no default branch.
            if (ObjectUtils.isNotEmpty(crops)) {
                switch (crops) {
                    case "02":
                    case "08":
                        view.setGravity(Gravity.LEFT);
                        break;
                    case "23":
                        view.setGravity(Gravity.CENTER);
                        break;
                }
            }
        }
    }

    @BindingAdapter(value = {"visibleGone"})
    public static void visibleOrGone(View view, boolean show) {
        if (show) {
            view.setVisibility(View.VISIBLE);
        } else {
            // GONE also frees the view's layout space, unlike INVISIBLE below.
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("visibleInvisible")
    public static void visibleOrInvisible(View view, boolean show) {
        if (show) {
            view.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE hides the view but keeps its space, so surrounding views do not shift.
            view.setVisibility(View.INVISIBLE);
        }
    }
}

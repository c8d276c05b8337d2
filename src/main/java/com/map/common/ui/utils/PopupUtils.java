/*
 * Builds a centred popup from ui_layout_center_pop whose content is handled by a PopupScreen made
 * from the given config and click listener.
 */
package com.map.common.ui.utils;

import android.content.Context;
import android.view.View;

import com.map.common.ui.R;
import com.map.common.ui.popup.PopupConfig;
import com.map.common.ui.popup.PopupScreen;
import com.map.common.ui.popup.SolvizaPopup;

/**
 * 快速添加screen
 */
public class PopupUtils {
    public static SolvizaPopup getPopupWindow(Context context, PopupConfig config, View.OnClickListener listener) {
        SolvizaPopup solvizaPopup = SolvizaPopup.create();
        solvizaPopup.setContentView(context, R.layout.ui_layout_center_pop);
        // The content view and this view callback are set before apply(), which is called last.
        solvizaPopup.setOnViewListener((view, popup) -> new PopupScreen(view, config, listener));
        solvizaPopup.apply();
        return solvizaPopup;
    }


}

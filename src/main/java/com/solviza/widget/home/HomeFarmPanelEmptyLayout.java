/*
 * A constraint-layout container that, once inflated from XML, finds two child image views by id
 * and lets callers switch their images between an error pair and an empty pair through
 * setupLayout. The views are looked up only in onFinishInflate. If setupLayout runs before that,
 * or the layout lacks either id, it does nothing.
 */
package com.solviza.widget.home;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solviza.argc.R;
import com.solviza.argc.common.widget.AppConstraintLayoutCompat;
import com.solviza.argc.http.ApiCenter;

public class HomeFarmPanelEmptyLayout extends AppConstraintLayoutCompat<ViewBinding> {

    /**
     * Both fields stay null until onFinishInflate runs. They are public, so outside code can reach
     * the views directly.
     */
    public ImageView ivIconDrawLand;
    public ImageView flCropDrawLand;

    public HomeFarmPanelEmptyLayout(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initCustomLogic() {
        super.initCustomLogic();

        // Logs only when ApiCenter.debug is set. Otherwise the override just defers to the
        // superclass.
        if (ApiCenter.debug) Log.i("骨架屏", "[initCustomLogic]");
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // findViewById returns null when the inflated XML has no such id, and setupLayout checks
        // for that.
        this.ivIconDrawLand = findViewById(R.id.iv_icon_draw_land);
        this.flCropDrawLand = findViewById(R.id.fl_crop_draw_land);
    }


    public HomeFarmPanelEmptyLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeFarmPanelEmptyLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HomeFarmPanelEmptyLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * true sets the load-error image and its reload image; false sets the no-farm and no-crop
     * images. Each call sets both views, so the latest call decides what shows.
     */
    public void setupLayout(boolean isError) {

        // Returns without changing anything rather than updating only one of the two views.
        if (ivIconDrawLand == null || flCropDrawLand == null) return;
        if (isError) {
            ivIconDrawLand.setImageResource(R.mipmap.ic_home_farm_http_load_error);
            flCropDrawLand.setImageResource(R.mipmap.ic_home_farm_http_load_error_reload);
        } else {
            ivIconDrawLand.setImageResource(R.mipmap.ic_home_farm_no_farm);
            flCropDrawLand.setImageResource(R.mipmap.ic_home_no_crop);
        }
    }
}

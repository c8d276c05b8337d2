/*
 * Customizes the land-plotting map view by overriding its hooks to report analytics events before
 * or after delegating to the superclass. It also adds a dialog that starts one of two other
 * land-creation screens. Most field-creation tracking calls are skipped in edit mode, so only
 * new-land sessions are counted there. The dialog actions read the farm, the current land and the
 * land list from mViewModel and mFarmLandFun when a button is tapped. They cache that list through
 * mViewModel and put only the returned cache key in the intent. The extended init also replaces
 * the plotter's default vertex style and turns on custom locating.
 */
package com.solviza.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.LandCreatorConfig;
import com.solviza.argc.land.creator.ui.ArgcPlotLandView;
import com.solviza.argc.land.creator.ui.AutoSelectLandActivityCompat;
import com.solviza.argc.land.creator.ui.CreateLandDialog;
import com.solviza.argc.land.creator.ui.WalkLandActivity;
import com.solviza.map.polygon.MarkerBackground;
import com.solviza.map.polygon.core.IPolygonComponent;
import com.solviza.map.polygon.core.IPolygone;
import com.solviza.map.polygon.core.IVertex;
import com.solviza.map.polygon.vo.VertexStyle;
import com.solviza.umeng.UMEvent;
import com.solviza.umeng.UMFuncTracker;
import com.solviza.umeng.aop.UMClick;

import farwolf.com.amap.R;

import java.util.List;

public class CustomArgcPlotLandView extends ArgcPlotLandView {

    /**
     * Created on the first successful showCreateLandDialog call and reused afterwards, so its
     * click listener is attached only once.
     */
    private CreateLandDialog mCreateLandDialog;

    public CustomArgcPlotLandView(Context context) {
        super(context);
    }

    public CustomArgcPlotLandView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomArgcPlotLandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void alertGiveUp() {
        super.alertGiveUp();
        // Logged after super.alertGiveUp returns, so the event follows whatever the base prompt
        // does.
        UMEvent.evButtonClick("btn_fieldcancel");
    }

    @Override
    protected void focusPlotPolygonInMap(boolean focused) {
        // Logged before delegating, whatever the focused value, but only when creating a new land.
        if (!mViewModel.isEditMode()) {
            UMFuncTracker.getInstance().onCreateField("\u786e\u8ba4");
        }
        super.focusPlotPolygonInMap(focused);
    }

    @Override
    protected void init() {
        super.init();
        // Makes this view the click handler for mView, so taps on it go through the onClick
        // override below.
        mView.setOnClickListener(this);
    }

    @Override
    public void onChanged(IPolygonComponent component, int changedState) {
        super.onChanged(component, changedState);
        final IPolygone polygon = component.getPolygon();
        final int size = polygon.getPositions().size();
        final List<IVertex> vertices = polygon.getVertices();
        // Only state 3 with at least one vertex is handled, after the base handling has already
        // run.
        if (changedState == 3 && !vertices.isEmpty()) {
            // Activates only the first vertex, and only while the outline is still open and has
            // enough points to close; every other vertex is deactivated. Example: 4 positions, not
            // closed, gives vertex 0 active and vertices 1 to 3 inactive; 2 positions or a closed
            // polygon gives none active.
            Stream.ofNullable(vertices).forEachIndexed((ix, vertex) -> vertex.setActivated(ix == 0 && size >= 3 && !polygon.isClosed()));
        }
    }

    @UMClick(eventId = "createfield")
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The zoom and locate buttons log a field-creation step outside edit mode and then keep
        // the base behavior.
        if (id == R.id.btn_zoom_in) {
            if (!mViewModel.isEditMode()) {
                UMFuncTracker.getInstance().onCreateField("+");
            }
            super.onClick(v);
        } else if (id == R.id.btn_zoom_out) {
            if (!mViewModel.isEditMode()) {
                UMFuncTracker.getInstance().onCreateField("-");
            }
            super.onClick(v);
        } else if (id == R.id.btn_locate) {
            if (!mViewModel.isEditMode()) {
                UMFuncTracker.getInstance().onCreateField("\u5b9a\u4f4d");
            }
            super.onClick(v);
        } else if (id == R.id.btn_more) {
            showCreateLandDialog();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onSearchVisibleChange(int visibility) {
        super.onSearchVisibleChange(visibility);
        // Only the change to VISIBLE is logged; hiding the search adds nothing.
        if (visibility == View.VISIBLE) {
            if (!mViewModel.isEditMode()) {
                UMFuncTracker.getInstance().onCreateField("\u641c\u7d22");
            }
        }
    }

    @Override
    protected void saveLand(Land land, int farmSize) {
        super.saveLand(land, farmSize);
        UMEvent.evButtonClick("btn_fieldsubmit");
    }

    @Override
    protected void setAndSaveLandColor(String color) {
        super.setAndSaveLandColor(color);
        // Reports which sub-page is shown, chosen by edit mode, and then the color button click.
        if (mViewModel.isEditMode()) {
            UMEvent.evSubPageView("page_field_edit");
        } else {
            UMEvent.evSubPageView("page_field_create");
        }

        UMEvent.evButtonClick("btn_fieldcolor");
    }

    protected void showCreateLandDialog() {
        // If the context does not resolve to an Activity, the method returns without showing
        // anything and the field stays null, so a later call tries again.
        if (mCreateLandDialog == null) {
            Activity topActivity = ActivityUtils.getActivityByContext(getContext());
            if (topActivity == null) {
                return;
            }
            mCreateLandDialog = new CreateLandDialog(topActivity);
            // The listener reads mViewModel and mFarmLandFun when a button is tapped, not when the
            // dialog is built, so it follows later changes to the farm and land.
            mCreateLandDialog.setOnClickListener((dialog, which) -> {
                if (which == CreateLandDialog.BUTTON_CHOOSE) {
                    Intent intent = new Intent(getContext(), AutoSelectLandActivityCompat.class);
                    intent.putExtra("extra_farm", mViewModel.farm);
                    final List<Land> lands = mFarmLandFun.getLands();
                    // In edit mode the land being edited is appended to the list before caching;
                    // otherwise two creation-entry events are logged instead.
                    if (mViewModel.isEditMode()) {
                        lands.add(mViewModel.land);
                    } else {
                        UMFuncTracker.getInstance().onCreateField("\u201c\u70b9\u9009\u7ec4\u5408\u201d\u6309\u94ae");
                        UMFuncTracker.getInstance().onCreateField("\u70b9\u9009\u7ec4\u54083.1");
                    }
                    // The lands go through the view model's cache, and only the returned key
                    // travels in the intent.
                    intent.putExtra("extra_farm_lands_memory_cache_key",
                            mViewModel.cacheFarmLands(lands));
                    ActivityUtils.startActivity(intent);
                } else if (which == CreateLandDialog.BUTTON_WALK) {
                    Intent intent = new Intent(getContext(), WalkLandActivity.class);
                    intent.putExtra("extra_farm", mViewModel.farm);
                    // Forwards isCustomLocate, which the extended init sets to true.
                    intent.putExtra("extra_locate_custom", isCustomLocate);
                    final List<Land> lands = mFarmLandFun.getLands();
                    if (mViewModel.isEditMode()) {
                        lands.add(mViewModel.land);
                    } else {
                        UMFuncTracker.getInstance().onCreateField("\u201c\u7ed5\u5730\u884c\u8d70\u201d\u6309\u94ae");
                        UMFuncTracker.getInstance().onCreateField("\u7ed5\u5730\u884c\u8d703.1");
                    }
                    intent.putExtra("extra_farm_lands_memory_cache_key",
                            mViewModel.cacheFarmLands(lands));
                    ActivityUtils.startActivity(intent);
                }
            });
        }
        // Shown on every call, whether the dialog was just created or reused.
        mCreateLandDialog.show();
    }

    @Override
    public void showGuideDialog(boolean show) {
        // Logged before delegating, whether show is true or false, and outside edit mode only.
        if (!mViewModel.isEditMode()) {
            UMFuncTracker.getInstance().onCreateField("?");
        }
        super.showGuideDialog(show);
    }

    @Override
    public void init(@Nullable Farm farm, @Nullable Land land, @Nullable List<Land> lands, LandCreatorConfig.PlotConfig plotConfig) {
        super.init(farm, land, lands, plotConfig);

        // Fires each time the confirm dialog is shown, not when it is confirmed.
        mConfirmDialog.setOnShowListener(dialog1 -> UMEvent.evButtonClick("btn_fieldsure"));

        // Starts from the default vertex style and swaps in a two-drawable marker background
        // before making it the plotter default.
        VertexStyle vertexStyle = VertexStyle.createDefault(getContext());
        MarkerBackground background = new MarkerBackground(300, new int[]{
                R.drawable.ic_polygon_vertex_small,
                R.drawable.ic_polygon_vertex});
        vertexStyle.setBackground(1, 262144, background);
        mPlotter.setDefaultVertexStyle(vertexStyle);
        // Read later by the walk option in showCreateLandDialog, which passes it as
        // extra_locate_custom.
        isCustomLocate = true;
    }

}

/*
 * A linear-layout container that, after XML inflation, keeps references to its child views: a
 * MapContainer, a SkeletonDisplayWindow, three image views and six pairs of text views. Apart from
 * debug logging it adds no behavior of its own. The fields are package-private, so code in the
 * same package reads them once onFinishInflate has filled them. Before that call, or where the
 * layout has no matching id, a field stays null.
 */
package com.solviza.widget.home;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solviza.argc.R;
import com.solviza.argc.common.widget.AppLinearLayoutCompat;
import com.solviza.argc.http.ApiCenter;
import com.solviza.main.refactor.MapContainer;
import com.solviza.widget.window.SkeletonDisplayWindow;

public class HomeFarmPanelSkeletonLayout extends AppLinearLayoutCompat<ViewBinding> {

    /**
     * Filled from R.id.mapContainer in onFinishInflate and null until then.
     */
    MapContainer mapContainer;
    ImageView ivBg;
    ImageView ivIconDrawLand;
    ImageView flCropDrawLand;
    /**
     * Filled from the id of the same name. A view of another type under that id makes the
     * assignment fail with a ClassCastException.
     */
    SkeletonDisplayWindow iHomeFarmPanelLandDisplayWindow;

    /**
     * Fields come in pairs: each plain text view has an Info companion whose id adds the suffix
     * _info.
     */
    TextView tvDisease;
    TextView tvDiseaseInfo;
    TextView tvGrowthMomentum;
    TextView tvGrowthMomentumInfo;
    TextView tvAccumulatedTemperatureAndAccumulatedRain;
    TextView tvAccumulatedTemperatureAndAccumulatedRainInfo;
    TextView tvAgriculturalGasDisasters;
    TextView tvAgriculturalGasDisastersInfo;
    TextView tvPestWarning;
    TextView tvPestWarningInfo;
    TextView tvSoilMoistureMonitoring;
    TextView tvSoilMoistureMonitoringInfo;

    public HomeFarmPanelSkeletonLayout(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initCustomLogic() {
        super.initCustomLogic();
        // Logs only when ApiCenter.debug is set; the superclass logic runs either way.
        if (ApiCenter.debug) Log.i("骨架屏", "[initCustomLogic]");
    }


    @Override
    protected void onFinishInflate() {
        // Android expects subclasses to call super here before using the inflated children.
        super.onFinishInflate();

        // findViewById infers its return type from the field, so a view of the wrong type under an
        // id throws at the assignment.
        this.mapContainer = findViewById(R.id.mapContainer);
        this.iHomeFarmPanelLandDisplayWindow = findViewById(R.id.iHomeFarmPanelLandDisplayWindow);
        this.ivBg = findViewById(R.id.iv_bg);
        this.ivIconDrawLand = findViewById(R.id.iv_icon_draw_land);
        this.flCropDrawLand = findViewById(R.id.fl_crop_draw_land);

        // The twelve lookups below fill the six label and info pairs. Any id missing from the
        // layout leaves its field null.
        this.tvDisease = findViewById(R.id.tv_disease);
        this.tvDiseaseInfo = findViewById(R.id.tv_disease_info);
        this.tvGrowthMomentum = findViewById(R.id.tv_growth_momentum);
        this.tvGrowthMomentumInfo = findViewById(R.id.tv_growth_momentum_info);
        this.tvAccumulatedTemperatureAndAccumulatedRain = findViewById(R.id.tv_accumulated_temperature_and_accumulated_rain);
        this.tvAccumulatedTemperatureAndAccumulatedRainInfo = findViewById(R.id.tv_accumulated_temperature_and_accumulated_rain_info);
        this.tvAgriculturalGasDisasters = findViewById(R.id.tv_agriculturalGasDisasters);
        this.tvAgriculturalGasDisastersInfo = findViewById(R.id.tv_agriculturalGasDisasters_info);
        this.tvPestWarning = findViewById(R.id.tv_pest_warning);
        this.tvPestWarningInfo = findViewById(R.id.tv_pest_warning_info);
        this.tvSoilMoistureMonitoring = findViewById(R.id.tv_soil_moisture_monitoring);
        this.tvSoilMoistureMonitoringInfo = findViewById(R.id.tv_soil_moisture_monitoring_info);
    }

    public HomeFarmPanelSkeletonLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeFarmPanelSkeletonLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HomeFarmPanelSkeletonLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

}

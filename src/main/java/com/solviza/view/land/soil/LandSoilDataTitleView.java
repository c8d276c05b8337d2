package com.solviza.view.land.soil;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * Title row of the land's soil table: grey pill with weighted column labels (the monitoring
 * module's title row).
 */
public class LandSoilDataTitleView extends com.solviza.argc.monitoring.ui.widget.soil.LandSoilDataTitleView {

    public LandSoilDataTitleView(Context context) {
        super(context);
    }

    public LandSoilDataTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LandSoilDataTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LandSoilDataTitleView bindDataList(@NonNull List<Pair<String, Float>> dataTitles) {
        super.bindDataList(dataTitles);
        return this;
    }
}

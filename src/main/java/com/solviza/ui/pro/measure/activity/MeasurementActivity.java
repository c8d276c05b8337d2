/*
 * Hosts one measurement screen, picking the distance fragment when the "type" extra is "distance"
 * and the area fragment when it is "area", then hides the title bar.
 */
package com.solviza.ui.pro.measure.activity;

import android.os.Bundle;

import com.solviza.pro.base.BaseTitleActivity;
import com.solviza.ui.pro.measure.fragment.AreaMeasurementFragment;
import com.solviza.ui.pro.measure.fragment.DistanceMeasurementFragment;

public class MeasurementActivity extends BaseTitleActivity {

    Bundle bundle;

    @Override
    protected void setView() {
        bundle = getIntent().getExtras();
        //判断返回的固定值，切换第一个fragment
        if (bundle.getString("type").equals("distance")) {
            DistanceMeasurementFragment distanceMeasurementFragment = new DistanceMeasurementFragment();
            setContentFragment(distanceMeasurementFragment);
        } else if (bundle.getString("type").equals("area")) {
            AreaMeasurementFragment areaMeasurementFragment = new AreaMeasurementFragment();
            setContentFragment(areaMeasurementFragment);
        }
        // Runs for every type, including values matching neither branch, where no fragment is set.
        hideTitleBar();
    }
}

/*
 * Builds a web page fragment for data statistics whose URL ends with the configured token, and
 * hides the status bar once data is set up. It turns off the indicator the base fragment offers.
 */
package com.solviza.ui.pro.growth.fragment;

import android.content.Context;
import android.os.Bundle;

import com.solviza.argc.common.AppConfigHolder;
import com.solviza.ui.pro.patrol.web.WebMainFragment;
import com.solviza.ui.pro.patrol.web.WebUrlValue;

public class DataStatisticsFragment extends WebMainFragment {
    public static DataStatisticsFragment newInstance(Context context) {
        DataStatisticsFragment f = new DataStatisticsFragment();
        Bundle bundle = new Bundle();
        // The token is joined directly onto the statistics address and passed under the "url" key.
        bundle.putString("url", WebUrlValue.STATISTICS + AppConfigHolder.getInstance().getConfig().znToken);
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected void initData() {
        super.initData();
        // Runs after the base setup so the status bar is hidden once that setup has finished.
        hideStatusBar();
    }

    @Override
    public boolean showIndicator() {
        // Returns false to turn off the indicator for this page.
        return false;
    }
}

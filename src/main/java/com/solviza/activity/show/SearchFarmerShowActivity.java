/*
 * Hosts the hot farmer show screen: it sets the layout, opts into the base activity's status bar
 * change, and asks FarmerShowFragmentManager to show the "hot_farmer_show" fragment with null
 * arguments.
 */
package com.solviza.activity.show;

import android.os.Bundle;

import com.solviza.argc.R;
import com.solviza.base.activity.BaseActivity;
import com.solviza.fragment.farmershow.FarmerShowFragmentManager;

public class SearchFarmerShowActivity extends BaseActivity {
    @Override
    protected boolean changeStatusBar() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_hot_farmer_show);
            FarmerShowFragmentManager.showFragment(getSupportFragmentManager(), "hot_farmer_show", null);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

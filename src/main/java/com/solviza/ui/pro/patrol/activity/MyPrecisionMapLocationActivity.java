/*
 * Shows a new SelectProcisionMapFragment on a transparent-title base; init sets the title text,
 * then hides the title view and applies the status-bar setup.
 */
package com.solviza.ui.pro.patrol.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.solviza.pro.base.TransparentTitleActivityBase;
import com.solviza.ui.pro.patrol.fragment.SelectProcisionMapFragment;

public class MyPrecisionMapLocationActivity extends TransparentTitleActivityBase {

    @Override
    public void init() {
        title.setTitle("地块全景");
        title.setVisibility(View.GONE);
        setStatusBar();
    }

    @Override
    public Fragment getFragment() {
        return new SelectProcisionMapFragment();
    }
}

/*
 * Shows the record's land list by putting one list fragment into the shared container layout. It
 * adds the fragment only on a first start, and sets dark status bar icons without checking device
 * support.
 */
package com.solviza.argc.farming.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.farming.base.BaseActivity;
import com.solviza.argc.farming.databinding.ArgclibFarmingActFarmingcreateBinding;

/**
 * 农事涉及的地块：在地图旁列出 FarmingUtil.farmingLands（由 {@link ShowLandListFragment} 显示）。
 */
public class FarmingShowLandActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArgclibFarmingActFarmingcreateBinding binding = ArgclibFarmingActFarmingcreateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // After a restore the FragmentManager has already re-added the fragment; adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(binding.fragmentContainer.getId(), new ShowLandListFragment())
                    .commit();
        }
    }
}

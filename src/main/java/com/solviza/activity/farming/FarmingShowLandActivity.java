/*
 * Shows ShowLandListFragment in the shared farming container layout. Dark status bar icons are
 * applied unconditionally here, not behind the support check the other farming screens use.
 */
package com.solviza.activity.farming;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.R;
import com.solviza.fragment.tab.ShowLandListFragment;

public class FarmingShowLandActivity extends AppCompatActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_farmingcreate);
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        // Added only on first launch, since the fragment manager restores it after recreation; it
        // is registered under FarmingTypeFragment's tag.
        if (savedInstanceState == null) {
            ShowLandListFragment farmingTypeFragment = new ShowLandListFragment();

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(farwolf.com.amap.R.id.fragment_container,
                            farmingTypeFragment,
                            FarmingTypeFragment.TAG
                    ).commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

/*
 * Opens an existing farming record for editing by reusing FarmingCreateFragment. The launching
 * Intent goes to the activity-scoped FarmingViewModel's handleEditIntent, and the land and farm
 * extras are forwarded as fragment arguments. Unlike the create screen, it skips the type list and
 * passes no crop bean, and it extends AppCompatActivity directly rather than BaseActivity.
 */
package com.solviza.activity.farming;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.vm.FarmingViewModel;

public class FarmingEditActivity extends AppCompatActivity {

    private FarmingViewModel mFarmingViewModel;
     private Land mLand;
    private Farm mFarm;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_farmingcreate);

        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColorInt(Color.WHITE)
                    .statusBarDarkFont(true)
                    .init();
        }

        mLand = getIntent().getParcelableExtra("land");
        mFarm = getIntent().getParcelableExtra("farm");

        // Applies the utility library's workaround so the layout resizes when the soft keyboard
        // opens in this immersive window.
        KeyboardUtils.fixAndroidBug5497(this);
        mFarmingViewModel = new ViewModelProvider(this).get(FarmingViewModel.class);
        // Runs on every creation, including recreation, while the fragment below is added only on
        // first launch.
        mFarmingViewModel.handleEditIntent(getIntent());

        if (savedInstanceState == null) {
            Bundle bundle=new Bundle();
            bundle.putParcelable( "land",mLand);
            bundle.putParcelable("farm",mFarm);
            Fragment fragment=new FarmingCreateFragment();
            fragment.setArguments(bundle);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(farwolf.com.amap.R.id.fragment_container,
                            fragment,
                            null
                    ).commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

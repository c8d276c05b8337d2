/*
 * Hosts the two-step flow for recording a farming activity: FarmingTypeFragment first shows the
 * list of types, and a tap there calls showCreate, which swaps FarmingCreateFragment into the same
 * container. The land, farm and crop bean extras from the launching Intent are kept in fields so
 * they can be forwarded as fragment arguments. The activity-scoped FarmingViewModel carries the
 * chosen type and step to the fragments.
 */
package com.solviza.activity.farming;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.base.activity.BaseActivity;
import com.solviza.bean.crop.FarmCropInfo;
import com.solviza.vm.FarmingViewModel;

public class FarmingCreateActivity extends BaseActivity {

    private FarmingViewModel mFarmingViewModel;
    private Land mLand;
    private Farm mFarm;
    private FarmCropInfo mFarmCropInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_farmingcreate);
        // Styling is applied only where the device can draw dark status bar icons, giving a white
        // bar with dark text; other devices keep the default bar.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColorInt(Color.WHITE)
                    .statusBarDarkFont(true)
                    .init();
        }

        mLand = getIntent().getParcelableExtra("land");
        mFarm = getIntent().getParcelableExtra("farm");
        mFarmCropInfo = (FarmCropInfo) getIntent().getSerializableExtra("bean");

        KeyboardUtils.fixAndroidBug5497(this);
        mFarmingViewModel = new ViewModelProvider(this).get(FarmingViewModel.class);
        Intent intent = getIntent();
        mFarmingViewModel.handCreateIntent(intent);
        // On recreation the fragment manager restores whichever fragment was showing, so the type
        // list is added only on a first launch.
        if (savedInstanceState == null) {
            FarmingTypeFragment farmingTypeFragment = new FarmingTypeFragment();

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(farwolf.com.amap.R.id.fragment_container,
                            farmingTypeFragment,
                            FarmingTypeFragment.TAG
                    ).commit();
        }
    }

    /**
     * Called from FarmingTypeFragment with the tapped type id, and it resets the step to 0 before
     * replacing the type list. Nothing is added to the back stack, so Back leaves the activity
     * instead of returning to the list.
     */
    public void showCreate(int type) {
        mFarmingViewModel.setFarmingType(type);
        mFarmingViewModel.setStep(0);

        Bundle bundle=new Bundle();
        bundle.putParcelable( "land",mLand);
        bundle.putParcelable("farm",mFarm);
        bundle.putSerializable("bean",mFarmCropInfo);
        Fragment fragment=new FarmingCreateFragment();
        fragment.setArguments(bundle);

        getSupportFragmentManager()
                .beginTransaction()
                .replace(farwolf.com.amap.R.id.fragment_container,
                        fragment,
                        null
                ).commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}

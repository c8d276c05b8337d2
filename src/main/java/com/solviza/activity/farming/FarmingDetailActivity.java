/*
 * Opens the detail screen for one farming record. The activity-scoped FarmingViewModel checks the
 * launching Intent through handleDetailIntent, and only then is FarmingDetailFragment placed in
 * the container with the land and farm extras as its arguments. A rejected or absent Intent ends
 * the activity with a short toast instead.
 */
package com.solviza.activity.farming;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.base.activity.BaseActivity;
import com.solviza.vm.FarmingViewModel;

public class FarmingDetailActivity extends BaseActivity {

    private FarmingViewModel mFarmingViewModel;
    private Land mLand;
    private Farm mFarm;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_farmingcreate);
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColorInt(Color.WHITE)
                    .statusBarDarkFont(true)
                    .init();
        }
        // A missing extra leaves the field null, and the fragment then receives null under that
        // key.
        mLand = getIntent().getParcelableExtra("land");
        mFarm = getIntent().getParcelableExtra("farm");

        mFarmingViewModel = new ViewModelProvider(this).get(FarmingViewModel.class);
        if (getIntent() != null) {
            // A false result means the view model did not accept the data id carried by the
            // Intent, so the activity finishes and returns before any fragment is attached.
            if (!mFarmingViewModel.handleDetailIntent(getIntent())) {
                ToastUtils.showShort("获取的数据id无效！");
                finish();
                return;
            }
            // Skipped on recreation because the fragment manager already restores the attached
            // detail fragment.
            if (savedInstanceState == null) {
                Bundle bundle=new Bundle();
                bundle.putParcelable( "land",mLand);
                bundle.putParcelable("farm",mFarm);
                Fragment fragment=new FarmingDetailFragment();
                fragment.setArguments(bundle);

                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(farwolf.com.amap.R.id.fragment_container,
                                fragment,""
                        ).commit();
            }
        } else {
            ToastUtils.showShort("传递参数无效！");
            finish();
        }
    }

    /**
     * Stores the type in the view model and swaps in a fresh FarmingDetailFragment. Unlike
     * onCreate it sets no arguments, so this fragment receives no land or farm bundle.
     */
    public void showCreate(int type) {
        mFarmingViewModel.setFarmingType(type);
        FarmingDetailFragment farmingDetailFragment = new FarmingDetailFragment();
        getSupportFragmentManager()
                .beginTransaction()
                .replace(farwolf.com.amap.R.id.fragment_container,
                        farmingDetailFragment,
                        null
                ).commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both page hooks from BaseActivity are left empty, so this screen does no extra work at page
     * start or end.
     */
    @Override
    public void onPageStart() {

    }

    @Override
    public void onPageEnd() {

    }


}

/*
 * Hosts a two-page ViewPager, FarmListFragment then GrowthListFragment, and gives both the farm
 * from the launching intent's "farm" extra. onCreate inflates the layout, initView builds the
 * fragments and adapter, and initListener wires the back button and the tab styling. onResume
 * links the tab strip to the pager and reselects the tab held in mCurrentTabPosition, which only
 * the tab listener changes after start-up. On destroy, a join point for this onDestroy execution
 * goes to PermissionAspect before the framework teardown.
 */
package com.solviza.argc.farming.entry;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.farming.R;
import com.solviza.argc.farming.adapter.PlantingAdapter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FarmingEntryActivity extends AppCompatActivity {

    /**
     * Static descriptor of the onDestroy execution, set once by ajc$preClinit from the static
     * initializer and reused by every onDestroy call to build its join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    TabLayout tlPlanting;
    ViewPager vpPlanting;
    private ImageView ivPlantingBack;
    private ConstraintLayout iConstraintLayout;

    private PlantingAdapter adapter;

    private FarmListFragment farmListFragment;
    private GrowthListFragment growthListFragment;

    public Farm mFarm;

    /**
     * Index of the last selected tab, starting at 0, so onResume can reselect the same page after
     * the activity returns to the foreground.
     */
    private int mCurrentTabPosition = 0;

    static {
        ajc$preClinit();
    }

    private void initListener() {

        ivPlantingBack.setOnClickListener(v -> {
            onBackPressed();
        });

        tlPlanting.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                int position = tab.getPosition();
                mCurrentTabPosition = position;

                // A tab's custom view is inflated lazily the first time the tab is selected or
                // unselected, titled with the adapter's page title for that position; later calls
                // reuse it.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.argclib_farming_tab_item_view);
                    TextView tv_type_yellow = tab.getCustomView().findViewById(R.id.tv_type);
                    tv_type_yellow.setText(adapter.getPageTitle(mCurrentTabPosition));
                }

                TextView view = tab.getCustomView().findViewById(R.id.tv_type);
                ImageView cvBg = tab.getCustomView().findViewById(R.id.iv_bg);

                // Selected tabs get 22sp fake-bold text and a visible background image;
                // onTabUnselected reverses this to 14sp, regular weight and a hidden background.
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                view.getPaint().setFakeBoldText(true);
                cvBg.setVisibility(View.VISIBLE);
            }

            @SuppressLint("WrongConstant")
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.argclib_farming_tab_item_view);
                    TextView tv_type_yellow = tab.getCustomView().findViewById(R.id.tv_type);
                    tv_type_yellow.setText(adapter.getPageTitle(tab.getPosition()));
                }

                TextView view = tab.getCustomView().findViewById(R.id.tv_type);
                ImageView cvBg = tab.getCustomView().findViewById(R.id.iv_bg);

                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                view.getPaint().setFakeBoldText(false);
                cvBg.setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public void initView() {

        // With no launching intent an empty one is read instead, so mFarm ends up null and both
        // fragments receive a null farm.
        Intent tempIntent = getIntent();
        if (tempIntent == null) {
            tempIntent = new Intent();
        }
        mFarm = tempIntent.getParcelableExtra("farm");
        iConstraintLayout = findViewById(R.id.iConstraintLayout);
        tlPlanting = (TabLayout) findViewById(R.id.tl_planting);
        vpPlanting = (ViewPager) findViewById(R.id.vp_planting);
        ivPlantingBack = findViewById(R.id.iv_planting_back);
        adapter = new PlantingAdapter(getSupportFragmentManager());

        if (farmListFragment == null) {
            farmListFragment = new FarmListFragment();
        }
        if (growthListFragment == null) {
            growthListFragment = new GrowthListFragment();
        }

        // Top padding equal to the status bar height keeps the layout's content clear of the
        // status bar.
        iConstraintLayout.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);

        // One Bundle carries the farm to both fragments under the same "farm" key.
        Bundle bundle = new Bundle();
        bundle.putParcelable("farm", mFarm);
        farmListFragment.setArguments(bundle);
        growthListFragment.setArguments(bundle);

        // Insertion order fixes the page indices: FarmListFragment is page 0 and
        // GrowthListFragment is page 1, matching the tab positions.
        adapter.addFragment(farmListFragment);
        adapter.addFragment(growthListFragment);

        vpPlanting.setAdapter(adapter);

        vpPlanting.setCurrentItem(mCurrentTabPosition);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.argclib_farming_fragment_planting);
        initView();
        initListener();

    }

    @Override
    public void onResume() {
        super.onResume();

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        // The pager is linked again on every resume, and the tabs come from the adapter. getTabAt
        // needs mCurrentTabPosition to be 0 or 1, the two pages added in initView, or it returns
        // null.
        tlPlanting.setupWithViewPager(vpPlanting);
        tlPlanting.getTabAt(mCurrentTabPosition).select();

    }

    // onDestroy 执行时通知 PermissionAspect
    @Override
    protected void onDestroy() {
        // The join point is built and passed to PermissionAspect before super.onDestroy, so the
        // aspect sees the activity before the framework tears it down.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        PermissionAspect.aspectOf().onActivityDestroy(joinPoint);
        super.onDestroy();
    }

    /**
     * Builds the onDestroy static part from the method name, declaring class and void return type,
     * so onDestroy never has to rebuild it.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("FarmingEntryActivity.java", FarmingEntryActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.solviza.argc.farming.entry.FarmingEntryActivity", "", "",
                        "", "void"), 127);
    }

}

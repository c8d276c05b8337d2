/*
 * A screen with two tabs that hosts two child list fragments in a `ViewPager`. The farm list is
 * page 0 and the growth list is page 1. `mCurrentTabPosition` is shared between the tab listener,
 * the sticky `FragTabShowEvent` handler and `onResume`, so the chosen tab survives the pager and
 * tabs being rebuilt. Views are found in `onCreateView`. The listener and EventBus are only set up
 * afterwards in `onViewCreated`, so a sticky event delivered at registration already finds the
 * pager. Selected tabs get a larger bold title with a background image; unselected ones get a
 * smaller plain title. The back key and back icon both route to the activity's back handling.
 */
package com.solviza.fragment.tab;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.BarUtils;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.adapter.PlantingAdapter;
import com.solviza.argc.R;
import com.solviza.event.FragTabShowEvent;
import com.solviza.fragment.FarmListFragment;
import com.solviza.fragment.GrowthListFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlantingFragment extends Fragment {
    private PlantingAdapter adapter;
    TabLayout tlPlanting;
    ViewPager vpPlanting;
    private FarmListFragment farmListFragment;
    private GrowthListFragment growthListFragment;
    private ImageView ivPlantingBack;
    private int mCurrentTabPosition = 0;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated without a parent.
        View view = inflater.inflate(R.layout.fragment_planting, null);
        // Dark status-bar text is only requested where the device supports it.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        }
        initView(view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the registration in `onViewCreated`, so no events reach the fragment
        // while it has no views.
        EventBus.getDefault().unregister(this);
    }

    /**
     * This handler is sticky, so an event posted before the fragment registered is still delivered
     * once, right after registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onIndexTabEvent(FragTabShowEvent event) {
        int tab = event.tab;
        // Only tabs 0 and 1 exist. Any other value is ignored but is still removed below. For
        // example, an event with tab 1 stores 1 and moves the pager to the growth list if the
        // views exist.
        if (tab == 0 || tab == 1) {
            mCurrentTabPosition = tab;
            if (null != vpPlanting && adapter != null) {
                vpPlanting.setCurrentItem(tab);
            }
        }
        // Removing the event stops it from being redelivered and forcing the tab again on a later
        // registration.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Linking again rebuilds the tabs from the adapter. The remembered position is then
        // selected, so the pager and tab styling follow the last choice.
        tlPlanting.setupWithViewPager(vpPlanting);
        // `getTabAt` returns null for an out-of-range index. The position is only ever set to 0, 1
        // or a real tab index, which keeps this lookup valid.
        TabLayout.Tab plantingTabAt = tlPlanting.getTabAt(mCurrentTabPosition);
        plantingTabAt.select();

        // The root view must be focusable and focused, or it does not receive key events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Only the press of the back key is consumed. Returning false for everything else
            // leaves other keys to normal handling.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    onClickBackClick();
                    return true;
                }
                return false;
            }
            return false;
        });

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initListener();
        EventBus.getDefault().register(this);
    }

    private void initListener() {
        // Tapping the back icon behaves the same as pressing the back key.
        ivPlantingBack.setOnClickListener(view -> onClickBackClick());
        tlPlanting.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mCurrentTabPosition = tab.getPosition();
                // The custom tab view is created the first time a tab is styled, and its title
                // comes from the adapter for that position.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_item_view);
                    TextView title = tab.getCustomView().findViewById(farwolf.com.amap.R.id.tv_type);
                    title.setText(adapter.getPageTitle(mCurrentTabPosition));
                }
                TextView textView = tab.getCustomView().findViewById(farwolf.com.amap.R.id.tv_type);
                ImageView viewById = tab.getCustomView().findViewById(R.id.iv_bg);
                // The selected tab is 22sp and bold with its background image shown. The
                // unselected styling below undoes each of these settings.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
                textView.getPaint().setFakeBoldText(true);
                viewById.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The same lazy creation is done here, because a tab can be unselected before it
                // was ever selected.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_item_view);
                    TextView title = tab.getCustomView().findViewById(farwolf.com.amap.R.id.tv_type);
                    title.setText(adapter.getPageTitle(tab.getPosition()));
                }
                TextView textView = tab.getCustomView().findViewById(farwolf.com.amap.R.id.tv_type);
                ImageView viewById = tab.getCustomView().findViewById(R.id.iv_bg);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.getPaint().setFakeBoldText(false);
                viewById.setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void onClickBackClick() {
        // This delegates to the hosting activity's back handling.
        getActivity().onBackPressed();
    }

    private void initView(View view) {
        ConstraintLayout cl = view.findViewById(R.id.rootConstraintLayout);
        // The top padding equals the status bar height, so content starts below the status bar.
        cl.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        tlPlanting = view.findViewById(R.id.tl_planting);
        vpPlanting = view.findViewById(R.id.vp_planting);
        ivPlantingBack = view.findViewById(R.id.iv_planting_back);
        adapter = new PlantingAdapter(getChildFragmentManager());
        // The null checks let the same child fragment objects be reused if the view is created
        // again while this fragment instance lives on. The adapter itself is always new.
        if (null == farmListFragment) {
            farmListFragment = new FarmListFragment();
        }
        if (null == growthListFragment) {
            growthListFragment = new GrowthListFragment();
        }
        // The order of `addFragment` calls fixes the tab indexes: the farm list is 0 and the
        // growth list is 1. The event handler relies on these indexes.
        adapter.addFragment(farmListFragment);
        adapter.addFragment(growthListFragment);
        vpPlanting.setAdapter(adapter);
        // This restores the remembered page when the view is rebuilt.
        vpPlanting.setCurrentItem(mCurrentTabPosition);
    }

}

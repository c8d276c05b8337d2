/*
 * Supplies fragments to a view pager, in the order they were added through addFragment, with page
 * titles taken from a fixed two-entry array.
 */
package com.solviza.argc.farming.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 种植
 */

public class PlantingAdapter extends FragmentPagerAdapter {


    /**
     * Created on the first addFragment call; until then the pager reports no pages.
     */
    private ArrayList<Fragment> mFragmentList;
    private final String[] titleNames = {"农事", "长势"};

    public PlantingAdapter(FragmentManager fm) {
        super(fm);

    }

    public void addFragment(Fragment fragment) {
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<Fragment>();
        }
        // Adding the same fragment again is ignored, so each fragment keeps a single page index.
        if (!mFragmentList.contains(fragment)) {
            mFragmentList.add(fragment);
        }
    }


    @Override
    public int getCount() {
        if (mFragmentList == null || mFragmentList.size() <= 0) {
            return 0;
        } else {
            return mFragmentList.size();
        }
    }

    @Override
    public Fragment getItem(int i) {
        if (mFragmentList == null || mFragmentList.size() <= 0) {
            return null;
        } else {
            return mFragmentList.get(i);
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles exist only for positions 0 and 1, so at most two fragments may be added.
        return titleNames[position];
    }

}

/*
 * Serves tabbed pages to a ViewPager in the order the fragments were added, with titles taken from
 * a fixed two-entry array.
 */
package com.solviza.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class PlantingAdapter extends FragmentPagerAdapter {
    private final String[] titleNames = {"农事", "长势"};
    private ArrayList<Fragment> mFragmentList;

    public PlantingAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment) {
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
        }
        // contains uses equals, so adding the same fragment again leaves the list and page count
        // unchanged.
        if (!mFragmentList.contains(fragment)) {
            mFragmentList.add(fragment);
        }
    }

    @Override
    public int getCount() {
        return mFragmentList != null && mFragmentList.size() > 0 ? mFragmentList.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList != null && mFragmentList.size() > 0 ? mFragmentList.get(position) : null;
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        // Only positions 0 and 1 have titles, so a third fragment would index past the array.
        return titleNames[position];
    }
}

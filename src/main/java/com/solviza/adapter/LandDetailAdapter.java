/*
 * Pages fragments under three fixed tab titles; fragments are added in order and duplicates are
 * ignored.
 */
package com.solviza.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class LandDetailAdapter extends FragmentPagerAdapter {

    private final String[] titleNames = {"基本信息", "农事", "长势"};

    private List<Fragment> mFragmentList;

    public LandDetailAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(Fragment fragment) {
        // The list is created on the first add, and a fragment already in it (by equals) is not
        // added again.
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
        }
        if (!mFragmentList.contains(fragment)) {
            mFragmentList.add(fragment);
        }
    }

    @Override
    public int getCount() {
        if (mFragmentList == null || mFragmentList.size() <= 0) {
            return 0;
        }
        return mFragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        if (mFragmentList == null || mFragmentList.size() <= 0) {
            return null;
        }
        return mFragmentList.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles exist only for positions 0 to 2, so a fourth fragment would index past the array
        // and throw.
        return titleNames[position];
    }

}

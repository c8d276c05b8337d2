/*
 * Supplies fragments and tab titles to a view pager. The VIDEO_SHOW flag, read once at
 * construction, decides whether there are two pages or one.
 */
package com.solviza.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.solviza.function.FunctionConstant;

import java.util.List;

public class MyCollectionAdapter extends FragmentPagerAdapter {
    public final List<Fragment> mFragments;
    public final String[] mTitles;

    public MyCollectionAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The page count follows the titles, not the fragment list. The caller must pass fragments
        // in title order and at least as many as there are titles, and any extra fragment is never
        // shown.
        this.mTitles = FunctionConstant.VIDEO_SHOW ? new String[]{
                "学农技",
                "农友社区"
        } : new String[]{
                "农友社区"
        };
        this.mFragments = fragments;
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}

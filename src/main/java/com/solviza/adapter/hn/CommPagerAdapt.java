/*
 * Serves a ViewPager from a fragment list and an optional title list, both built by the Cr factory
 * methods while the adapter is constructed; page count and titles follow the same positions.
 */
package com.solviza.adapter.hn;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public abstract class CommPagerAdapt extends FragmentStatePagerAdapter implements Cr {

    /**
     * Set right after the superclass constructor returns, so the createFragments() override runs
     * before any subclass field initializers.
     */
    public List<Fragment> mFragments = createFragments();
    public List<String> mTitles = createTitles();

    public CommPagerAdapt(@NonNull FragmentManager fm) {
        this(fm, 0);
    }

    public CommPagerAdapt(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(final int position) {
        return mFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A non-empty title list must be at least as long as mFragments, or get throws for the
        // later pages; an empty or null list falls back to the superclass title.
        if (mTitles != null && !mTitles.isEmpty()) {
            return mTitles.get(position);
        }
        return super.getPageTitle(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged, so
        // changes to mFragments show up.
        return POSITION_NONE;
    }

}

/*
 * Backs a ViewPager2 with a list of fragments supplied by the caller. getItemCount reports the
 * list size, and createFragment returns the fragment stored at that position, so pages appear in
 * list order.
 */
package com.solviza.activity.pdf;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * Pages of the PDF reader: one given fragment per page, in list order.
 */
public class FragmentAdapter extends FragmentStateAdapter {

    private final List<Fragment> mFragmentList;

    public FragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle,
                           @NonNull List<Fragment> fragmentList) {
        super(fragmentManager, lifecycle);
        mFragmentList = fragmentList;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Hands back the stored instance itself rather than building a new fragment. The pager
        // only asks for positions below getItemCount.
        return mFragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragmentList.size();
    }
}

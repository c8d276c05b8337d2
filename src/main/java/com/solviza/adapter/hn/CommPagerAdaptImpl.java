/*
 * Builds pager content step by step: both lists start empty, and append and appendTitle add to
 * them in call order and return the adapter so calls chain. Titles line up with fragments by
 * index.
 */
package com.solviza.adapter.hn;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class CommPagerAdaptImpl extends CommPagerAdapt {

    public CommPagerAdaptImpl(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public List<Fragment> createFragments() {
        return new ArrayList<>();
    }

    /**
     * Adding a page after the pager is attached needs notifyDataSetChanged() before the page
     * appears.
     */
    public CommPagerAdaptImpl append(Fragment fragment) {
        mFragments.add(fragment);
        return this;
    }

    @Override
    public List<String> createTitles() {
        return new ArrayList<>();
    }

    public CommPagerAdaptImpl appendTitle(String title) {
        mTitles.add(title);
        return this;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
    }
}

/*
 * Pager adapter base that reports every page as moved, so a data change makes the pager drop and
 * rebuild its fragments. Unless a subclass overrides them, getItem returns null, getCount returns
 * 0 and titles come from the superclass.
 */
package com.solviza.argcx.eyerecognition.adapt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import org.jetbrains.annotations.NotNull;

public abstract class IFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
    public IFragmentStatePagerAdapter(@NonNull @NotNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getItemPosition(@NotNull Object object) {
        // POSITION_NONE tells the pager that no fragment keeps its place, so after
        // notifyDataSetChanged each page is destroyed and created again through getItem.
        return POSITION_NONE;
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return super.getPageTitle(position);
    }

    @NonNull
    @NotNull
    @Override
    public Fragment getItem(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return 0;
    }

}

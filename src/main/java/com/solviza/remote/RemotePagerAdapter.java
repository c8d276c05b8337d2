/*
 * Adapts a fixed list of RemotePage objects to a ViewPager, using each page's prebuilt view as the
 * page's key object.
 */
package com.solviza.remote;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class RemotePagerAdapter extends PagerAdapter {

    private final List<RemotePage> mPages;

    public RemotePagerAdapter(List<RemotePage> pages) {
        mPages = pages;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Reuses the view the page built once, so its list, scroll position and title persist
        // across instantiate and destroy cycles.
        RemotePage page = mPages.get(position);
        View subPageView = page.getSelfPageView();
        container.addView(subPageView);
        return subPageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only detaches the view; the RemotePage still holds it for the next instantiateItem.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mPages.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mPages.get(position).getTitle();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Matches by identity because instantiateItem returns the page view itself.
        return view == object;
    }
}

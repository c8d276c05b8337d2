/*
 * Shows a list of pages in a ViewPager, with each page supplying its own view and title.
 * instantiateItem adds the page's view to the container and returns that view as the key, so
 * isViewFromObject only compares the two and destroyItem removes the same view.
 */
package com.solviza.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.solviza.fragment.tab.IShowListPage;

import java.util.List;

public class FarmerShowPagerAdapter extends PagerAdapter {
    /**
     * Stored as the list given to the constructor; getCount and getPageTitle read it directly.
     */
    private final List<IShowListPage> pages;

    public FarmerShowPagerAdapter(List<IShowListPage> pages) {
        this.pages = pages;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // getPageView is called on every instantiation. The returned view must not already have a
        // parent, or addView throws IllegalStateException.
        View pageView = pages.get(position).getPageView();
        container.addView(pageView);
        return pageView;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).getTitle();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view.equals(object);
    }
}

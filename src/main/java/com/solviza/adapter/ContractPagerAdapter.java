/*
 * Supplies a view pager with a fixed array of contract list pages, one per position, and uses each
 * page's own view as the pager's key object. instantiateItem adds the page view to the container
 * and then initializes the page. As a result, init runs again whenever the pager rebuilds a page
 * it had destroyed. destroyItem only detaches the view.
 */
package com.solviza.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.solviza.fragment.contract.ContractListPage;

public class ContractPagerAdapter extends PagerAdapter {

    private final ContractListPage[] mPages;

    public ContractPagerAdapter(ContractListPage[] pages) {
        mPages = pages;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ContractListPage page = mPages[position];
        View pageView = page.getPageView();
        container.addView(pageView);
        //初始化页面数据
        page.init();
        // The page view itself is the key object, which isViewFromObject matches by identity and
        // destroyItem casts back to a View.
        return pageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mPages.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mPages[position].getTitle();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}

/*
 * Feeds ViewPager2 with Fragment instances made in advance: createFragment returns the stored
 * fragment at that position instead of building a new one. Each fragment's hashCode serves as its
 * item id, and mFragmentHashCodes keeps those hashes so containsItem can tell which ids remain
 * after removeFragmentByItem.
 */
package com.solviza.adapter.v2;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.Debug;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2Adapt extends FragmentStateAdapter {

    public List<Fragment> mdatas;
    public List<Integer> mFragmentHashCodes;

    public ViewPager2Adapt(@NonNull Fragment fragment, List<Fragment> datas) {
        super(fragment);
        this.mdatas = datas;

        // datas must be non-null here. Only getItemCount tolerates a null list.
        mFragmentHashCodes = new ArrayList<>(mdatas.size());
        for (Fragment val : mdatas) {
            mFragmentHashCodes.add(val.hashCode());
        }
    }

    public ViewPager2Adapt(FragmentActivity fragmentActivity, List<Fragment> datas) {
        super(fragmentActivity);
        this.mdatas = datas;

        mFragmentHashCodes = new ArrayList<>(mdatas.size());
        for (Fragment val : mdatas) {
            mFragmentHashCodes.add(val.hashCode());
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mdatas.get(position);
    }

    @Override
    public boolean containsItem(long itemId) {
        // item ids are int hash codes widened to long
        return mFragmentHashCodes.contains((int) itemId);
    }

    @Override
    public int getItemCount() {
        return mdatas == null ? 0 : mdatas.size();
    }

    // 主要为了找到对应的数据
    @Override
    public long getItemId(int position) {
        // For example, a fragment hash of 42 gives id 42L, and containsItem narrows it back to 42
        // to look it up.
        return mdatas.get(position).hashCode();
    }

    public void removeFragmentByItem(int currentItem) {
        if (Debug.debug()) {
            Log.e("地块详情", "移除fragment= " + currentItem);
        }
        // No try/catch surrounds this, unlike the other adapters, so an out-of-range index throws
        // IndexOutOfBoundsException to the caller.
        if (ObjectUtils.isNotEmpty(mdatas)) {

            // 这里应该要判断是否删除成功(如果需要保证删除的数据和UI一致性)
            if (mdatas.remove(currentItem) != null) {
                // The snapshot is cleared and refilled in place, keeping the same list object,
                // before the pager is refreshed.
                mFragmentHashCodes.clear();
                for (Fragment val : mdatas) {
                    mFragmentHashCodes.add(val.hashCode());
                }
                notifyDataSetChanged();
                if (Debug.debug()) {
                    Log.e("地块详情", "移除成功,更新界面= ");
                }
            } else {
                if (Debug.debug()) {
                    Log.e("地块详情", "移除失败");
                }
            }

        } else {
            if (Debug.debug()) {
                Log.e("地块详情", "当前无数据");
            }
        }
    }
}

/*
 * Backs a ViewPager2 page set with a list of data items, using each item's hashCode as its stable
 * id so the pager can tell which pages still exist after the list changes. getItemId hands out
 * these hashes, and containsItem checks them against mFragmentHashCodes, a snapshot of the same
 * hashes. Every mutator (addData, removeFragmentByItem, setNewInstance) edits mDatas, rebuilds
 * that snapshot and then calls notifyDataSetChanged, in that order. Subclasses supply the pages
 * through createFragment.
 */
package com.solviza.adapter.v2;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.fastjson.JSON;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.Debug;

import java.util.List;

public abstract class AbsSafeViewPager2Adapt<T> extends FragmentStateAdapter {

    /**
     * Kept by reference, not copied, so edits the caller makes to the same list change the pages
     * without a refresh.
     */
    public List<T> mDatas;
    /**
     * Hash of each item in mDatas at the last rebuild, in list order; a null list gives an empty
     * snapshot because Stream.ofNullable yields no elements.
     */
    public List<Integer> mFragmentHashCodes;

    public AbsSafeViewPager2Adapt(@NonNull FragmentActivity fragmentActivity, List<T> datas) {
        super(fragmentActivity);
        this.mDatas = datas;
        this.mFragmentHashCodes = Stream.ofNullable(mDatas)
                .map(val -> val.hashCode())
                .toList();
    }

    public AbsSafeViewPager2Adapt(@NonNull Fragment fragment, List<T> datas) {
        super(fragment);
        this.mDatas = datas;
        this.mFragmentHashCodes = Stream.ofNullable(mDatas)
                .map(val -> val.hashCode())
                .toList();
    }

    public AbsSafeViewPager2Adapt(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<T> datas) {
        super(fragmentManager, lifecycle);
        this.mDatas = datas;
        this.mFragmentHashCodes = Stream.ofNullable(mDatas)
                .map(val -> val.hashCode())
                .toList();
    }

    public void addData(List<T> newData) {
        // A null newData adds nothing, but mDatas itself must be non-null here.
        this.mDatas.addAll(Stream.ofNullable(newData).toList());

        // Rebuilt before notifyDataSetChanged so the ids that containsItem checks already match
        // the grown list.
        this.mFragmentHashCodes = Stream.ofNullable(mDatas)
                .map(val -> val.hashCode())
                .toList();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return null;
    }

    /**
     * 单体刷新时 需要实现
     */
    @Override
    public boolean containsItem(long itemId) {

        // In debug builds this logs the stored snapshot beside hashes recomputed now, and a
        // mismatch shows an item whose hash changed after the last rebuild.
        if (Debug.debug()) {
            Log.e("adapt", "mFragmentHashCodes= " + JSON.toJSONString(mFragmentHashCodes));

            List<Integer> cofs = Stream.ofNullable(mDatas)
                    .map(val -> val.hashCode())
                    .toList();
            Log.e("adapt", "cofs= " + JSON.toJSONString(cofs));
        }

        // item ids are int hash codes widened to long
        return mFragmentHashCodes.contains((int) itemId);
    }

    // 主要安全获取当前Data
    public T getCurrentItem(int position) {
        // Returns null instead of throwing for an out-of-range position or a null list, so callers
        // must check the result.
        try {
            return mDatas.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 主要为了刷新
    @Override
    public long getItemId(int position) {
        // The int hash is widened to long: a hash of -5 gives id -5L, which containsItem narrows
        // back to -5. Two items with equal hashes get the same id.
        long itemId = mDatas.get(position).hashCode();

        if (Debug.debug()) {
            Log.e("adapt", "itemId= " + itemId);
        }
        return itemId;
    }

    /**
     * @param currentItem 删除的index
     */
    public void removeFragmentByItem(int currentItem) {
        if (Debug.debug()) {
            Log.e("地块详情", "移除fragment= " + currentItem);
        }
        try {
            // A null or empty list skips removal and only logs.
            if (ObjectUtils.isNotEmpty(mDatas)) {

                // 这里应该要判断是否删除成功(如果需要保证删除的数据和UI一致性)
                if (mDatas.remove(currentItem) != null) {
                    // remove(int) removes by index. An out-of-range index throws into the catch
                    // below, which leaves the list and the snapshot unchanged.
                    this.mFragmentHashCodes = Stream.ofNullable(mDatas)
                            .map(val -> val.hashCode())
                            .toList();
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

        } catch (Exception e) {
            e.printStackTrace();
            if (Debug.debug()) {
                Log.e("地块详情", "不可达异常");
            }
        }
    }

    /**
     * Replaces the list reference outright, then rebuilds the snapshot and refreshes every page.
     */
    public void setNewInstance(List<T> farmDateList) {
        this.mDatas = farmDateList;
        this.mFragmentHashCodes = Stream.ofNullable(mDatas)
                .map(val -> val.hashCode())
                .toList();
        notifyDataSetChanged();
    }
}

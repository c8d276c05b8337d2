/*
 * Pages through land-analysis entries, one LandDetailHomeFragment per entry, keyed by each entry's
 * hashCode. A parallel snapshot of those hashes, mFragmentHashCodes, answers containsItem, so
 * every method that changes mDatas rebuilds it before calling notifyDataSetChanged.
 * removeFragmentByItem drops a page by index. updateCropLogic copies crop data from an event onto
 * the matching land, and updateLandLogic swaps in a land built from a Land value. Both updates
 * store a new entry made by copy in place of the old one.
 */
package com.solviza.adapter.v2;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.annimon.stream.IntPair;
import com.annimon.stream.Stream;
import com.annimon.stream.function.IndexedPredicate;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.Debug;
import com.solviza.activity.land.LandDetailHomeFragment;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.bean.LandWithDelBean;
import com.solviza.bean.crop.LandCropSubmitJson;
import com.solviza.bean.landanalysis.LandAnalysisTransform;
import com.solviza.event.UpdateFarmCropEvent;

import java.util.List;

public class SafeViewPager2Adapt extends FragmentStateAdapter {

    /**
     * The reference is final, but the list is shared with the caller and edited in place by the
     * remove and update methods.
     */
    public final List<LandAnalysisTransform> mDatas;
    /**
     * Hashes of the mDatas items at the last rebuild, in list order; empty when mDatas is null.
     */
    public List<Integer> mFragmentHashCodes;

    public SafeViewPager2Adapt(FragmentActivity fragmentActivity, List<LandAnalysisTransform> lands) {
        super(fragmentActivity);
        this.mDatas = lands;
        this.mFragmentHashCodes = Stream.ofNullable(mDatas)
                .map(val -> val.hashCode())
                .toList();
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Fragment createFragment(int position) {
         // 使用工厂生成
        LandAnalysisTransform transform = mDatas.get(position);
        // Each page gets the entry's index, land, farm and cache key as separate arguments.
        return LandDetailHomeFragment.newInstance(transform.index, transform.mLand, transform.mFarm, transform.mFarmLandsCacheKey);
    }

    // 主要为了找到对应的数据
    @Override
    public long getItemId(int position) {
        // containsItem answers from mFragmentHashCodes, which the constructor, removeFragmentByItem
        // and the update methods rebuild.
        return mDatas.get(position).hashCode();
    }

    /**
     * 单体刷新时 需要实现
     */
    @Override
    public boolean containsItem(long itemId) {
        // item ids are int hash codes widened to long
        return mFragmentHashCodes.contains((int) itemId);
    }

    public void removeFragmentByItem(int currentItem) {
        if (Debug.debug()) {
            Log.e("地块详情", "移除fragment= " + currentItem);
        }
        try {
            // A null or empty list only logs. An out-of-range index makes remove throw, which the
            // catch logs while the list stays as it was.
            if (ObjectUtils.isNotEmpty(mDatas)) {

                // 这里应该要判断是否删除成功(如果需要保证删除的数据和UI一致性)
                if (mDatas.remove(currentItem) != null) {
                    // Rebuilt after a removal so the dropped item's hash no longer counts as
                    // present when the pager refreshes.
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

    public void updateCropLogic(UpdateFarmCropEvent iEvent) {
        try
        {
            // An event without a land id does nothing, while a null event or a null submit payload
            // throws into the catch.
            String iLandId = iEvent.iLandCropSubmitJson.landId;
            if (ObjectUtils.isNotEmpty(iLandId)) {
                // Matches the first entry whose land has the same landId. No match or a null list
                // yields index -1 and no change.
                IntPair<LandAnalysisTransform> intPair = Stream.ofNullable(mDatas)
                        .findIndexed(new IndexedPredicate<LandAnalysisTransform>() {
                            @Override
                            public boolean test(int index, LandAnalysisTransform value) {
                                // 更新命中逻辑
                                return ObjectUtils.equals(value.mLand.landId, iLandId);
                            }
                        })
                        .orElse(new IntPair<>(-1, null));

                int index = intPair.getFirst();

                if (index != -1) {
                    LandAnalysisTransform choosedBean = intPair.getSecond();

                    // 更新字段
                    LandWithDelBean mLand = choosedBean.mLand;
                    LandCropSubmitJson cropBean = iEvent.iLandCropSubmitJson;
                    // Crop fields are written onto the existing land object, so the old entry sees
                    // them too before it is replaced.
                    mLand.crop = cropBean.cropName; // 关键点
                    mLand.cropCode = cropBean.cropCode;
                    mLand.cropIcon = cropBean.cropIcon;
                    mLand.cropType = cropBean.cropType;
                    mLand.seedDate = cropBean.seedDate;
                    mLand.seedMethod = cropBean.seedMethod;
                    mLand.seedMethodName = cropBean.seedMethodName;
                    mLand.plantNum = cropBean.plantNum;
                    mLand.age = cropBean.age;
                    mLand.varietyCode = cropBean.varietyCode;
                    mLand.varietyName = cropBean.varietyName;


                    // The replacement entry is made by copy from the updated land, and set below
                    // puts it at the matched index.
                    LandAnalysisTransform transform = choosedBean.copy(mLand);

                    // 更新当前运行的作物
                    mDatas.set(index, transform);
                    // Rebuilt after set because the replacement entry's hash may differ from the
                    // old one, and containsItem must recognise the new id.
                    this.mFragmentHashCodes = Stream.ofNullable(mDatas)
                            .map(val -> val.hashCode())
                            .toList();

                    if (Debug.debug()) {
                        Log.i("地块详情更新", "作物更新命中index[" + index + "]");
                    }

                    notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (Debug.debug()) {
                Log.i("地块详情更新", "作物更新命中[" + e.getMessage() + "]");
            }
        }
    }

    public void updateLandLogic(Land iLand) {
        try
        {
            // Matches by ObjectUtils.equals between the stored land and iLand, so whether a hit
            // occurs depends on that land type's equals.
            IntPair<LandAnalysisTransform> intPair = Stream.ofNullable(mDatas)
                    .findIndexed(new IndexedPredicate<LandAnalysisTransform>() {
                        @Override
                        public boolean test(int index, LandAnalysisTransform value) {
                            // 更新命中逻辑
                            return ObjectUtils.equals(value.mLand, iLand);
                        }
                    })
                    .orElse(new IntPair<>(-1, null));

            int index = intPair.getFirst();

            if (index != -1) {
                LandAnalysisTransform choosedBean = intPair.getSecond();
                // The replacement comes from copy on the matched entry, given a land created from
                // iLand.
                LandAnalysisTransform transform = choosedBean.copy(LandWithDelBean.createFrom(iLand));

                // 更新当前地块
                mDatas.set(index, transform);
                this.mFragmentHashCodes = Stream.ofNullable(mDatas)
                        .map(val -> val.hashCode())
                        .toList();

                if (Debug.debug()) {
                    Log.i("地块详情更新", "地块更新命中index[" + index + "]");
                }

                // An exception during matching or rebuilding is caught and logged, and the refresh
                // is skipped.
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (Debug.debug()) {
                Log.i("地块详情更新", "地块更新命中[" + e.getMessage() + "]");
            }
        }
    }
}

/*
 * Pages through farm entries, building one HomeFarmPanelFragment per position from the entry at
 * that index. updateLandLogic finds the farm whose id matches a given string, replaces that farm's
 * field-detail list in place and refreshes the pager.
 */
package com.solviza.adapter.v2;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.annimon.stream.IntPair;
import com.annimon.stream.Stream;
import com.annimon.stream.function.IndexedPredicate;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.Debug;
import com.solviza.bean.AllFarmBean;
import com.solviza.bean.farm.HomeFramDetail;
import com.solviza.fragment.home.HomeFarmPanelFragment;

import java.util.ArrayList;
import java.util.List;

public class HomeFarmPanelPagerAdapter extends AbsSafeViewPager2Adapt<AllFarmBean.FarmListBean> {

    public HomeFarmPanelPagerAdapter(FragmentActivity fragmentActivity, List<AllFarmBean.FarmListBean> lands) {
        super(fragmentActivity, lands);
    }

    public HomeFarmPanelPagerAdapter(@NonNull Fragment fragment, List<AllFarmBean.FarmListBean> datas) {
        super(fragment, datas);
    }

    /**
     * Starts from an empty ArrayList so addData can append to it right away.
     */
    public HomeFarmPanelPagerAdapter(@NonNull Fragment fragment) {
        this(fragment, new ArrayList<>());
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

         // 使用工厂生成
        AllFarmBean.FarmListBean transform = mDatas.get(position);
        if (Debug.debug()) {
            Log.i("作物更新", "createFragment==========>>[" + position + "]");
        }
        // The position is passed along with the entry, so each page is built knowing its index at
        // creation time.
        return HomeFarmPanelFragment.newInstance(position, transform);
    }

    // 按农场id更新地块详情列表
    public void updateLandLogic(String iFarmId, List<HomeFramDetail> farmCropFieldDetailOutVOList) {
        try
        {
            // Finds the first farm whose id, turned into a string, equals iFarmId; for example, id
            // 12 gives "12". With no match or a null list, the default pair gives index -1 and
            // nothing changes.
            IntPair<AllFarmBean.FarmListBean> intPair = Stream.ofNullable(mDatas)
                    .findIndexed(new IndexedPredicate<AllFarmBean.FarmListBean>() {
                        @Override
                        public boolean test(int index, AllFarmBean.FarmListBean value) {
                            // 更新命中逻辑
                            return ObjectUtils.equals(value.id + "", iFarmId);
                        }
                    })
                    .orElse(new IntPair<>(-1, null));

            int index = intPair.getFirst();

            if (index != -1) {
                AllFarmBean.FarmListBean choosedBean = intPair.getSecond();

                // The entry is changed in place, so set below stores the same object back at its
                // index.
                choosedBean.farmCropFieldDetailOutVOList = farmCropFieldDetailOutVOList; // 唯一更新点
                AllFarmBean.FarmListBean transform = choosedBean;

                // 更新当前农场
                mDatas.set(index, transform);

                if (Debug.debug()) {
                    Log.i("作物更新", "作物更新更新命中index[" + index + "]");
                }

                // Refreshes all pages after the in-place change. Any exception on the way is
                // caught and only logged.
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (Debug.debug()) {
                Log.i("作物更新", "地块更新命中[" + e.getMessage() + "]");
            }
        }
    }
}

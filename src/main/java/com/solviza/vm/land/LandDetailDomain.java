/*
 * Holds a land list, a fallback land and a selected position, so a land can be looked up by index
 * and the entry at a position can be replaced. Neither method passes on an exception: a failed
 * lookup returns the stored land, and a failed replacement is printed and ignored.
 */
package com.solviza.vm.land;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.solviza.Debug;
import com.solviza.bean.LandWithDelBean;
import com.solviza.bean.LandWithDelListBean;

public class LandDetailDomain {
    public final LandWithDelListBean<LandWithDelBean> mLandList;
    public final LandWithDelBean mLand;
    public int mCurrentItem;

    public LandDetailDomain(LandWithDelListBean<LandWithDelBean> aLandList, LandWithDelBean aLand, int aCurrentItem) {
        mLandList = aLandList;
        mLand = aLand;
        mCurrentItem = aCurrentItem;
    }

    public LandWithDelBean findTargetByIndex(int index) {
        LandWithDelBean landWithDelBean;
        try {
            // Any failure here, such as an index out of range or a null list, returns mLand
            // instead. For example, index 5 on a 3-item list yields mLand.
            landWithDelBean = mLandList.list.get(index);
        } catch (Exception e) {
            e.printStackTrace();
            landWithDelBean = mLand;
        }
        return landWithDelBean;
    }

    public void updateList(int aCurrentItem, LandWithDelBean 转移后的数据源) {
        try {
            if (Debug.debug()) {
                Log.e("地块详情", "[更新数据源命中]" + JSON.toJSONString(mLandList.list));
            }
            // The position must already exist in the list. An index at or past the list size
            // throws, the exception is caught below, and the list stays unchanged.
            mLandList.list.set(aCurrentItem, 转移后的数据源);
            if (Debug.debug()) {
                Log.e("地块详情", "[更新数据后]" + JSON.toJSONString(mLandList.list));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

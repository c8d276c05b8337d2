/*
 * Small popup with one toggle for whether land names show. It reads the saved choice from SPUtils
 * and keeps the current value in the toggle's tag. Each accepted click flips the icon and tag and
 * passes the clicked view to OnViewClickListener. This class only reads the preference.
 */
package com.solviza.view;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.R;
import com.solviza.argc.databinding.LandNameSwitcherPopBinding;
import com.solviza.interfac.OnViewClickListener;
import com.solviza.util.BtnAvoidDupClickUtils;

public class LandNameSwitcherPopupWindow extends PopupWindowBase<LandNameSwitcherPopBinding>
        implements View.OnClickListener {

    private OnViewClickListener onViewClickListener;

    public LandNameSwitcherPopupWindow(Context context, OnViewClickListener onViewClickListener) {
        super(context);
        this.onViewClickListener = onViewClickListener;
        mBinding.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // 读取是否显示地块名称
        boolean isShowLandNames = SPUtils.getInstance().getBoolean("key_show_land_name_enable", true);
        // Defaults to true when the key was never saved. The tag holds a Boolean that onClick
        // reads and flips.
        mBinding.stLandname.setImageResource(isShowLandNames ? R.mipmap.check_yes : R.mipmap.check_no);
        mBinding.stLandname.setTag(R.id.Tag_Id, isShowLandNames);
    }

    @Override
    public void onClick(View v) {
        // Drops a repeated click on the same id in quick succession.
        if (BtnAvoidDupClickUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        // Without a listener, nothing toggles.
        if (onViewClickListener != null) {
            boolean isEnable = (boolean) v.getTag(R.id.Tag_Id);
            mBinding.stLandname.setTag(R.id.Tag_Id, !isEnable);
            mBinding.stLandname.setImageResource(!isEnable ? R.mipmap.check_yes : R.mipmap.check_no);
            onViewClickListener.onViewClick(v);
        }
    }

    @Override
    public int getViewId() {
        return R.layout.land_name_switcher_pop;
    }

    @Override
    public int resizeHeight() {
        // Size given in dp and converted to px: the popup is 180 by 60 dp.
        return SizeUtils.dp2px(60);
    }

    @Override
    public int resizeWidth() {
        return SizeUtils.dp2px(180);
    }
}

/*
 * Wraps the map activity's land tap in a confirmation dialog. One button deletes the tapped land
 * through the view model. The other falls through to the parent activity's land-click handling and
 * then closes the dialog. Resume and pause report page start and end under the editFarm constant.
 */
package com.solviza.jinnong.activity;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.solviza.argc.R;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.map.ui.SimpleArgcMapActivity;
import com.solviza.jinnong.CommonDialog;
import com.solviza.jinnong.JinNongYouMengConstant;
import com.solviza.jinnong.JinNongYouMengUtil;
import com.solviza.map.polygon.core.IPolygone;

public class CustomArgcMapActivity extends SimpleArgcMapActivity {

    private CommonDialog commonDialog;

    @Override
    protected void onLandClick(Land land, IPolygone polygone) {

        // A fresh dialog is built on every tap, and the field keeps only the latest one.
        commonDialog = new CommonDialog(this);
        // The dialog is 64dp narrower than the screen, leaving 32dp on each side.
        commonDialog.setWidth(ScreenUtils.getScreenWidth() - SizeUtils.dp2px(64));
        commonDialog.setOnClickCancelListener(() -> {
            // The cancel path deletes the land directly, with no further prompt.
            mFarmLandViewModel.deleteLand(land);
            return null;
        });
        commonDialog.setOnClickSureListener(() -> {
            // The qualified super call reaches the parent's handling from inside the lambda, where
            // plain super would not refer to the activity.
            CustomArgcMapActivity.super.onLandClick(land, polygone);
            commonDialog.dismiss();
            return null;
        });

        commonDialog.show();
        // Text and button labels are set after show().
        commonDialog.setDialogContentAndTvButton(getString(R.string.delete_or_edit_land), getString(R.string.edit), getString(R.string.delete));
    }

    @Override
    protected void onPause() {
        super.onPause();
        JinNongYouMengUtil.onPageEnd(JinNongYouMengConstant.editFarm);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so each visible period is reported once.
        JinNongYouMengUtil.onPageStart(JinNongYouMengConstant.editFarm);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}

/*
 * A two-tab screen. It lays out the survey list under the first tab and uses the second tab as a
 * launcher. initViews needs the layout set in onContentView to be inflated first, because its
 * findViewById calls assume those views exist. It adds a single GrowthSurveyFragment into the
 * content container. onViewClick handles both tab headers. Management restyles the headers and
 * shows the fragment. Record logs an event and then either hands off to FarmingFuncSdk, shows a
 * reminder dialog when no usable farm exists, or opens IndexActivity on its third tab.
 */
package com.solviza.ui.pro.growth.actiiviity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.activity.IndexActivity;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.updater.helper.LeakHelper;
import com.solviza.bean.SecondaryPageBean;
import com.solviza.dialog.HomeRemindDialog;
import com.solviza.event.IndexTabShowEvent;
import com.solviza.manager.UserManager;
import com.solviza.pro.base.BaseAbstractActivity;
import com.solviza.sdk.FarmingFuncSdk;
import com.solviza.ui.pro.growth.fragment.GrowthSurveyFragment;
import com.solviza.umeng.UMEvent;

public class GrowthInvestigationActivity extends BaseAbstractActivity {

    private TextView tvManagement;
    private View viewManagement;
    private TextView tvRecord;
    private View viewRecord;
    private ImageView ivTitleManagement;
    private ImageView ivTitleRecord;
    private RelativeLayout rlManagement;
    private RelativeLayout rlRecord;
    /**
     * Holds one entry, so FragmentUtils.showHide at index 0 always shows this same fragment and
     * has nothing else to hide.
     */
    private Fragment[] fragments = new Fragment[1];


    @Override
    protected void initViews() {
        tvManagement = (TextView) findViewById(R.id.tv_management);
        viewManagement = findViewById(R.id.view_management);
        tvRecord = (TextView) findViewById(R.id.tv_record);
        viewRecord = findViewById(R.id.view_record);
        ivTitleManagement = (ImageView) findViewById(R.id.iv_title_management);
        ivTitleRecord = (ImageView) findViewById(R.id.iv_title_record);
        rlManagement = (RelativeLayout) findViewById(R.id.rl_management);
        // Both headers share one handler, which switches on the clicked view's id.
        rlManagement.setOnClickListener(this::onViewClick);
        rlRecord = (RelativeLayout) findViewById(R.id.rl_record);
        rlRecord.setOnClickListener(this::onViewClick);
        fragments[0] =new GrowthSurveyFragment();
        // The container id comes from farwolf.com.amap.R, not the app's own R. Index 0 marks the
        // fragment shown after it is added.
        FragmentUtils.add(getSupportFragmentManager(), fragments, farwolf.com.amap.R.id.layout_content, 0);


    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onContentView() {
        setContentView(R.layout.activity_growth_investigation);
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_management:
                // Selected tab styling uses 18 for the text size and a visible underline and title
                // icon. The other tab gets 16 and hidden decorations.
                tvManagement.setTextSize(18);
                viewManagement.setVisibility(View.VISIBLE);
                tvRecord.setTextSize(16);
                viewRecord.setVisibility(View.GONE);
                ivTitleManagement.setVisibility(View.VISIBLE);
                ivTitleRecord.setVisibility(View.GONE);
                FragmentUtils.showHide(0, fragments);
                break;
            case R.id.rl_record:
                // The analytics event is logged before any branch, so it is counted even when the
                // SDK or the dialog takes over.
                UMEvent.evButtonClick("btn_more_jinongshi");
                Farm farm = UserManager.getInstance().getFarm(Utils.getApp());
                SecondaryPageBean entry = new SecondaryPageBean(R.mipmap.ic_home_record_farm,
                        "记农事","1010", 1);
                final String menuId = entry.menuId;
                // A true result means the SDK handled the click, so no dialog or navigation
                // follows. This branch never restyles the tabs, so the management header keeps its
                // selected look.
                if (FarmingFuncSdk.launch(this, farm, true, entry.name,menuId)) {
                    return;
                }
                // A missing farm counts as 0. For example, a farm with count 0 and no farm at all
                // both reach the dialog below.
                int count = farm == null ? 0 : farm.count;
                if (farm == null || count == 0) {
                    // The dialog is attached to the top activity reported by LeakHelper rather
                    // than to this activity.
                    Activity topActivity = LeakHelper.getTopActivity();
                    HomeRemindDialog homeRemindDialog = new HomeRemindDialog(topActivity);
                    homeRemindDialog.setFeatureName("农场管理");
                    homeRemindDialog.show();
                    return;
                }
                Intent intent = new Intent(this, IndexActivity.class);
                intent.putExtra("type", 2);
                // The event is posted with arguments 2 and 0 before IndexActivity is started, and
                // the intent also carries type 2.
                IndexTabShowEvent.postIndexSticky(2, 0);
                ActivityUtils.startActivity(intent);
                break;

        }
    }
}

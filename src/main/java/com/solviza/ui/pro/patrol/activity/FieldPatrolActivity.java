/*
 * Hosts a two-tab patrol screen, a patrol list at index 0 and patrol records at index 1, with both
 * fragments kept in one container and toggled by the header tabs. onCreate binds the views, makes
 * this activity the click listener for the header controls, adds both fragments and shows the
 * list. The list tab shows an add button whose popup opens the publish-record or add-patrol
 * screens. The records tab opens only when the user has a farm, and its title icon opens a
 * dropdown whose filter choices go out as PatrolRecordEvent on EventBus.
 */
package com.solviza.ui.pro.patrol.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.R;
import com.solviza.base.activity.BaseActivity;
import com.solviza.dialog.HomeRemindDialog;
import com.solviza.manager.IntentManager;
import com.solviza.manager.UserManager;
import com.solviza.ui.pro.patrol.event.PatrolHideTitleEvent;
import com.solviza.ui.pro.patrol.event.PatrolRecordEvent;
import com.solviza.ui.pro.patrol.fragment.FieldPatrolRecordFragment;
import com.solviza.ui.pro.patrol.fragment.PatrolListFragment;
import com.solviza.widget.PatrolLandMenuWindow;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FieldPatrolActivity extends BaseActivity implements View.OnClickListener, PatrolLandMenuWindow.OnPatrolLandMenuClickListener {

    private TextView tvManagement, tvRecord;
    private ImageButton btAdd;
    private View viewManagement, viewRecord;
    private ImageView ivTitleManagement, ivTitleRecord;
    /**
     * Order matters: showHide indexes into this list, so index 0 must stay the list fragment and
     * index 1 the records fragment.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Rebuilt on every add-button tap; the field lets the popup's own item listeners dismiss it.
     */
    EasyPopup recordPop;
    /**
     * Created on first use and then reused; this activity is its listener, so its picks arrive in
     * the onMenu callbacks below.
     */
    private PatrolLandMenuWindow menuWindow;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.rl_management:
                // The active tab gets 18sp text, a visible underline and its own title icon, and
                // the other tab goes back to 16sp with these hidden.
                tvManagement.setTextSize(18);
                viewManagement.setVisibility(View.VISIBLE);
                tvRecord.setTextSize(16);
                viewRecord.setVisibility(View.GONE);
                ivTitleManagement.setVisibility(View.VISIBLE);
                ivTitleRecord.setVisibility(View.GONE);
                // The add button is shown only on the list tab; the records branch hides it.
                btAdd.setVisibility(View.VISIBLE);
                // Shows the list fragment and hides the records fragment without recreating
                // either.
                FragmentUtils.showHide(0, fragmentList);
                break;
            case R.id.rl_record:
                // Without a farm the tab does not switch: a reminder dialog names the feature and
                // the method returns, leaving the current tab as it was.
                if (UserManager.getInstance().getFarm(Utils.getApp()) == null) {
                    HomeRemindDialog homeRemindDialog = new HomeRemindDialog(context);
                    homeRemindDialog.setFeatureName("巡田记录");
                    homeRemindDialog.show();
                    return;
                }
                // Posted every time the records tab is chosen, before any views change.
                EventBus.getDefault().post(new PatrolHideTitleEvent());
                tvManagement.setTextSize(16);
                viewManagement.setVisibility(View.GONE);
                tvRecord.setTextSize(18);
                btAdd.setVisibility(View.GONE);
                viewRecord.setVisibility(View.VISIBLE);
                ivTitleManagement.setVisibility(View.GONE);
                ivTitleRecord.setVisibility(View.VISIBLE);
                FragmentUtils.showHide(1, fragmentList);
                break;
            case R.id.iv_title_management:
                IntentManager.go(this,PatrolMapActivity.class);
                break;
            case R.id.iv_title_record:
                if (menuWindow == null){
                    menuWindow = new PatrolLandMenuWindow(this,this);
                }
                // Drops the filter menu under the tapped icon, offset 11dp and 5dp converted to
                // pixels and aligned to its end and bottom.
                menuWindow.showAsDropDown(v,SizeUtils.dp2px(11),SizeUtils.dp2px(5), Gravity.END|Gravity.BOTTOM);
            default:
                break;
        }
    }

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_field_patrol);
        tvManagement = (TextView) findViewById(R.id.tv_management);
        viewManagement = findViewById(R.id.view_management);
        tvRecord = (TextView) findViewById(R.id.tv_record);
        viewRecord = findViewById(R.id.view_record);
        ivTitleManagement = (ImageView) findViewById(R.id.iv_title_management);
        ivTitleRecord = (ImageView) findViewById(R.id.iv_title_record);
        // One loop registers this activity on every header control, so each tap is routed through
        // the switch in onClick.
        for (int id : new int[]{R.id.iv_title_back, R.id.rl_management, R.id.rl_record, R.id.iv_title_management, R.id.iv_title_record})
            findViewById(id).setOnClickListener(this);
        btAdd = (ImageButton) findViewById(farwolf.com.amap.R.id.bt_add);
        btAdd.setOnClickListener(v -> {
            recordPop = EasyPopup.create()
                    .setContentView(this, R.layout.pou_record)
                    .setFocusAndOutsideEnable(true)
                    .setBackgroundDimEnable(true)
                    .setOnViewListener((view1, easyPopup) -> {
                        LinearLayout llPublishRecord = view1.findViewById(R.id.ll_publish_record);
                        llPublishRecord.setVisibility(View.VISIBLE);
                        // Each popup item starts its screen and then dismisses the popup, so it
                        // does not stay over the screen being left.
                        llPublishRecord.setOnClickListener(v1 -> {
                            IntentManager.go(this, PublishRecordActivity.class);
                            recordPop.dismiss();
                        });
                        LinearLayout llAddRecord = view1.findViewById(R.id.ll_add_record);
                        llAddRecord.setVisibility(View.VISIBLE);
                        llAddRecord.setOnClickListener(v1 -> {
                            Bundle bundle = new Bundle();
                            // The title extra tells AddPatrolActivity it is adding a patrol; the
                            // detail screen's edit path passes a different title with an id.
                            bundle.putString("title", "添加田间巡查");
                            IntentManager.go(this, AddPatrolActivity.class, bundle);
                            recordPop.dismiss();
                        });
                    })
                    .apply();
            recordPop.showAtAnchorView(v, 4, 4, 0, -240);
        });
        fragmentList.add(new PatrolListFragment());
        fragmentList.add(new FieldPatrolRecordFragment());
        // Adds both fragments to the fl_fragment container, with index 0 as the one shown at
        // first.
        FragmentUtils.add(getSupportFragmentManager(), fragmentList, R.id.fl_fragment, 0);
        // Applied explicitly so the records fragment starts hidden and matches the list-tab header
        // state.
        FragmentUtils.showHide(0, fragmentList);
    }

    @Override
    public void onMenuAllClick() {
        // An empty status sends the records list the all-records filter; the two menu callbacks
        // below send "1" and "0" instead.
        EventBus.getDefault().post(new PatrolRecordEvent(""));
    }

    @Override
    public void onMenuSolvedClick() {
        EventBus.getDefault().post(new PatrolRecordEvent("1"));
    }

    @Override
    public void onMenuUnsolvedClick() {
        EventBus.getDefault().post(new PatrolRecordEvent("0"));
    }
    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation behaves like a back press; returning true marks it as handled.
        onBackPressed();
        return true;
    }
}

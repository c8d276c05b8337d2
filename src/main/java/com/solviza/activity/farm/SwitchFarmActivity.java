package com.solviza.activity.farm;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.argc.databinding.ActSwitchfarmBinding;
import com.solviza.base.activity.BaseTitleActivity;
import com.solviza.manager.IntentManager;

/**
 * Shown when the current farm is gone for this user: deleted ("isDelFarm"), the user was removed
 * from it ("removeFarmUser") or left it ("exitFarm", with the text in "message"). The button opens
 * the farm list to choose another farm; leaving goes back to the main screen.
 */
public class SwitchFarmActivity extends BaseTitleActivity {

    public static final String TYPE_DEL_FARM = "isDelFarm";
    public static final String TYPE_REMOVE_FARM_USER = "removeFarmUser";
    public static final String TYPE_EXIT_FARM = "exitFarm";

    private ActSwitchfarmBinding mBinding;

    @Override
    protected void setView() {
        mBinding = ActSwitchfarmBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        setTitle("切换农场");
        String type = getIntent().getStringExtra("type");
        String message = getIntent().getStringExtra("message");
        if (TextUtils.isEmpty(message)) {
            if (TYPE_DEL_FARM.equals(type)) {
                message = "当前农场已被删除，请切换到其他农场";
            } else if (TYPE_REMOVE_FARM_USER.equals(type)) {
                message = "您已被移出当前农场，请切换到其他农场";
            } else {
                message = "当前农场已不可用，请切换到其他农场";
            }
        }
        mBinding.tvFeedback.setText(message);
        mBinding.btSwitchFarm.setText("切换农场");
        mBinding.btSwitchFarm.setOnClickListener(this::onSwitchClick);
    }

    private void onSwitchClick(View v) {
        ActivityUtils.startActivity(this, FarmManagerActivity.class);
        finish();
    }

    @Override
    protected void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        IntentManager.goMain(this);
        finish();
    }
}

/*
 * Shows PatrolDetailFragment under a title taken from the intent, and an edit button opens
 * AddPatrolActivity for the same record id.
 */
package com.solviza.ui.pro.patrol.activity;

import android.os.Bundle;
import android.view.View;

import com.solviza.manager.IntentManager;
import com.solviza.pro.base.BaseTitleActivity;
import com.solviza.ui.pro.patrol.fragment.PatrolDetailFragment;

public class PatrolDetailActivity extends BaseTitleActivity {
    private String title;
    private String id;
    private boolean isEdit;
    @Override
    protected void setView() {
        // When the isEdit extra is absent, it counts as true.
        isEdit = getIntent().getExtras().getBoolean("isEdit",true);
        setContentFragment(new PatrolDetailFragment());
         title = getIntent().getStringExtra("title");
         id = getIntent().getStringExtra("id");
        setTitle(title);
        // Either way showRightButton gets the same label; only the flag passed differs.
        if (isEdit) {
            showRightButton(true,"编辑");
        } else {
            showRightButton(false,"编辑");
        }
    }

    @Override
    protected void onRightButtonClick(View v) {
        super.onRightButtonClick(v);
        Bundle bundle = new Bundle();
        bundle.putString("title", "编辑巡田记录");
        bundle.putString("id",id);
        IntentManager.go(this, AddPatrolActivity.class,bundle);
        // Finishing here keeps the detail screen off the back stack once editing starts.
        finish();
    }
}

/*
 * Patrol record screen whose behaviour depends on the title extra. It hosts
 * AddAndEditPatrolFragment and picks the right button label from the title. The details title gets
 * an edit button that reopens this activity in edit mode, and the add title gets a save button
 * that calls the fragment. The execute title loads the record and shows a delete button once
 * loading succeeds. A confirmed delete posts PatrolSaveBean on EventBus and closes the screen.
 * setData uses the title and viewModel assigned in setView.
 */
package com.solviza.ui.pro.patrol.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.solviza.manager.IntentManager;
import com.solviza.pro.base.BaseTitleActivity;
import com.solviza.ui.pro.patrol.bean.PatrolSaveBean;
import com.solviza.ui.pro.patrol.fragment.AddAndEditPatrolFragment;
import com.solviza.ui.pro.patrol.vm.PatrolViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加巡查记录
 */
public class AddPatrolActivity extends BaseTitleActivity {

    /**
     * Must stay a compile-time constant because it is also used as a case label in
     * onRightButtonClick.
     */
    public static final String TITLE_DETAILS = "巡田记录详情";

    AddAndEditPatrolFragment mAddAndEditPatrolFragment;

    private String title;
    private String id;
    private PatrolViewModel viewModel;

    @Override
    protected void setView() {
        // Kept so that the save click can call patrolSave on this fragment.
        setContentFragment(mAddAndEditPatrolFragment = new AddAndEditPatrolFragment());
        title = getIntent().getStringExtra("title");
        id = getIntent().getStringExtra("id");
        setTitle(title);
        // The execute title gets no button here; its button appears only after the detail loads.
        if (TITLE_DETAILS.equals(title)) {
            showRightButton(true, "编辑");
        } else if ("添加田间巡查".equals(title)) {
            showRightButton(true, "保存");
        }
        this.viewModel = new ViewModelProvider(this).get(PatrolViewModel.class);
    }

    @Override
    protected void setData() {

        // title must be non-null, since equals is called on it here and switch uses it later.
        if (title.equals("执行巡田")) {

            viewModel.patrolDetailLiveData.observe(this, (t) -> {

                // A missing result is ignored; an error result shows a toast.
                if (t == null) return;
                switch (t.status) {
                    case ERROR: {
                        ToastUtils.showLong(t.message);
                        break;
                    }
                    case SUCCESS: {
                        showRightButton(true, "删除");
                    }
                }

            });
            // The result comes back through the observer attached just above.
            viewModel.getPatrolDetail();

        }

        // Observed for every title, though only the execute title's dialog calls deletePatrol.
        viewModel.deletePatrolLiveData.observe(this,(resource)->{
            if (resource == null) return;
            switch (resource.status) {
                case ERROR: {
                    ToastUtils.showLong(resource.message);
                    break;
                }
                case SUCCESS: {
                    // Subscribers of PatrolSaveBean are notified before the screen closes.
                    EventBus.getDefault().post(new PatrolSaveBean());
                    finish();
                    break;
                }
            }
        });

    }

    @Override
    protected void onRightButtonClick(View v) {
        super.onRightButtonClick(v);
        switch (title) {
            case TITLE_DETAILS: {

                Bundle bundle = new Bundle();
                bundle.putString("title", "编辑巡田记录");
                bundle.putString("id", id);
                // Reopens this screen in edit mode with the same id and closes the current one.
                IntentManager.go(this, AddPatrolActivity.class, bundle);
                finish();

                break;
            }
            case "添加田间巡查": {
                if (mAddAndEditPatrolFragment != null) {
                    mAddAndEditPatrolFragment.patrolSave();
                }
                break;
            }
            case "执行巡田":{
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("您确定要删除该巡田任务吗")
                        .setNegativeButton("取消", (dialog, which) -> {

                        })
                        .setPositiveButton("确定", (dialog, which) -> {
                            // Deletion starts only on confirm; the outcome is handled by the
                            // deletePatrolLiveData observer.
                            viewModel.deletePatrol();
                        })
                        .show();
                break;
            }
            case "编辑巡田记录":{
                new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("确定删除该田间巡查信息?")
                        .setNegativeButton("取消", (dialog, which) -> {

                        })
                        .setPositiveButton("确定", (dialog, which) -> {

                        })
                        .show();
                break;
            }
        }


    }


}

/*
 * Hosts PublishRecordFragment under a fixed title, with nothing else on the screen.
 */
package com.solviza.ui.pro.patrol.activity;

import com.solviza.pro.base.BaseTitleActivity;
import com.solviza.ui.pro.patrol.fragment.PublishRecordFragment;

public class PublishRecordActivity extends BaseTitleActivity {
    @Override
    protected void setView() {
        setContentFragment(new PublishRecordFragment());
        setTitle("发布巡田任务", 0);
    }
}

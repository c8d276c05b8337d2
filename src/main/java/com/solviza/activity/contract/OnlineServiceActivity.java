/*
 * Shows the online service layout and closes the screen through finish() when its back image is
 * tapped; apart from returning true from changeStatusBar it does nothing else.
 */
package com.solviza.activity.contract;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.solviza.argc.R;
import com.solviza.base.activity.BaseActivity;

public class OnlineServiceActivity extends BaseActivity {

    ImageView title_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_service);
        // Looks up the invite_btnBack id, so the layout must contain that id or the next line
        // throws.
        title_back = findViewById(R.id.invite_btnBack);
        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected boolean changeStatusBar() {
        return true;
    }
}

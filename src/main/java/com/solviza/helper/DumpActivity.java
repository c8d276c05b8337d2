/*
 * An activity with no content of its own. It applies BaseActivity's fullscreen fix before the
 * normal creation, then closes itself 500 ms later through a Handler bound to the thread that
 * created it.
 */
package com.solviza.helper;

import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.solviza.base.activity.BaseActivity;

public class DumpActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        BaseActivity.fixOnlyFullscreen(this);
        super.onCreate(savedInstanceState);
        // 500ms 后自动关闭
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 500);
    }
}

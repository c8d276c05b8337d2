/*
 * Hands the launching intent to SchemeTracker, which parses it and navigates to its target right
 * away; the activity then finishes so it does not stay open.
 */
package com.solviza.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.solviza.util.SchemeTracker;

/**
 * 处理 scheme
 *
 */

public class SchemeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SchemeTracker.getInstance()
                .parse(getIntent())
                .toTargetImmediate(this);
        finish();
    }
}

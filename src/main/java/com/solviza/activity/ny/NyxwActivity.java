/*
 * Reuses ContainerActivity for the agriculture news screen. The launching intent's "frag" extra is
 * set to NyxwFragment's class name before super.onCreate runs.
 */
package com.solviza.activity.ny;

import android.content.Intent;
import android.os.Bundle;

import com.solviza.activity.ContainerActivity;
import com.solviza.fragment.ny.NyxwFragment;

/**
 * 农业新闻界面
 */
public class NyxwActivity extends ContainerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        intent.putExtra("frag", NyxwFragment.class.getName());
        setIntent(intent);
        super.onCreate(savedInstanceState);
    }

}

/*
 * Reuses ContainerActivity for the agriculture policy screen. The launching intent's "frag" extra
 * is set to NyzcFragment's class name before super.onCreate runs.
 */
package com.solviza.activity.ny;

import android.content.Intent;
import android.os.Bundle;

import com.solviza.activity.ContainerActivity;
import com.solviza.fragment.ny.NyzcFragment;

/**
 * 农业政策界面
 */
public class NyzcActivity extends ContainerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        intent.putExtra("frag", NyzcFragment.class.getName());
        setIntent(intent);
        super.onCreate(savedInstanceState);
    }

}

/*
 * Shows ExportLandFragment inside the generic container screen by writing its class name into the
 * "frag" extra before super.onCreate runs.
 */
package com.solviza.activity.land;

import android.content.Intent;
import android.os.Bundle;

import com.solviza.activity.ContainerActivity;

public class ExportLandActivity extends ContainerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        intent.putExtra("frag", ExportLandFragment.class.getName());
        setIntent(intent);
        super.onCreate(savedInstanceState);
    }
}

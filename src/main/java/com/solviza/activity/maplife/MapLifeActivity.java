/*
 * Shows the map-life screen: it names MapLifeFragment in the launching intent's "frag" extra, then
 * runs ContainerActivity's creation with that intent.
 */
package com.solviza.activity.maplife;

import android.content.Intent;
import android.os.Bundle;

import com.solviza.activity.ContainerActivity;
import com.solviza.fragment.tab.MapLifeFragment;

public class MapLifeActivity extends ContainerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        intent.putExtra("frag", MapLifeFragment.class.getName());
        setIntent(intent);
        super.onCreate(savedInstanceState);
    }

}

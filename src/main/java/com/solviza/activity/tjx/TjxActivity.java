/*
 * Opens a container activity that hosts FarmerShowListFragment, and lets the back key close that
 * fragment's search layout before normal back handling.
 */
package com.solviza.activity.tjx;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import com.solviza.activity.ContainerActivity;
import com.solviza.fragment.tab.FarmerShowListFragment;

public class TjxActivity extends ContainerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fragment class name is written into the intent before super.onCreate runs, so the
        // superclass sees it when it builds the page.
        Intent intent = getIntent();
        intent.putExtra("frag", FarmerShowListFragment.class.getName());
        setIntent(intent);

        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (iFragment instanceof FarmerShowListFragment) {
                FarmerShowListFragment fragment = (FarmerShowListFragment) iFragment;
                if (fragment.isSearching()) {
                    fragment.hideSearchLayout();

                    // Returns without calling super, so this back press only closes the search
                    // layout and the activity stays open.
                    return false;
                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }
}

/*
 * Opens the container screen with MyGiftFragment by writing that fragment's class name into the
 * intent's "frag" extra before calling ContainerActivity.onCreate.
 */
package com.solviza.activity.my;

import android.content.Intent;
import android.os.Bundle;

import com.solviza.activity.ContainerActivity;
import com.solviza.fragment.my.MyGiftFragment;

public class MyGiftActivity extends ContainerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        intent.putExtra("frag", MyGiftFragment.class.getName());
        setIntent(intent);
        super.onCreate(savedInstanceState);
    }
}

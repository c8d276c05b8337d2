/*
 * Base activity that hosts exactly one fragment in a container, with a bottom-right button that
 * subclasses can show and react to. Subclasses supply the fragment through createFragment.
 * initViews calls it only when the container is still empty, so a fragment the FragmentManager
 * restored after recreation is kept instead of duplicated.
 */
package com.solviza.ui.pro.patrol.web;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.solviza.pro.base.BaseAbstractActivity;

import farwolf.com.amap.R;

public abstract class SingleFragActivity extends BaseAbstractActivity {

    protected ImageView btnBottomRight;

    /**
     * Called only when the container holds no fragment yet, so it is not run again when a fragment
     * is restored.
     */
    protected abstract Fragment createFragment();

    @Override
    protected void onContentView() {
        setContentView(com.solviza.argc.R.layout.activity_single_frag_pro);
    }

    @Override
    protected void initViews() {
        btnBottomRight = findViewById(R.id.btn_bottom_right);
        btnBottomRight.setOnClickListener(view -> onBottomRightBtnClick());
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.frag_container_layout);

        // Checking first keeps a second fragment from being stacked on top of a restored one.
        if (fragment == null) {
            fragment = createFragment();
            // commit is asynchronous, so the fragment is not yet attached when initViews returns.
            fm.beginTransaction().add(R.id.frag_container_layout, fragment).commit();
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * No-op by default; subclasses override it to handle the bottom-right button.
     */
    protected void onBottomRightBtnClick() {

    }

    public void showBottomRightBtn() {
        // The button is set in initViews, so calling this before initViews throws
        // NullPointerException.
        btnBottomRight.setVisibility(View.VISIBLE);
    }
}

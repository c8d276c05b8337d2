/*
 * Hosts one fragment whose class name arrives in the intent extra "frag", with the "data" bundle
 * as its arguments. On a first creation the fragment is built through the fragment factory and
 * added to the container, tagged with its class name. After a recreation the same tag is used to
 * find the restored fragment and show it again. The "ignoreImmersionBar" extra controls both
 * changeStatusBar and whether ImmersionBar is set up here.
 */
package com.solviza.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.R;
import com.solviza.base.activity.BaseActivity;
import com.solviza.report.ReportTools;

import java.util.Objects;

public class ContainerActivity extends BaseActivity {
    protected Fragment iFragment;
    protected boolean mIgnoreImmersionBar;

    @Override
    protected boolean changeStatusBar() {
        return !mIgnoreImmersionBar;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate, so changeStatusBar already returns the intended value if the
        // base class consults it during its own creation.
        mIgnoreImmersionBar = getIntent().getBooleanExtra("ignoreImmersionBar", false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_fragemnt_container);
        if (mIgnoreImmersionBar) {
            ImmersionBar.with(this).init();
        }
        // A null saved state means a first creation; after a recreation the fragment manager
        // restores the fragment itself, and adding a new one would stack a duplicate.
        setFragment(savedInstanceState==null);
    }

    protected void setFragment(boolean newInstance) {
        Bundle data = getIntent().getBundleExtra("data");
        // This check sits outside the try, so a missing "frag" extra throws from onCreate instead
        // of being reported.
        String fragName = Objects.requireNonNull(getIntent().getStringExtra("frag"),"frag at intent is null");
        FragmentManager fragmentManager = getSupportFragmentManager();
        try {
            if(newInstance) {
                iFragment = fragmentManager.getFragmentFactory().instantiate(getClassLoader(), fragName);
                iFragment.setArguments(data);
                fragmentManager.beginTransaction().add(R.id.fragment_container, iFragment, fragName).commit();
            }else{
                iFragment =getSupportFragmentManager().findFragmentByTag(fragName);
                fragmentManager.beginTransaction().show(iFragment).commit();
            }
        }catch(Exception e){
            // A failed build (for example a class name that cannot be loaded) is only reported,
            // and the container stays empty.
            ReportTools.reportMessage("[构造fragment失败]["+e.getMessage()+ "]fragName[" + fragName + "]");
        }

    }

}

/*
 * Switches between a program list fragment and a program input fragment inside one container,
 * reusing each by its tag. An intent flag either shows the input form at once or asks
 * FarmProgramViewModel for the program list. The observed result then decides: a non-empty list
 * shows the list, while an empty or null list or an error shows the input form. showFragmentByTAG
 * hides the current fragment and shows or adds the target, recording it in currentShowFragment,
 * which back handling later reads. Other screens reach this one through the static start methods.
 */
package com.solviza.activity.farmProgram;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import cn.jzvd.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.databinding.ActivityFarmProgramInputBinding;
import com.solviza.argc.http.Resource;
import com.solviza.base.activity.BaseActivity;
import com.solviza.util.LoadingIndicator;
import com.solviza.vm.FarmProgramViewModel;

import java.util.List;

public class FarmProgramHomeActivity extends BaseActivity {

    private static final String TAG = "FarmProgramHomeActivity";

    public static final String NEED_SHOW_PROGRAM_INPUT_EXTRA_KEY = "need_show_program_input_extra_key";

    private ActivityFarmProgramInputBinding mBinding;
    private FarmProgramViewModel      mViewModel;
    /**
     * The last fragment passed to showFragmentByTAG; both hiding and back handling depend on it.
     */
    private Fragment                  currentShowFragment;
    private LoadingIndicator mLoadingIndicator;
    /**
     * True until the first showFragmentByTAG call, so the first fragment added never goes on the
     * back stack.
     */
    private boolean                   firstAdd = true;

    @Override
    protected boolean changeStatusBar() {
        return true;
    }

    private void handIntent(Intent intent) {
        if (intent != null) {
            boolean needShowProgramInput = intent
                .getBooleanExtra(NEED_SHOW_PROGRAM_INPUT_EXTRA_KEY, false);
            if (needShowProgramInput) {
                showFragmentByTAG("FarmProgramInputFragment");
            } else {
                // Without the flag the list query runs, and onFarmProgramListResult picks the
                // fragment once the result arrives.
                mViewModel.queryFarmProgram();
            }
        }
    }

    private void onFarmProgramListResult(Resource<List<String>> listResource) {
        List<String> farmProgramList;
        switch (listResource.status) {
            case LOADING:
                // LOADING only shows the indicator; SUCCESS and ERROR both dismiss it after
                // choosing a fragment.
                mLoadingIndicator.show();
                break;
            case SUCCESS:
                farmProgramList = listResource.data;
                // A null or empty list falls back to the input form, the same as ERROR below.
                if (farmProgramList == null || farmProgramList.isEmpty()) {
                    showFragmentByTAG("FarmProgramInputFragment");
                } else {
                    showFragmentByTAG("FarmProgramListFragment");
                }
                mLoadingIndicator.dismiss();
                break;
            case ERROR:
                showFragmentByTAG("FarmProgramInputFragment");
                mLoadingIndicator.dismiss();
                break;
        }
    }

    private void showFragmentByTAG(String targetFragmentTag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Looks the tag up first, so a fragment already in the manager is reused rather than
        // created again; createFragmentByTAG treats any tag other than the list tag as the input
        // form.
        Fragment targetFragment = fragmentManager.findFragmentByTag(targetFragmentTag);
        if (null == targetFragment) {
            targetFragment = createFragmentByTAG(targetFragmentTag);
        }
        // Hiding is skipped when the target is already current, so showing the same fragment twice
        // leaves it visible.
        if (currentShowFragment != null && currentShowFragment != targetFragment) {
            fragmentTransaction.hide(currentShowFragment);
        }
        if (targetFragment.isAdded()) {
            fragmentTransaction.show(targetFragment);
        } else {
            fragmentTransaction
                .add(R.id.content, targetFragment, targetFragmentTag);
            // Only an input fragment added after the first call goes on the back stack; popping
            // that entry undoes both its add and the hide of the fragment that was current.
            if (!firstAdd) {
                if (targetFragment instanceof FarmProgramInputFragment) {
                    fragmentTransaction.addToBackStack(targetFragmentTag);
                }
            }
        }
        currentShowFragment = targetFragment;
        fragmentTransaction.commit();

        // Cleared after every call, even one that only showed an existing fragment.
        firstAdd = false;
    }

    /**
     * Builds the intent on the application context; with clear-top set, activities above an
     * existing instance are removed.
     */
    public static void start(boolean showProgramInputFlag, boolean clearTopFlag) {
        Intent intent = new Intent(Utils.getApp(), FarmProgramHomeActivity.class);
        intent.putExtra(FarmProgramHomeActivity.NEED_SHOW_PROGRAM_INPUT_EXTRA_KEY,
            showProgramInputFlag);
        if (clearTopFlag) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        ActivityUtils.startActivity(intent);
    }

    /**
     * Never requests the input form, so the started screen queries the program list.
     */
    public static void start(boolean clearTopFlag) {
        start(false, clearTopFlag);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with RESULT_OK and non-null data switches to the input form.
        if (1 == requestCode
            && RESULT_OK == resultCode && null != data) {
            showFragmentByTAG("FarmProgramInputFragment");
        }
    }

    @Override
    public void onBackPressed() {
        boolean isInterceptBackEvent = false;
        // Each fragment's onBackPressed returns true when it handled back itself, and then the
        // activity does nothing more.
        if (null != currentShowFragment) {
            if (currentShowFragment instanceof FarmProgramListFragment) {
                FarmProgramListFragment fragment = (FarmProgramListFragment) currentShowFragment;
                isInterceptBackEvent = fragment.onBackPressed();
            }

            if(currentShowFragment instanceof FarmProgramInputFragment){
                FarmProgramInputFragment fragment = (FarmProgramInputFragment) currentShowFragment;
                isInterceptBackEvent = fragment.onBackPressed();
            }
        }

        if (!isInterceptBackEvent) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            // An entry is popped here only while the list fragment is current, and the event still
            // goes on to super.onBackPressed afterwards.
            if (0 != fragmentManager.getBackStackEntryCount()) {
                if (null != currentShowFragment
                    && currentShowFragment instanceof FarmProgramListFragment) {
                    fragmentManager.popBackStack();
                }
            }
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil
            .setContentView(this, com.solviza.argc.R.layout.activity_farm_program_input);

        mBinding.actionBarBack.setOnClickListener(v -> onBackPressed());

        mLoadingIndicator = new LoadingIndicator(this);
        mViewModel = new ViewModelProvider(this).get(FarmProgramViewModel.class);
        mViewModel.getFarmProgramListResult()
            .observe(this, this::onFarmProgramListResult);
        // Runs last because handIntent may start the query, whose result needs mViewModel and the
        // observer already in place.
        handIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance reruns the same choice with the new intent, as when
        // FarmProgramActivity starts it with clear-top.
        handIntent(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private Fragment createFragmentByTAG(String fragmentTag) {
        if (TextUtils.equals(fragmentTag, "FarmProgramListFragment")) {
            return new FarmProgramListFragment();
        } else {
            return new FarmProgramInputFragment();
        }
    }
}

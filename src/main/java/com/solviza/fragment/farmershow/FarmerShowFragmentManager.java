/*
 * Switches which farmer-show page fills the container with id fl_search_farmer_show_content, using
 * a tag string to pick between the hot page and the search page. showFragment reuses a fragment
 * already registered under the tag or creates one through createFragmentByTag. It then hides every
 * visible fragment held by the given manager, adds the target if needed and shows it, all in one
 * committed transaction. The two fragments call it on their parent manager to swap to each other.
 */
package com.solviza.fragment.farmershow;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.solviza.argc.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FarmerShowFragmentManager {

    private static final String TAG = "FarmerShowFragmentManager";

    /**
     * 热门农艺秀fragment标志
     */
    public static final String HOT_FARMER_SHOW = "hot_farmer_show";

    /**
     * 搜索农艺秀fragment标志
     */
    public static final String SEARCH_FARMER_SHOW = "search_farmer_show";

    @SuppressLint("LongLogTag")
    private static Fragment createFragmentByTag(String tag) {
        Fragment fragment;
        switch (tag) {
            case HOT_FARMER_SHOW:
                fragment = new HotFarmerShowFragment();
                break;
            case SEARCH_FARMER_SHOW:
                fragment = new SearchFarmerShowFragment();
                break;
            default:
                fragment = null;
                Log.d(TAG, "tag is error");
                break;
        }
        return fragment;
    }

    /**
     * 显示指定fragment
     *
     * @param fragmentManager fragment 管理器
     * @param fragmentTag     tag 作为标记
     * @param bundle          参数
     */
    public static void showFragment(@NotNull FragmentManager fragmentManager, String fragmentTag,
            @Nullable Bundle bundle) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Looking up by tag first means repeated calls for the same tag show the instance added
        // earlier instead of stacking another one.
        Fragment targetFragment = fragmentManager.findFragmentByTag(fragmentTag);
        if (targetFragment == null) {
            targetFragment = createFragmentByTag(fragmentTag);
        }
        List<Fragment> currentFragmentList = fragmentManager.getFragments();
        if (!currentFragmentList.isEmpty()) {
            // Hidden fragments are not removed, so their views and state stay in place for the
            // next switch back.
            for (Fragment fragment : currentFragmentList) {
                if (fragment.isVisible()) {
                    fragmentTransaction.hide(fragment);
                    fragmentTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
                }
            }
        }
        // Only a fragment not yet added is attached, and it is attached under the tag so the
        // lookup above finds it next time.
        if (!targetFragment.isAdded()) {
            fragmentTransaction.add(R.id.fl_search_farmer_show_content, targetFragment, fragmentTag);
            fragmentTransaction.setMaxLifecycle(targetFragment, Lifecycle.State.CREATED);
        }
        if (bundle != null) {
            targetFragment.setArguments(bundle);
        }
        fragmentTransaction.show(targetFragment);
        fragmentTransaction.setMaxLifecycle(targetFragment, Lifecycle.State.RESUMED);
        fragmentTransaction.commit();
    }
}

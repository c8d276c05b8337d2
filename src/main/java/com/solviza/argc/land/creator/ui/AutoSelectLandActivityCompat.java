/*
 * Variant of AutoSelectLandActivity that sends land identification to
 * LandIdentifiCationActivityCompat instead of LandIdentifiCationActivity, with the same extras and
 * land caching. Its content view routes the view's launch request to this class's override.
 */
package com.solviza.argc.land.creator.ui;

import android.content.Intent;
import android.util.Log;

import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.map.core.IMapFunctions;

import java.util.List;

public class AutoSelectLandActivityCompat extends AutoSelectLandActivity {

    /**
     * Follows the parent's flow, changing only the target activity: it packs the camera position,
     * the cached land key and the farm, and launches nothing while the result launcher is null.
     */
    @Override
    public void onLaunchLandIdentification(IMapFunctions mapFunctions) {
        if (null != mIntentActivityResultLauncher) {
            Intent intent = new Intent(this, LandIdentifiCationActivityCompat.class);
            if (null != mapFunctions) {
                intent.putExtra("extra_map_camera_pos", mapFunctions.getCameraPosition());
            }
            try {
                final List<Land> lands = mAutoSelectView.mFarmLandFun.getLands();
                intent.putExtra(EXTRA_FARM_LANDS_MEMORY_CACHE_KEY, mViewModel.cacheFarmLands(lands));
                if (ApiCenter.debug) {
                    Log.i("地块识别", "缓存地块个数[" + lands.size() + "]");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            intent.putExtra(EXTRA_FARM, mViewModel.farm);

            mIntentActivityResultLauncher.launch(intent);
        }
    }

    /**
     * Same anonymous view as the parent's, but the callback calls this class's override by name.
     */
    @Override
    protected void createContentView() {
        mAutoSelectView = new ArgcAutoSelectLandView(this) {
            @Override
            public void launchLandIdentification(IMapFunctions mapFunctions) {
                super.launchLandIdentification(mapFunctions);
                AutoSelectLandActivityCompat.this.onLaunchLandIdentification(mapFunctions);
            }
        };
    }
}

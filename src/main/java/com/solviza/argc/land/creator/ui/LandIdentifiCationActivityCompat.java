/*
 * Opens EditLandPolygonActivityCompat instead of the base edit screen when a land is saved, so the
 * AI batch-create handling there applies. The extras and action match the parent's version; the
 * constants are inherited from EditLandPolygonActivity.
 */
package com.solviza.argc.land.creator.ui;

import android.content.Intent;

import com.solviza.argc.land.creator.bean.Land;

public class LandIdentifiCationActivityCompat extends LandIdentifiCationActivity{

    @Override
    public void onSave(Land land) {
        // Overrides the parent's onSave(Land), so the base EditLandPolygonActivity is not launched
        // from this subclass.
        Intent intent = new Intent(this, EditLandPolygonActivityCompat.class);
        intent.putExtra(EditLandPolygonActivityCompat.EXTRA_FARM,  farm);
        intent.putExtra(EditLandPolygonActivityCompat.EXTRA_LAND,  land);
        intent.putExtra(EditLandPolygonActivityCompat.EXTRA_FARM_LANDS_MEMORY_CACHE_KEY,  farmLandsCacheKey);
        intent.putExtra(EditLandPolygonActivityCompat.EXTRA_TITLE, "绘制地块");
        intent.putExtra(EditLandPolygonActivityCompat.EXTRA_ACTION, EditLandPolygonActivityCompat.ACTION_AI_LAND);
        startActivity(intent);
    }

}

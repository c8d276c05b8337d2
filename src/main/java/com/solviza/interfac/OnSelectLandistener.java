package com.solviza.interfac;

import com.solviza.argc.land.creator.bean.Land;

/**
 * A land was picked on the map.
 */
public interface OnSelectLandistener {

    void onSelectLand(Land land);
}

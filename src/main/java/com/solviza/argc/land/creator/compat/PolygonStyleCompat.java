/*
 * Subclasses PolygonStyle and overrides setFillColor only to pass both arguments straight to the
 * superclass.
 */
package com.solviza.argc.land.creator.compat;

import com.solviza.map.polygon.vo.PolygonStyle;

public class PolygonStyleCompat extends PolygonStyle {
    @Override
    public void setFillColor(int color, int alphaTextFillPraa) {
        super.setFillColor(color, alphaTextFillPraa);
    }
}

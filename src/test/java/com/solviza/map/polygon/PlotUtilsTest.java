package com.solviza.map.polygon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;

import com.solviza.map.polygon.impl.Polygone;
import com.solviza.map.polygon.vo.PolygonStyle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * The rules the plot drawing rests on: a plot's colours are looked up by its status bits (the
 * plot view gives status 1 the land's colour and marks overlapping plots with the activated
 * status), and a tap hits a plot by the ray-casting test.
 */
@RunWith(RobolectricTestRunner.class)
public class PlotUtilsTest {

    private static final int LAND = 0x66336699;
    private static final int OVERLAP = 0x66FF0000;
    private static final int DEFAULT = 0x66FFFFFF;

    @Test
    public void statusLookupPicksTheLatestEntryWhoseBitsAreAllSet() {
        PolygonStyle style = new PolygonStyle();
        style.setFillColor(Polygone.STATUS_NORMAL, LAND);
        style.setFillColor(Polygone.STATUS_NORMAL | Polygone.STATUS_ACTIVATED, OVERLAP);

        int shown = Polygone.STATUS_NORMAL | Polygone.STATUS_VISIBLE | Polygone.STATUS_SELECTED;
        assertEquals(LAND, style.getFillColor(shown, DEFAULT));
        assertEquals(OVERLAP, style.getFillColor(shown | Polygone.STATUS_ACTIVATED, DEFAULT));
        assertEquals(DEFAULT, style.getFillColor(Polygone.STATUS_VISIBLE, DEFAULT));

        // Setting a status again replaces its value in place: the activated colour still wins.
        style.setFillColor(Polygone.STATUS_NORMAL, 0x6600FF00);
        assertEquals(0x6600FF00, style.getFillColor(shown, DEFAULT));
        assertEquals(OVERLAP, style.getFillColor(shown | Polygone.STATUS_ACTIVATED, DEFAULT));
    }

    @Test
    public void aTapHitsAnLShapedPlotInsideItsArmsButNotInItsNotch() {
        // An L: 0..100 wide at the bottom, only 0..40 wide above y = 40 (screen y grows downwards).
        List<Point> plot = Arrays.asList(new Point(0, 0), new Point(40, 0), new Point(40, 60),
                new Point(100, 60), new Point(100, 100), new Point(0, 100));

        assertTrue(PlotUtils.ptInPolygon(new Point(20, 20), plot));
        assertTrue(PlotUtils.ptInPolygon(new Point(80, 80), plot));
        assertFalse(PlotUtils.ptInPolygon(new Point(80, 20), plot));
        assertFalse(PlotUtils.ptInPolygon(new Point(150, 80), plot));
        // A tap level with a corner counts the corner once.
        assertTrue(PlotUtils.ptInPolygon(new Point(20, 60), plot));
        assertFalse(PlotUtils.ptInPolygon(new Point(20, 20), Arrays.asList()));
    }
}

package com.solviza.map.polygon.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.amap.api.maps.model.LatLng;
import com.solviza.map.impl.AMapTextureViewCore;
import com.solviza.map.polygon.core.IHandle;
import com.solviza.map.polygon.core.IPolygone;
import com.solviza.map.polygon.core.IVertex;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * Job: drawing a land plot. The plot view hands the plotter the tapped positions; the plot closes
 * itself from three corners, and its area (shown in mu, square metres / 666.666) and perimeter come
 * from the outline. A crossing outline or two overlapping plots keep the confirm button hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class PolygonPlotterTest {

    private static final double LAT = 34.75;
    private static final double LNG = 113.62;
    /** 100 m north-south and east-west at this latitude, in degrees. */
    private static final double D_LAT = 100 / 111_320.0;
    private static final double D_LNG = 100 / (111_320.0 * Math.cos(Math.toRadians(LAT)));

    private final PolygonPlotter plotter = new PolygonPlotter();

    @Test
    public void aSquareHectareDrawnWithItsFirstCornerRepeatedClosesAsFourCornersOfFifteenMu() {
        IPolygone plot = plotter.addPolygon(square(0, 0, 1));

        assertEquals(4, plot.getPositions().size());
        assertTrue(plot.isClosed());
        assertFalse(plot.isCrossed());
        assertEquals(15.0, plot.getArea() / 666.666, 0.15);
        assertEquals(400.0, plot.getPerimeter(), 4.0);
        assertTrue(plot.contains(at(0.5, 0.5)));
        assertFalse(plot.contains(at(1.5, 0.5)));
    }

    @Test
    public void twoPositionsStayAnOpenLineWithNoAreaAndCannotBeClosed() {
        IPolygone line = plotter.addPolygon(Arrays.asList(at(0, 0), at(1, 0)));
        line.switchClose(true);

        assertFalse(line.isClosed());
        assertEquals(0.0, line.getArea(), 0.0);
        assertEquals(100.0, line.getPerimeter(), 1.0);
    }

    @Test
    public void aBowTieIsCrossedAndOnlyOverlappingPlotsIntersect() {
        IPolygone bowTie = plotter.addPolygon(Arrays.asList(at(0, 0), at(1, 1), at(1, 0), at(0, 1)));
        assertTrue(bowTie.isClosed());
        assertTrue(bowTie.isCrossed());

        IPolygone plot = plotter.addPolygon(square(0, 0, 1));
        IPolygone overlapping = plotter.addPolygon(square(0.5, 0.5, 1));
        IPolygone apart = plotter.addPolygon(square(3, 3, 1));
        assertTrue(plot.intersects(overlapping));
        assertFalse(plot.intersects(apart));
        assertEquals(4, plotter.getPolygons().size());
    }

    @Test
    public void aHandleHiddenWhileNoCornerIsPickedStaysHiddenWhenOneIs() {
        new AMapTextureViewCore(RuntimeEnvironment.getApplication()).getMapManager().addObserver(plotter);
        IPolygone plot = plotter.addPolygon(square(0, 0, 1));
        plot.setEditable(true);
        plot.setHandleVisible(true);
        plotter.switchFocusPolygon(plot);
        IHandle handle = plot.getHandle();
        IVertex corner = plot.getVertices().get(0);
        handle.indicate(corner);
        assertTrue(handle.isVisible());

        handle.indicate(null);
        handle.setVisible(false);
        handle.indicate(corner);
        assertFalse(handle.isVisible());
    }

    /** A point x, y hundred metres east and north of the origin. */
    private static LatLng at(double x, double y) {
        return new LatLng(LAT + y * D_LAT, LNG + x * D_LNG);
    }

    /** A closed ring (first corner repeated) of a square of side hundred metres. */
    private static List<LatLng> square(double x, double y, double side) {
        return Arrays.asList(at(x, y), at(x + side, y), at(x + side, y + side), at(x, y + side), at(x, y));
    }
}

/*
 * Robolectric tests of MapViewLayout against a StubServer seeded with one farm. The tests cover
 * reverse geocoding a point through AMap's geocoder, a tap reaching onMapClick while land checking
 * is on, and farmer-show markers that merge into clusters as the zoom changes. Each test builds a
 * plain Activity, creates the layout with new and calls onFinishInflate itself. The tap and marker
 * tests also attach the layout and lay it out at 800×1200, so the map has a screen size. Results
 * arrive asynchronously, so the tests idle the main looper in short steps until a listener fires
 * or a marker count is reached, with a wall-clock deadline.
 */
package com.solmera.amap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.gxsn.convertlib.MapCoordinateConverter;
import com.solviza.PhoneBoot;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Job: the partner plugin's save-farm map (MapViewLayout): a point tapped on the map is reverse-geocoded through
 * AMap's geocoder, which asks the stand-in back-end, and the address goes to the plugin's listener; farmer shows
 * are markers with their thumbnails, one per cluster at each zoom.
 */
@RunWith(RobolectricTestRunner.class)
public class MapViewLayoutTest {

    /**
     * Started before each test and stopped after it, so its port and stored data never carry over
     * to the next test.
     */
    private StubServer server;

    @Before
    public void start() throws Exception {
        // Boot comes first so process-wide hubs and ApiCenter interceptors from earlier tests are
        // cleared before this test's server and layout exist.
        PhoneBoot.boot();
        server = new StubServer().start();
        Store store = server.store();
        // One farm for the user the store maps to this login, at 35.1200, 114.2300; the geocode
        // test taps a point a few metres from it.
        store.addFarm(store.userForLogin("13800000079").userId, "东坡果园", 35.1200, 114.2300, 30);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aTappedPointGetsItsAddressFromTheBackEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MapViewLayout layout = new MapViewLayout(activity);
        // Called by hand because the layout is built with new rather than inflated from XML, so
        // Android would not call it.
        layout.onFinishInflate();
        AtomicReference<RegeocodeAddress> address = new AtomicReference<>();
        // The raw Map callback is what the assertions read; the RegeocodeAddress callback is kept
        // only to compare the two field by field.
        AtomicReference<Map> answer = new AtomicReference<>();
        layout.setMapListener(new Listener() {
            @Override
            public void onRecieveAddress(RegeocodeAddress result) {
                address.set(result);
            }

            @Override
            public void onRecieveAddress(Map map) {
                answer.set(map);
            }
        });

        // The map's coordinates are AMap's (GCJ-02): the farm's WGS-84 position as the map shows it.
        double[] gcj = MapCoordinateConverter.toGcj02(114.2302, 35.1202);
        // LatLng takes latitude first, while toGcj02 takes and returns longitude first, hence
        // gcj[1] before gcj[0].
        layout.getAddress(new LatLng(gcj[1], gcj[0]));
        // A 20 s wall-clock deadline; idling the looper in 50 ms steps lets the geocoder's result,
        // posted to the main thread, reach the listener.
        long end = System.currentTimeMillis() + 20_000;
        while (answer.get() == null) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (System.currentTimeMillis() > end) {
                fail("no address reached the listener");
            }
        }

        // what the layout hands its listener: the tapped point and the back-end's address, field by field
        assertEquals(1000, answer.get().get("rCode"));
        assertEquals(String.valueOf(gcj[1]), answer.get().get("lat"));
        assertEquals(String.valueOf(gcj[0]), answer.get().get("lng"));
        assertEquals(address.get().getDistrict(), answer.get().get("district"));
        assertEquals(address.get().getAdCode(), answer.get().get("adcode"));
        assertEquals(address.get().getFormatAddress(), answer.get().get("address"));
        // Only the district is checked against a fixed value from the back-end; the other fields
        // are checked only for agreement between the two callbacks.
        assertEquals("延津县", address.get().getDistrict());
    }

    @Test
    public void aTapOnAMapWhoseLandTagHasNoLandsYetIsStillReported() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MapViewLayout layout = new MapViewLayout(activity);
        layout.onFinishInflate();
        // Attached, measured and laid out at 800×1200, so the touch at 400,600 lands at the map
        // view's centre.
        activity.setContentView(layout);
        layout.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 800, 1200);
        AtomicReference<Map> tapped = new AtomicReference<>();
        layout.setMapListener(new Listener() {
            @Override
            public void onRecieveAddress(RegeocodeAddress result) {
            }

            @Override
            public void onRecieveAddress(Map map) {
            }

            @Override
            public void onMapClick(Map map) {
                tapped.set(map);
            }
        });
        // land checking on, for a tag under which no land has been drawn yet
        layout.setEnableCheckInLand(true);
        // Set straight on the field; the seeded store has no land under this tag, the case in
        // which the tap must still be reported.
        layout.tag = "land";

        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart, sharing one downTime, make a tap rather
        // than a drag.
        layout.mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 400, 600, 0));
        layout.mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 400, 600, 0));
        // Half a second of looper time lets the map's click handling post its result to
        // onMapClick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertNotNull("the tap reaches the listener", tapped.get());
    }

    @Test
    public void farmerShowsMergedByAZoomOutKeepAMarker() throws Exception {
        // Stored under the oss/ prefix, so the base URL set below plus "show/wheat.jpg" resolves
        // to these bytes.
        server.store().ossObjects.put("oss/show/wheat.jpg", jpeg());
        server.store().ossObjects.put("oss/show/maize.jpg", jpeg());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MapViewLayout layout = new MapViewLayout(activity);
        layout.onFinishInflate();
        activity.setContentView(layout);
        layout.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 800, 1200);
        // Cluster mode is set on the field before any shows are loaded.
        layout.enableViewCluster = true;
        layout.setImageBaseUrl(server.baseUrl() + "oss/");
        // two posts some 40 m apart, each its own marker close up
        layout.changeMapCenter(35.1200, 114.2300, 19);
        // Two ids for the two shows, passed as a mutable ArrayList rather than an immutable
        // List.of.
        layout.loadClusterAllFarmerShow(new ArrayList<>(List.of(1000L, 2000L)), List.of(
                new Pair<>("show/wheat.jpg", new LatLng(35.1200, 114.2300)),
                new Pair<>("show/maize.jpg", new LatLng(35.1203, 114.2302))));
        layout.updateFarmerShow(); // as the map's camera listener does on each move
        // Waits for two markers or 10 s; the count is not asserted here, because the zoom-out step
        // is what this test checks.
        markersUntil(layout, 2);

        // zoomed out, the two posts are one cluster under the newer one's thumbnail
        layout.changeMapCenter(35.1200, 114.2300, 12);
        layout.updateFarmerShow();
        // At zoom 12 the same 40 m covers far less of the screen than at 19, so both shows fall
        // into one cluster and a single marker remains.
        assertEquals(1, markersUntil(layout, 1));
    }

    @Test
    public void loadedFarmerShowsShowTheirThumbnailsBeforeTheMapMoves() throws Exception {
        server.store().ossObjects.put("oss/show/wheat.jpg", jpeg());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MapViewLayout layout = new MapViewLayout(activity);
        layout.onFinishInflate();
        activity.setContentView(layout);
        layout.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 800, 1200);
        layout.enableViewCluster = true;
        layout.setImageBaseUrl(server.baseUrl() + "oss/");
        // Zoom 16 and no updateFarmerShow call, so the marker must appear from loading alone,
        // before any camera move.
        layout.changeMapCenter(35.12, 114.23, 16);
        layout.loadClusterAllFarmerShow(new ArrayList<>(List.of(1000L)), List.of(new Pair<>("show/wheat.jpg", new LatLng(35.12, 114.23))));
        assertEquals(1, markersUntil(layout, 1));
    }

    /** The markers the map shows, once there are that many or after 10 s. */
    private static int markersUntil(MapViewLayout layout, int count) throws InterruptedException {
        // Polls for the exact count and then returns the real count, so a caller's assertEquals
        // reports the actual number on timeout.
        long end = System.currentTimeMillis() + 10_000;
        while (layout.aMap.getMapScreenMarkers().size() != count && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // The sleep gives wall-clock time to background threads, such as the thumbnail
            // download from the server, which idling the looper's clock alone does not advance.
            Thread.sleep(50);
        }
        return layout.aMap.getMapScreenMarkers().size();
    }

    private static byte[] jpeg() throws Exception {
        // An 80×60 all-black RGB image, encoded by ImageIO into real JPEG bytes that the thumbnail
        // loader can decode.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(80, 60, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    /** The plugin's listener with nothing to do but the addresses. */
    private abstract static class Listener implements MapListener {
        /**
         * Every callback is a no-op, so each test overrides only the ones it reads, as the tap
         * test does with onMapClick.
         */
        @Override public void startDrawMap(Map map) { }
        @Override public void onLocationSuccess(Map map) { }
        @Override public void closed(Map map) { }
        @Override public void onRecieveLatlng(Map map) { }
        @Override public void onMarkerSelect(Map map) { }
        @Override public void onClusterSelect(Map map) { }
        @Override public void onMapClick(Map map) { }
        @Override public void onLandSelect(Map map) { }
        @Override public void onMapPerimeter(String message) { }
        @Override public void onTwoPointsLength(String message) { }
    }
}

/*
 * Checks that a ShowLandListNewAdapter row keeps no land shape from an earlier bind. The test
 * fills the adapter with two lands, one with a triangle geometry and one with none. It idles the
 * main looper until the adapter's data holds both lands. It then binds one hand-made holder to
 * position 0 and then to position 1, as a recycled row would be. pathsDrawn lays the image out at
 * 100 by 100 px and counts the paths a shadow canvas recorded.
 */
package com.solviza.argc.farming.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.solviza.PhoneBoot;
import com.solviza.argc.common.adapter.DataBindingViewHolder;
import com.solviza.argc.farming.databinding.ArgclibFarmingShowlandItemBinding;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.MultiPolygon;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;

/**
 * Job: the farming record's land list (ShowLandListFragment) draws each row's land shape.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowLandListNewAdapterTest {

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
    }

    @Test
    public void aRowReusedForALandWithoutGeometryDrawsNoShape() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShowLandListNewAdapter adapter = new ShowLandListNewAdapter(new MapView(activity));
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        Land drawn = land("North field");
        drawn.geometry = new MultiPolygon(Collections.singletonList(Arrays.asList(
                new LatLng(34.70, 113.60), new LatLng(34.70, 113.61), new LatLng(34.71, 113.61))));
        Land unmapped = land("South field");
        adapter.setNewData(Arrays.asList(drawn, unmapped));
        // Waits at most 10 s. If the data never reaches two items the loop just ends, and the
        // binds below fail.
        long end = System.currentTimeMillis() + 10_000;
        while (adapter.getData().size() < 2 && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(); // the list's diff is applied
        }

        @SuppressWarnings("unchecked")
        DataBindingViewHolder<ArgclibFarmingShowlandItemBinding> row =
                (DataBindingViewHolder<ArgclibFarmingShowlandItemBinding>) adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);
        // One triangle gives 2 paths: its fill and its outline.
        assertEquals("the first land's shape, filled and outlined", 2, pathsDrawn(row.binding.ivLand));
        adapter.onBindViewHolder(row, 1);
        assertEquals("South field", row.binding.tvLand.getText().toString());
        assertEquals("no shape is left from the row's earlier land", 0, pathsDrawn(row.binding.ivLand));
    }

    /**
     * Only name and area are set. Geometry stays as Land's constructor leaves it, which is what
     * makes the second land unmapped.
     */
    private static Land land(String name) {
        Land land = new Land();
        land.landName = name;
        land.landArea = "12.5";
        return land;
    }

    /** The paths the view draws: a fill and an outline for each of its polygons. */
    private static int pathsDrawn(View shape) {
        // An exact 100 by 100 size gives the view a nonzero area to draw into.
        shape.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        shape.layout(0, 0, 100, 100);
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        shape.draw(canvas);
        // Counts the drawPath calls the shadow canvas recorded. The canvas is new for each call,
        // so nothing from an earlier draw is counted.
        return shadowOf(canvas).getPathPaintHistoryCount();
    }
}

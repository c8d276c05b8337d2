/*
 * Lays out a MediaAdapter in a four-column RecyclerView holding two media with a limit of two. The
 * test deletes the first tile and checks that the insert and remove notifications add up to the
 * new item count.
 */
package com.solviza.pro.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.solviza.argc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The media grid of the upload dialog (MediaDialogFragment): the picked media, then the add tile while below the
 * limit.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaAdapterTest {

    @Test
    public void deletingFromAFullGridTellsTheListTheAddTileCameBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView grid = new RecyclerView(activity);
        grid.setLayoutManager(new GridLayoutManager(activity, 4));
        MediaAdapter adapter = new MediaAdapter(() -> { }, new ArrayList<>(List.of(new LocalMedia(), new LocalMedia())));
        // The limit equals the media count, so the grid is full: no add tile, and two items.
        adapter.setMaxNumber(2);
        grid.setAdapter(adapter);
        activity.setContentView(grid);
        // Idling after setContentView runs layout, which is what creates the child views the click
        // below needs.
        shadowOf(Looper.getMainLooper()).idle();
        // Starts at the current count (2) and moves with each insert or remove notice. A delete
        // that only reported a removal would leave it at 1 against an item count of 2.
        int[] told = {adapter.getItemCount()};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                told[0] += itemCount;
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                told[0] -= itemCount;
            }
        });

        grid.getChildAt(0).findViewById(R.id.llDelete).performClick();

        // one media row and the add tile, as the notifications say
        assertEquals(2, adapter.getItemCount());
        assertEquals(adapter.getItemCount(), told[0]);
    }
}

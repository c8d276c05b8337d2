/*
 * Tests LandDao on the Room database owned by the LandCreatorComponent singleton. Before each
 * test, the component's cached mDatabase is nulled by reflection so getDatabase() opens a database
 * for this test's application; it is closed after each test. One test covers insertSafely's
 * returned id and its update-in-place behaviour, including a re-save keeping the first stored
 * token. The other shows that rows with syncFailed set are invisible to get and getAll but are
 * still removed by delete.
 */
package com.solviza.argc.land.creator.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.amap.api.maps.model.LatLng;
import com.solviza.PhoneBoot;
import com.solviza.argc.land.creator.LandCreatorComponent;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.MultiPolygon;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

/**
 * Job: the land creator keeps drawn plots on the device (LandCreatorComponent's Room LandDatabase)
 * until they are synced: a plot comes back whole with its outline, keeps the token it was stored
 * with when saved again, and once its sync has failed it is hidden from the lists but can still be
 * deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class LandDatabaseTest {

    private LandDao dao;

    @Before
    public void openTheComponentsDatabase() throws Exception {
        PhoneBoot.boot();
        // The component is a process-wide singleton: open its database in this test's app.
        Field database = LandCreatorComponent.class.getDeclaredField("mDatabase");
        database.setAccessible(true);
        // With the field nulled, getDatabase() has to build a new instance rather than hand back
        // the one an earlier test closed.
        database.set(LandCreatorComponent.getInstance(), null);
        dao = LandCreatorComponent.getInstance().getDatabase().landDao();
    }

    @After
    public void close() {
        LandCreatorComponent.getInstance().getDatabase().close();
    }

    @Test
    public void aStoredPlotComesBackWholeAndKeepsItsTokenWhenSavedAgain() {
        Land land = plot("7", "North field", "token-of-the-drawer");
        // insertSafely returns the row id and also writes it into land.localId, which this
        // assertion relies on.
        long localId = dao.insertSafely(land);
        assertEquals(localId, land.localId);

        Land edited = dao.get(localId);
        assertEquals("North field", edited.landName);
        // The three corners come back in the same order, and no closing point is added when the
        // plot is stored.
        assertEquals(Arrays.asList(new LatLng(34.75, 113.62), new LatLng(34.75, 113.6211),
                new LatLng(34.7509, 113.6211)), edited.geometry.toPointsArray().get(0));
        // landPoint keeps the [lng, lat] order it was given, so index 0 is the longitude
        // 113.62055.
        assertEquals(113.62055, edited.landPoint[0], 0.0);
        edited.landName = "North field 2";
        edited.token = "a-later-token";
        // Saving a Land that already has a localId returns the same id, so the row is updated
        // rather than a second one added.
        assertEquals(localId, dao.insertSafely(edited));

        assertEquals(1, LandCreatorComponent.getInstance().getLocalLands("7").size());
        Land again = dao.get(localId);
        assertEquals("North field 2", again.landName);
        // The name change is saved, but the token stays the one stored first.
        assertEquals("token-of-the-drawer", again.token);
        assertEquals(1, dao.getAll("7", again.landGroupName).size());
    }

    @Test
    public void aPlotWhoseSyncFailedIsHiddenFromTheListsButCanBeDeleted() {
        Land failed = plot("7", "Failed field", "t");
        // Setting syncFailed to 1 hides the row from the DAO's reads.
        failed.syncFailed = 1;
        long failedId = dao.insertSafely(failed);
        long keptId = dao.insertSafely(plot("7", "Kept field", "t"));
        // A row in another farm, so getAll("7") must filter by farm.
        dao.insertSafely(plot("8", "Other farm's field", "t"));

        assertNull(dao.get(failedId));
        // A lookup by landId also misses the failed row; plot() never sets landId.
        assertNull(dao.get(failed.landId));
        assertEquals(1, dao.getAll("7").size());
        assertEquals("Kept field", dao.getAll("7").get(0).landName);
        // The no-argument getAll spans farms but still skips the failed row: Kept field plus the
        // farm 8 row make 2.
        assertEquals(2, dao.getAll().size());

        // delete by localId reaches the failed row even though the DAO's reads skip it.
        dao.delete(failedId);
        dao.delete(keptId);
        assertTrue(dao.getAll("7").isEmpty());
        // A raw query bypasses the DAO's syncFailed filter, so zero rows proves both farm 7 rows
        // are gone, not just hidden.
        try (Cursor rows = LandCreatorComponent.getInstance().getDatabase()
                .query("select * from land where farmId = ?", new Object[]{"7"})) {
            assertEquals(0, rows.getCount());
        }
    }

    /**
     * Builds an unsynced plot with an open three-corner ring and a [lng, lat] centre; callers set
     * syncFailed when they need it.
     */
    private static Land plot(String farmId, String name, String token) {
        Land land = new Land();
        land.farmId = farmId;
        land.landName = name;
        land.token = token;
        land.geometry = new MultiPolygon(Collections.singletonList(Arrays.asList(
                new LatLng(34.75, 113.62), new LatLng(34.75, 113.6211), new LatLng(34.7509, 113.6211))));
        land.landPoint = new double[]{113.62055, 34.75045};
        return land;
    }
}

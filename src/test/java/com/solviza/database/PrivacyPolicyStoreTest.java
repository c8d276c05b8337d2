/*
 * Builds an in-memory Room database that allows queries on the main thread. It writes three
 * agreements through the DAO, checks the lookup by mobile and the total number of rows, and closes
 * the database at the end.
 */
package com.solviza.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.room.Room;

import com.solviza.argc.R;
import com.solviza.bean.PrivacyPolicyInfo;
import com.solviza.database.dao.PrivacyPolicyInfoDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job: the privacy-policy agreement a user gave is kept per mobile number and read back at the next start. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyStoreTest {

    @Test
    public void agreementIsStoredPerMobileAndReplacedByANewerVersion() {
        Application app = RuntimeEnvironment.getApplication();
        // Checking the app name confirms that the app's resources are loaded in this Robolectric
        // run.
        assertEquals("Argc", app.getString(R.string.app_name));
        PrivacyPolicyDataBase db = Room.inMemoryDatabaseBuilder(app, PrivacyPolicyDataBase.class)
                .allowMainThreadQueries().build();
        PrivacyPolicyInfoDao dao = db.privacyPolicyInfoDao();
        // For a mobile with no agreement, the lookup returns null instead of throwing.
        assertNull(dao.getPrivacyPolicyStatus("13800000000"));

        dao.insert(new PrivacyPolicyInfo("13800000000", "1"));
        // This second insert for the same mobile must replace the first: the lookup then yields
        // version "2" and the list keeps one row per mobile, two in all.
        dao.insert(new PrivacyPolicyInfo("13800000000", "2"));
        dao.insert(new PrivacyPolicyInfo("13900000000", "1"));

        assertEquals("2", dao.getPrivacyPolicyStatus("13800000000").version);
        assertEquals(2, dao.queryPrivacyPolicyList().size());
        db.close();
    }

}

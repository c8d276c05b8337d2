package com.solviza;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.solviza.argc.SophixStubApplication;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.annotation.HttpURL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job: the app starts. Robolectric creates the Application that the manifest names (the hot-fix stub); it hands on
 * to ArgcApplication, whose set-up builds the databases and reads the hosts from the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class ArgcApplicationTest {

    @Test
    public void manifestApplicationRunsTheRealSetUp() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof SophixStubApplication);
        assertTrue(app.getApplicationContext() instanceof ArgcApplication);
        assertNotNull(ArgcApplicationDelegate.getDatabase());
        assertTrue(ApiCenter.getInstance().getUrl(HttpURL.ZN).startsWith("http://127.0.0.1:"));
    }
}

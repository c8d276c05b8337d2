package com.solviza.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The album check of the scanner page (CaptureActivity) and the check of other permissions beside it. */
@RunWith(RobolectricTestRunner.class)
public class PermissionUtilsTest {

    /** Album permissions granted, the camera not: checking the camera leaves the album check on the album's. */
    @Test
    public void theAlbumCheckStaysOnTheAlbumAfterACheckOfOtherPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.VIBRATE);

        assertFalse(PermissionUtils.commonPermission(app, new String[]{Manifest.permission.CAMERA}));
        assertTrue(PermissionUtils.openPhotoAlbumalPermission(app));
        assertFalse(PermissionUtils.commonPermission(app, null));
        assertTrue(PermissionUtils.openPhotoAlbumalPermission(app));
    }
}

/*
 * Opens the full-screen photo viewer the way the station gallery does and presses its save button,
 * with the photo served by a local stub server. GPreviewBuilder builds the viewer's intent from a
 * plain activity. The test captures that intent from Robolectric's record of started activities
 * and uses it to build the viewer. It then polls the external storage camera folder until a file
 * appears.
 */
package com.solviza.argc.map.ui;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;
import com.solviza.PhoneBoot;
import com.solviza.argc.map.R;
import com.solviza.argc.map.bean.WeatherStationPic;
import com.solviza.argc.map.utils.WeatherStationPictureLoader;
import com.solviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

/**
 * Job: a weather station's photo, tapped in the station's gallery, opens full screen, and its 保存 puts the photo in
 * the phone's album (DCIM/Camera).
 */
@RunWith(RobolectricTestRunner.class)
public class ImageViewerSaveTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aStationPhotoIsSavedToTheAlbum() throws Exception {
        // The stub server serves these bytes at this object path, so the photo's address below
        // resolves to them.
        server.store().ossObjects.put("oss/station/s2-a.jpg", jpeg());
        WeatherStationPic photo = new WeatherStationPic();
        photo.picture = server.baseUrl() + "oss/station/s2-a.jpg";
        ZoomMediaLoader.getInstance().init(new WeatherStationPictureLoader()); // as the station's detail does
        // as the gallery's tap on a photo starts the viewer
        Activity gallery = Robolectric.buildActivity(Activity.class).setup().get();
        GPreviewBuilder.from(gallery).to(ImageViewerActivity.class).setData(List.of(photo)).setIsScale(true)
                .setCurrentIndex(0).setType(GPreviewBuilder.IndicatorType.Number).start();
        // Robolectric records started activities but does not launch them, so the viewer is built
        // by hand from the recorded intent.
        Intent next = shadowOf(gallery).getNextStartedActivity();
        // visible() attaches the window, so the views are laid out and the button's height can be
        // checked.
        Activity viewer = Robolectric.buildActivity(ImageViewerActivity.class, next).setup().visible().get();

        TextView save = viewer.findViewById(R.id.btn_save);
        assertTrue("保存 is shown", save.isShown() && "保存".contentEquals(save.getText()) && save.getHeight() > 0);
        File album = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 100_000, 100_000); // a phone with room (400 MB free)
        save.performClick();
        // Polls for 15 seconds, running main-looper work each round. list() returns null while the
        // folder does not exist, so both null and an empty array mean nothing has been saved yet.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            String[] saved = album.list();
            if (saved != null && saved.length > 0) {
                return;
            }
            Thread.sleep(50);
        }
        fail("no photo reached the album");
    }

    /**
     * Encodes an 80 by 60 RGB image as JPEG with the test JVM's desktop ImageIO. This gives real
     * image bytes for the loader to decode.
     */
    private static byte[] jpeg() throws Exception {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(80, 60, java.awt.image.BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }
}

/*
 * Exercises PreviewGalleryActivity the way the recognition camera page opens it.
 * jumpPreViewActivity starts an Intent, which the test takes from the shadow application and
 * launches with Robolectric. setUp repeats the camera page's launch: it points the recognition SDK
 * at the stub and launches with SDK number 2. It then runs ArticleViewModel.initData on the
 * started Intent, saves a navigation whose one function is tied to a crop record, and marks both
 * as chosen in Storage. The first test simulates a GPS fix, clicks recognize and checks the stub's
 * geocoder request and image upload, then the start of ResultActivity. The other two check that a
 * photo without an extension still loads and that a preview Intent without its input URI finishes
 * the page.
 */
package com.solviza.argc.recognition.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;

import com.solviza.PhoneBoot;
import com.solviza.argc.recognition.R;
import com.solviza.argc.recognition.RecognitionLauncherKt;
import com.solviza.argc.recognition.config.LauncherConfig;
import com.solviza.argc.recognition.data.entity.Function;
import com.solviza.argc.recognition.data.entity.Navigation;
import com.solviza.argc.recognition.db.RecognitionDatabase;
import com.solviza.argc.recognition.ui.vm.ArticleViewModel;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.recognition.common.AisdkInitialize;
import com.solviza.recognition.common.utils.Storage;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;
import com.yalantis.crop.view.CropView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

/** Job: a photo picked on the recognition camera's album is recognized (开始识别) at the place of the phone's fix. */
@RunWith(RobolectricTestRunner.class)
public class PreviewGalleryActivityTest {

    private StubServer server;
    /**
     * Id of the encyclopedia crop record created in setUp; the function's cropType and the
     * upload's cropConfigId are both expected to equal it.
     */
    private String wheat;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store.User me = server.store().userForLogin("13800000085");
        User stored = new User();
        stored.setToken(server.store().issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        // addRecord returns the stored record, whose id is read back as a string.
        wheat = server.store().addRecord("encyclopediaCrop", "name", "小麦", "type", "1").getString("id");
        // the camera page (AiSdk.jumpAI) sets up the recognition server; its pests-and-diseases function for wheat
        AisdkInitialize.setBaseUrl(server.baseUrl());
        RecognitionLauncherKt.jumpAiSDK(new LauncherConfig(String.valueOf(me.userId), "client-1", "secret-1", null, null, 2));
        // jumpAiSDK starts an activity instead of returning one. getNextStartedActivity removes
        // that Intent from Robolectric's record, so later reads in the tests see only newer
        // starts.
        Intent camera = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ArticleViewModel cameraPage = new ArticleViewModel();
        cameraPage.setMIntent(camera);
        cameraPage.setMBundle(camera.getExtras());
        // Nothing waits for what initData starts; the later waits in the test idle the main
        // looper.
        cameraPage.initData();
        Function pests = new Function();
        pests.setFunctionNumber("F-1");
        pests.setType("1");
        // cropType links the function to the crop record, and the upload is expected to send that
        // value as cropConfigId.
        pests.setCropType(wheat);
        Navigation nav = new Navigation();
        nav.setId(1);
        nav.setNavigationNumber("N-1");
        nav.setName("病虫害");
        nav.setFunction(new ArrayList<>(List.of(pests)));
        // Saved in the recognition database so the navigation can be found there by its number.
        RecognitionDatabase.getInstance().navigationDao().insertData(nav);
        Storage.INSTANCE.setNavigationId("N-1");
        // Marks N-1 as the current navigation and F-1 as its chosen function, the pair whose crop
        // the upload is expected to carry.
        Storage.INSTANCE.setNavigationSelectedFunction("N-1", "F-1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void anAlbumPhotoIsRecognizedAtThePlaceOfThePhonesFix() throws Exception {
        File photo = File.createTempFile("leaf", ".png");
        // A blank 1200 by 1600 PNG is enough for the page to decode and show; its pixels are never
        // checked.
        ImageIO.write(new BufferedImage(1200, 1600, BufferedImage.TYPE_INT_RGB), "png", photo);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(35.1035);
        fix.setLongitude(114.2035);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        // The shadow LocationManager gets this GPS fix, which is the place the geocoder request is
        // expected to ask for.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(fix);
        // what the camera page does with a photo picked in its album
        PreviewGalleryActivity.jumpPreViewActivity(Uri.fromFile(photo), photo.getPath(), true);
        // Removes the preview Intent, so the next read can only be a later start.
        Intent preview = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PreviewGalleryActivity page = Robolectric.buildActivity(PreviewGalleryActivity.class, preview).setup().get();
        // The crop view's drawable stays null until the photo has been decoded, so a non-null
        // drawable means it loaded.
        await("the photo to load", () -> ((CropView) page.findViewById(R.id.ucrop)).getCropImageView().getDrawable());

        page.findViewById(R.id.start_to_recognize_iv).performClick();
        // received lists the parameters of each request the stub got on that path. The first one
        // is taken as soon as any arrives.
        Map<String, String> sent = await("the recognition", () -> {
            List<Map<String, String>> r = server.received("api/v1/identifySdk/identify/uploadImageAndIdentify");
            return r.isEmpty() ? null : r.get(0);
        });

        // the place asked for is the phone's fix, and the photo goes with it for the crop of the function chosen
        Map<String, String> asked = server.received("gateway2/map_gis/map/geocoder").get(0);
        // Coordinates are compared within 1e-5 degrees because they are parsed back from request
        // text.
        assertEquals(35.1035, Double.parseDouble(asked.get("lat")), 1e-5);
        assertEquals(114.2035, Double.parseDouble(asked.get("lon")), 1e-5);
        assertEquals(wheat, sent.get("cropConfigId"));
        // The location is only checked to be present and non-empty, not for its text.
        assertFalse(sent.get("location").isEmpty());
        // getNextStartedActivity stays null until the page starts something. The earlier removals
        // make this the first start after recognition.
        Intent result = await("the result", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
    }

    @Test
    public void anAlbumPhotoWithoutAnExtensionOpensInThePreview() throws Exception {
        // The .dir temp file only locates the temp directory. The photo goes beside it under a
        // name with no extension, made unique with nanoTime.
        File photo = new File(File.createTempFile("album", ".dir").getParentFile(), "leaf" + System.nanoTime());
        ImageIO.write(new BufferedImage(1200, 1600, BufferedImage.TYPE_INT_RGB), "png", photo);
        PreviewGalleryActivity.jumpPreViewActivity(Uri.fromFile(photo), photo.getPath(), true);
        Intent preview = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PreviewGalleryActivity page = Robolectric.buildActivity(PreviewGalleryActivity.class, preview).setup().get();
        // Passing means the drawable appeared; there is no other assertion.
        await("the photo to load", () -> ((CropView) page.findViewById(R.id.ucrop)).getCropImageView().getDrawable());
    }

    @Test
    public void aPreviewWithoutItsPhotoCloses() throws Exception {
        // An empty file: the Intent's input-URI extra is removed next, so the content never
        // matters.
        File photo = File.createTempFile("leaf", ".png");
        PreviewGalleryActivity.jumpPreViewActivity(Uri.fromFile(photo), photo.getPath(), true);
        Intent preview = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        preview.removeExtra("AI_CROP.InputUri");
        PreviewGalleryActivity page = Robolectric.buildActivity(PreviewGalleryActivity.class, preview).setup().get();
        // idle runs the posted work, including any finish the page schedules, before isFinishing
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }

    /**
     * Same shape as the banner test's poll, but it uses idle(), which runs only tasks already due
     * without advancing the clock.
     */
    private static <T> T await(String what, Supplier<T> probe) {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = probe.get();
            if (value != null) {
                return value;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
        return null;
    }
}

/*
 * Drives an album-photo recognition end to end against a StubServer. setUp seeds crops and
 * diseases and hands the camera page's intent to ArticleViewModel; the test then stores a
 * navigation with one function, uploads a generated PNG through PreviewViewModel, reads the saved
 * record back through HistoryViewModel, converts it as the history does and opens one disease's
 * detail. The store's wheat id links the seeded diseases, the function's crop type and the
 * upload's cropConfigId. Every asynchronous step is awaited by poll, which idles the Robolectric
 * main looper between probes until a non-null value arrives or 15 seconds pass.
 */
package com.solviza.argc.recognition.ui.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.solviza.PhoneBoot;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argc.recognition.ConversionKt;
import com.solviza.argc.recognition.RecognitionLauncherKt;
import com.solviza.argc.recognition.config.LauncherConfig;
import com.solviza.argc.recognition.data.entity.DetailsOfPestsAndDiseases;
import com.solviza.argc.recognition.data.entity.DiseasesResultsBean;
import com.solviza.argc.recognition.data.entity.Function;
import com.solviza.argc.recognition.data.entity.IdentificationResultsBean;
import com.solviza.argc.recognition.data.entity.Navigation;
import com.solviza.argc.recognition.data.entity.ResultItem;
import com.solviza.argc.recognition.db.RecognitionDatabase;
import com.solviza.core.bean.PageBean;
import com.solviza.recognition.common.AisdkInitialize;
import com.solviza.recognition.common.utils.Storage;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

/**
 * Job: crop recognition without the camera. A photo from the album (what PreviewGalleryActivity hands its model after
 * cropping) is recognized for the crop of the function chosen on the camera page; the recognition is then in the
 * user's history, which opens it as a result again, and a disease found opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class RecognitionResultTest {

    /**
     * Started fresh for each test in setUp and stopped in tearDown; the recognition base URL
     * points at it.
     */
    private StubServer server;
    /**
     * Id the store assigned to the wheat crop record, reused as the function's crop type and
     * checked against the upload's cropConfigId.
     */
    private String wheat;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store store = server.store();
        // Only wheat's id is kept as a field; corn's id serves just to tie the third disease to a
        // different crop.
        wheat = store.addRecord("encyclopediaCrop", "name", "小麦", "type", "1").getString("id");
        String corn = store.addRecord("encyclopediaCrop", "name", "玉米", "type", "1").getString("id");
        // Only this disease carries anotherName, symptom and controls, and the detail assertions
        // at the end read exactly these three values.
        store.addRecord("disease", "name", "Wheat rust", "cropIds", wheat, "cropsNames", "小麦", "type", "真菌病害",
                "anotherName", "黄疸病", "symptomColor", "#B5651D", "symptom", "叶片上散生铁锈色孢子堆", "controls", "发病初期喷施三唑酮");
        store.addRecord("disease", "name", "Powdery mildew", "cropIds", wheat, "cropsNames", "小麦", "type", "真菌病害",
                "symptomColor", "#F0F0F0");
        store.addRecord("disease", "name", "Corn smut", "cropIds", corn, "cropsNames", "玉米", "type", "真菌病害",
                "symptomColor", "#B06030");
        // AiSdk.jumpAI opens the camera page, whose model sets up the recognition server; the album's photo is
        // picked from that page.
        AisdkInitialize.setBaseUrl(server.baseUrl());
        // The launcher call only starts an activity; its intent, taken from the shadow
        // application, is fed to ArticleViewModel by hand, and initData runs with that intent and
        // its extras instead of a built activity.
        RecognitionLauncherKt.jumpAiSDK(new LauncherConfig("100002", "client-1", "secret-1", null, null, 2));
        Intent camera = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ArticleViewModel page = new ArticleViewModel();
        page.setMIntent(camera);
        page.setMBundle(camera.getExtras());
        page.initData();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void anAlbumPhotoIsRecognizedThenOpensFromTheHistoryAndItsDiseaseInDetail() throws Exception {
        // The camera page's pests-and-diseases function for wheat, as the configuration saved it.
        Function pests = new Function();
        // Type "1" and the wheat id as crop type; the Storage selections below pick this function,
        // so the upload is expected to carry wheat's id.
        pests.setFunctionNumber("F-1");
        pests.setType("1");
        pests.setCropType(wheat);
        Navigation nav = new Navigation();
        nav.setId(1);
        nav.setNavigationNumber("N-1");
        nav.setName("病虫害");
        nav.setFunction(new ArrayList<>(List.of(pests)));
        // The ids "N-1" and "F-1" must match between the stored navigation and both Storage calls,
        // or the selection points at nothing.
        RecognitionDatabase.getInstance().navigationDao().insertData(nav);
        Storage.INSTANCE.setNavigationId("N-1");
        Storage.INSTANCE.setNavigationSelectedFunction("N-1", "F-1");

        // A uniform 40x40 PNG, all 1600 pixels set to 0xB8642A, is written to a temp file as the
        // album photo.
        File photo = File.createTempFile("leaf", ".png");
        BufferedImage image = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 40; y++) {
            for (int x = 0; x < 40; x++) {
                image.setRGB(x, y, 0xB8642A);
            }
        }
        ImageIO.write(image, "png", photo);

        PreviewViewModel preview = new PreviewViewModel();
        List<DiseasesResultsBean> results = new ArrayList<>();
        // Collection starts on the main dispatcher before upLoad, and idle() lets the coroutine
        // reach collect first, so the first emitted bean is caught.
        Job collecting = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, c) -> preview.getArticleListData().collect((bean, c2) -> {
                    results.add(bean);
                    return Unit.INSTANCE;
                }, c));
        idle();
        preview.upLoad(photo, "河南省新乡市延津县");
        // The probe stays null until a bean is collected; on timeout the failure text adds the
        // error flow's value and the server's aiIdentification records.
        DiseasesResultsBean found = poll("the recognition", () -> results.isEmpty() ? null : results.get(0),
                () -> "error " + ((kotlinx.coroutines.flow.StateFlow<?>) preview.getErrorMsg()).getValue() + " kept " + server.store().records("aiIdentification"));
        // Cancelling ends the GlobalScope coroutine, which would otherwise keep collecting after
        // the test.
        collecting.cancel(null);
        // the photo goes for the crop of the function chosen, with the place
        Map<String, String> sent = server.received("api/v1/identifySdk/identify/uploadImageAndIdentify").get(0);
        assertEquals(wheat, sent.get("cropConfigId"));
        assertEquals("河南省新乡市延津县", sent.get("location"));

        HistoryViewModel history = new HistoryViewModel();
        history.getHistoryList(20, 1);
        // The LiveData holds a LOADING resource while the request runs, so the probe waits for any
        // other status and the next line requires SUCCESS, with the resource's message as failure
        // text.
        Resource<PageBean<IdentificationResultsBean>> page = poll("the history", () -> {
            Resource<PageBean<IdentificationResultsBean>> r = history.getHistoryListData().getValue();
            return r != null && r.status != Status.LOADING ? r : null;
        });
        assertEquals(page.message, Status.SUCCESS, page.status);
        IdentificationResultsBean kept = page.data.getList().get(0);
        assertEquals("河南省新乡市延津县", kept.getLocation());
        // What HistoryFragment opens for a pests-and-diseases record.
        DiseasesResultsBean again = ConversionKt.conversionDiseasesResultsBean(kept);
        // Matching the first result's code and the image URL ties the history record to the
        // recognition just made.
        assertEquals(found.getResult().get(0).getCode(), again.getResult().get(0).getCode());
        assertEquals(found.getImgUrl(), again.getImgUrl());
        // Keeps the last item named "Wheat rust", or null if there is none.
        ResultItem rust = null;
        for (ResultItem item : again.getResult()) {
            rust = "Wheat rust".equals(item.getName()) ? item : rust;
        }

        DetailsOfPestsAndDiseasesViewModel detail = new DetailsOfPestsAndDiseasesViewModel();
        Bundle extras = new Bundle();
        // The detail model reads the disease from the "extra_data" key of its bundle.
        extras.putParcelable("extra_data", rust);
        detail.setMBundle(extras);
        detail.initData();
        // Polls until the page result's get() returns a loaded detail instead of null.
        DetailsOfPestsAndDiseases shown = poll("the disease's detail", () -> detail.getPageResult().get());
        assertEquals("黄疸病", shown.getAsName());
        // Each section is flattened to title:first-content; the expected list holds two entries in
        // order, built from the seeded symptom and controls.
        List<String> sections = new ArrayList<>();
        for (DetailsOfPestsAndDiseases.Section s : shown.getContent()) {
            sections.add(s.getTitle() + ":" + s.getData().get(0).getContent());
        }
        assertEquals(List.of("症状:叶片上散生铁锈色孢子堆", "防治方法:发病初期喷施三唑酮"), sections);
    }

    /**
     * Runs every task queued on the paused Robolectric main looper, where LiveData posts and
     * Main-dispatcher coroutines land.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Same as the three-argument form with an empty state string in the failure message.
     */
    private static <T> T poll(String what, Supplier<T> probe) {
        return poll(what, probe, () -> "");
    }

    /**
     * Probes every 20 ms for up to 15 s, idling the main looper before each probe so queued
     * results are delivered, and returns the first non-null value. On interrupt it restores the
     * flag and keeps polling until the deadline.
     */
    private static <T> T poll(String what, Supplier<T> probe, Supplier<String> state) {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            idle();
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
        // fail throws, so the return after it is never reached.
        fail("timed out waiting for " + what + " " + state.get());
        return null;
    }
}

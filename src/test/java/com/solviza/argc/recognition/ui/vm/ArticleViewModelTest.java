/*
 * Makes three checks on ArticleViewModel. First, a navigation inserted into the recognition
 * database reaches the page's navigation LiveData. Second, a launch with SDK number 2 ends with
 * the stub's configuration spread across the page's user config and menu list and the shared
 * TempUtils, Storage and CropImageUtils singletons. Third, the two config requests carry an
 * Authorization header the stub accepts as its own token. Each launch test hands the extras of the
 * Intent jumpAiSDK started to a fresh view model before initData. Wait loops idle the main looper
 * without sleeping, for up to ten seconds, and each launch test stops its own stub server in
 * finally.
 */
package com.solviza.argc.recognition.ui.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.Observer;

import com.solviza.PhoneBoot;
import com.solviza.argc.recognition.RecognitionLauncherKt;
import com.solviza.argc.recognition.config.LauncherConfig;
import com.solviza.argc.recognition.data.entity.Function;
import com.solviza.argc.recognition.data.entity.Navigation;
import com.solviza.argc.recognition.data.entity.NavigationConfig;
import com.solviza.argc.recognition.db.RecognitionDatabase;
import com.solviza.argc.recognition.utils.TempUtils;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.interceptor.IArgcInterceptor;
import com.solviza.recognition.common.AisdkInitialize;
import com.solviza.recognition.common.utils.CropImageUtils;
import com.solviza.recognition.common.utils.Storage;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Job: the recognition camera page (ArticleViewModel) opens the recognition database through RoomUtil and shows the
 * first navigation saved there, with its functions. Opened
 * by the launcher, it asks the recognition server for the configuration of its SDK number: the tabs with their
 * functions, the plan menus, the default tip, and the image settings.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleViewModelTest {

    @Before
    public void setUp() throws Exception {
        // No stub server here; the tests that need one start and stop their own.
        PhoneBoot.boot();
    }

    @Test
    public void theCameraPageShowsTheNavigationSavedInTheRecognitionDatabase() {
        ArticleViewModel page = new ArticleViewModel();
        List<Navigation> shown = new ArrayList<>();
        // Null deliveries are skipped, so the list holds only real navigations.
        Observer<Navigation> observer = n -> {
            if (n != null) {
                shown.add(n);
            }
        };
        // observeForever keeps the LiveData active without a lifecycle owner; the observer is
        // removed at the end of the test.
        page.getNavigation().observeForever(observer);

        Function leaf = new Function();
        leaf.setName("叶片识别");
        Navigation nav = new Navigation();
        nav.setId(3);
        nav.setName("病虫害");
        nav.setCenter(true);
        nav.setNavigationNumber("N-3");
        nav.setFunction(new ArrayList<>(List.of(leaf)));
        // The insert comes after observing starts, so the page has to pick up a change to the
        // database.
        RecognitionDatabase.getInstance().navigationDao().insertData(nav);

        long end = System.currentTimeMillis() + 10_000;
        // A busy loop with no sleep: each idle runs whatever has been posted to the main looper,
        // including LiveData deliveries.
        while (shown.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (shown.isEmpty()) {
            fail("the saved navigation never reached the page");
        }
        // The most recent delivery is read, in case more than one arrived.
        Navigation first = shown.get(shown.size() - 1);
        assertEquals("N-3", first.getNavigationNumber());
        assertTrue(first.isCenter());
        assertEquals("叶片识别", first.getFunction().get(0).getName());
        page.getNavigation().removeObserver(observer);
    }

    @Test
    public void theLauncherOpensTheCameraPageWithTheTabsMenusAndImageSettingsOfItsSdkNumber() throws Exception {
        StubServer server = new StubServer().start();
        try {
            Store store = server.store();
            // Two navigations under SDK number 2 and one under 1; only the first two are expected
            // back for a launch with number 2.
            store.addRecord("aiNavigation", "sdkNumber", 2, "navigationNumber", "navigation-2", "name", "病虫害", "center", true);
            store.addRecord("aiNavigation", "sdkNumber", 2, "navigationNumber", "navigation-4", "name", "计数");
            store.addRecord("aiNavigation", "sdkNumber", 1, "navigationNumber", "navigation-9", "name", "长势");
            // Functions hang off navigations by navigationNumber. Two of them, under different
            // tabs, name menu M-1, which the menu assertions rely on.
            store.addRecord("aiFunction", "navigationNumber", "navigation-2", "functionNumber", "F-21", "name", "小麦病害",
                    "type", "1", "cropType", "7", "menuNumber", "M-1");
            store.addRecord("aiFunction", "navigationNumber", "navigation-4", "functionNumber", "F-41", "name", "柑橘计数",
                    "type", "2", "menuNumber", "M-1");
            // A function with no menu: the second tab holds two functions, F-41 and F-42, while
            // M-1 still gets exactly two, F-21 and F-41.
            store.addRecord("aiFunction", "navigationNumber", "navigation-4", "functionNumber", "F-42", "name", "虫子计数");
            store.addRecord("aiMenu", "sdkNumber", 2, "menuNumber", "M-1", "name", "常用方案");
            store.addRecord("aiDefaultConfig", "sdkNumber", 2, "photoTip", "请对准叶片拍摄");
            // These three values are read back from Storage's crop config and from CropImageUtils'
            // mass ratio pair.
            store.addRecord("aiImagesConfig", "selectSize", 5, "compressSize", 4, "compressScale", 70);

            // As AiSdk.jumpAI does, with SDK number 2; the page gets the extras of the activity the launcher starts.
            AisdkInitialize.setBaseUrl(server.baseUrl());
            RecognitionLauncherKt.jumpAiSDK(new LauncherConfig("100002", "client-1", "secret-1", null, null, 2));
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            ArticleViewModel page = new ArticleViewModel();
            page.setMIntent(started);
            page.setMBundle(started.getExtras());
            page.initData();

            long end = System.currentTimeMillis() + 10_000;
            // Waits for both the user-config replay cache and the crop config in Storage; each
            // must be filled before the assertions run.
            while ((page.getUserConfig().getReplayCache().isEmpty() || Storage.INSTANCE.getCropConfig() == null)
                    && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            if (page.getUserConfig().getReplayCache().isEmpty()) {
                // The failure message includes the page's error LiveData, to show why the load
                // failed.
                fail("no configuration reached the page: " + page.getErrorMsg().getValue());
            }
            // getReplayCache holds the values the user-config flow kept for replay; the first is
            // read.
            NavigationConfig config = page.getUserConfig().getReplayCache().get(0);
            assertEquals(2, config.getNavigationList().size());
            Navigation pests = config.getNavigationList().get(0);
            assertTrue(pests.isCenter());
            assertEquals("F-21", pests.getFunction().get(0).getFunctionNumber());
            // Each function is expected to carry the name of the tab that holds it.
            assertEquals("病虫害", pests.getFunction().get(0).getNavigationName());
            assertEquals(2, config.getNavigationList().get(1).getFunction().size());
            // The plan menu offers the functions of both tabs that name it.
            Navigation menu = page.getMenuList().get(0);
            assertEquals("M-1", menu.getNavigationNumber());
            // The menu's own number sits in navigationNumber, while its functions keep their tab's
            // number; the second came from navigation-4.
            assertEquals("navigation-4", menu.getFunction().get(1).getNavigationNumber());
            assertEquals(2, menu.getFunction().size());
            assertEquals("请对准叶片拍摄", TempUtils.INSTANCE.getDefaultConfig().getPhotoTip());
            assertEquals(5, Storage.INSTANCE.getCropConfig().getSelectSize());
            // getMassRatio is a Kotlin Pair: first is expected to hold the seeded compressSize and
            // second the compressScale.
            assertEquals(4, (int) CropImageUtils.INSTANCE.getMassRatio().getFirst());
            assertEquals(70, (int) CropImageUtils.INSTANCE.getMassRatio().getSecond());
        } finally {
            server.stop();
        }
    }

    @Test
    public void theCameraPagesConfigRequestsCarryTheTokenTheRecognitionServerGave() throws Exception {
        StubServer server = new StubServer().start();
        try {
            // The Authorization of each identifySdk request as it leaves the app, after the app's own interceptors.
            Map<String, String> sent = new ConcurrentHashMap<>();
            // The interceptor records each request's last path segment against its Authorization
            // header. String.valueOf turns a missing header into the text null.
            ApiCenter.getInstance().addInterceptor(new IArgcInterceptor() {
                public Request beforeProceed(Interceptor.Chain chain, Request r) {
                    sent.put(r.url().pathSegments().get(r.url().pathSize() - 1), String.valueOf(r.header("Authorization")));
                    return r;
                }

                public short getOrder() {
                    // The highest order a short allows; the map keeps only the latest header seen
                    // for each endpoint.
                    return Short.MAX_VALUE;
                }
            });
            AisdkInitialize.setBaseUrl(server.baseUrl());
            RecognitionLauncherKt.jumpAiSDK(new LauncherConfig("100002", "client-1", "secret-1", null, null, 1));
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            ArticleViewModel page = new ArticleViewModel();
            page.setMIntent(started);
            page.setMBundle(started.getExtras());
            page.initData();
            Store store = server.store();
            long end = System.currentTimeMillis() + 10_000;
            // Keeps idling while either endpoint has not yet been seen with a token the stub's
            // store accepts.
            while (!(store.aiTokenValid(sent.get("getSdkConfig")) && store.aiTokenValid(sent.get("getSdkImagesConfig")))
                    && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The whole map goes into the failure message, showing every captured header.
            assertTrue(sent.toString(), store.aiTokenValid(sent.get("getSdkConfig")));
            assertTrue(sent.toString(), store.aiTokenValid(sent.get("getSdkImagesConfig")));
        } finally {
            // Stopped in finally so a failed assertion does not leave the server running into the
            // next test.
            server.stop();
        }
    }
}

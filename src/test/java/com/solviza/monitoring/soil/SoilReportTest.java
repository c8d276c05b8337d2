package com.solviza.monitoring.soil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solviza.PhoneBoot;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.monitoring.entity.ComprehensiveInfo;
import com.solviza.monitoring.entity.NutrientItem;
import com.solviza.monitoring.soil.bean.body.TestSoilBody;
import com.solviza.monitoring.soil.ui.vm.ComprehensiveInfoViewModel;
import com.solviza.sdk.MonitorSdk;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;
import com.solviza.util.subtoken.SubtokenTools;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Job: the soil report of the place tapped on the soil fertility map, as its panel's model asks it: the nutrients of
 * the sample taken there, each graded, shown as tested values.
 */
@RunWith(RobolectricTestRunner.class)
public class SoilReportTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        SubtokenTools.setupSubtoken("sub-" + System.nanoTime());
        MonitorSdk.initMonitorSdk();
        Store store = server.store();
        Store.User me = store.userForLogin("13800000093");
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theSampleTakenThereIsGraded() {
        Store store = server.store();
        store.addSoilSample("1", 35.10, 114.20, "ph", "6.8", "organicMatter", "8.5", "availableP", "18.2", "availableK", "80");
        store.addSoilSample("1", 35.40, 114.60, "ph", "7.9", "organicMatter", "30", "availableP", "3", "availableK", "250");

        TestSoilBody at = new TestSoilBody();
        at.setClientFlag("N");
        at.setTestMethod("1");
        at.setLat(35.1001);
        at.setLon(114.2001);
        ComprehensiveInfoViewModel panel = new ComprehensiveInfoViewModel();
        panel.querySoilInfoByLandInfo(at);
        ComprehensiveInfo report = await(() -> panel.getQuerySoilInfoRlt().getValue());

        assertEquals("检测值", report.getNutrientInfo().getDataSource());
        List<String> graded = new ArrayList<>();
        for (NutrientItem n : report.getNutrientInfo().getNutrients()) {
            graded.add(n.getName() + " " + n.getValue() + " " + n.getEvaluation());
        }
        assertEquals(List.of("有机质 8.5 极缺", "有效磷 18.2 适宜", "速效钾 80.0 缺乏"), graded);
    }

    private static <T> T await(Supplier<T> probe) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T value = probe.get();
            if (value != null) {
                return value;
            }
            if (System.currentTimeMillis() > end) {
                fail("no answer");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

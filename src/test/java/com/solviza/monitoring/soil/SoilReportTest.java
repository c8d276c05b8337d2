/*
 * Exercises soil reports against a stub server. A view model asks for a place's report, the test
 * waits for its LiveData to fill, then binds the list adapters by hand and reads back the drawn
 * texts, bars and grades. Before each test a fresh server starts, the monitor SDK is initialised
 * and a logged-in user with a store-issued token is saved; after each test the server stops. Rows
 * are made and bound directly through createViewHolder and bindViewHolder, with no layout pass or
 * scrolling. await idles the main looper in 50 ms steps until a probe answers, or fails after 15
 * s.
 */
package com.solviza.monitoring.soil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.solviza.PhoneBoot;
import com.solviza.argc.R;
import com.solviza.argc.monitor.databinding.ItemSoilAbundanceAndDeficiencyBinding;
import com.solviza.argc.monitor.ui.view.SoilAbundanceAndDeficiencyView;
import com.solviza.argc.monitor.viewmodel.MonitorViewModel;
import com.solviza.argcx.adapter.viewholder.BaseDataBindingHolder;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.monitoring.entity.ComprehensiveInfo;
import com.solviza.monitoring.entity.NutrientItem;
import com.solviza.monitoring.soil.bean.body.TestSoilBody;
import com.solviza.monitoring.soil.ui.vm.ComprehensiveInfoViewModel;
import com.solviza.monitoring.widget.adapter.NutrientListAdapter;
import com.solviza.monitoring.widget.databinding.SoilListItemBinding;
import com.solviza.sdk.MonitorSdk;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Supplier;

/**
 * Job: the soil report of the place tapped on the soil fertility map, as its panel's model asks it: the report's
 * nutrients drawn as tested values (two decimals) with their grades and bars; and the soil card of the farm
 * early-warning board, asked for the farm's place.
 */
@RunWith(RobolectricTestRunner.class)
public class SoilReportTest {

    /**
     * A new server per test, stopped in tearDown, so samples added by one test never reach
     * another.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        // The monitor SDK is initialised after the server is up and before any view model is
        // built.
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
    public void theReportsNutrientsAreDrawnAsTestedValuesWithTheirGradesAndBars() {
        Store store = server.store();
        // Two samples of test method "1", far apart. The panel asks 0.0001 degree from the first,
        // so the first sample's values are expected. The expected rows hold three values, so its
        // pH is not drawn as a row.
        store.addSoilSample("1", 35.10, 114.20, "ph", "6.8", "organicMatter", "8.5", "availableP", "18.2", "availableK", "80");
        store.addSoilSample("1", 35.40, 114.60, "ph", "7.9", "organicMatter", "30", "availableP", "3", "availableK", "250");

        TestSoilBody at = new TestSoilBody();
        at.setClientFlag("N");
        // Matches the test method the samples were stored under.
        at.setTestMethod("1");
        at.setLat(35.1001);
        at.setLon(114.2001);
        ComprehensiveInfoViewModel panel = new ComprehensiveInfoViewModel();
        panel.querySoilInfoByLandInfo(at);
        // Waits until the panel's LiveData holds a report.
        ComprehensiveInfo report = await(() -> panel.getQuerySoilInfoRlt().getValue());

        // The panel's list (NutrientListAdapter) draws each tested value and its bar from the report.
        NutrientListAdapter list = new NutrientListAdapter();
        // The adapter gets a copy of the list, so the report's own list stays the reference for
        // the checks below.
        list.setNewInstance(new ArrayList<>(report.getNutrientInfo().getNutrients()));
        // A bare FrameLayout is the parent each row is inflated into.
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        List<String> drawn = new ArrayList<>();
        for (int i = 0; i < list.getItemCount(); i++) {
            BaseDataBindingHolder<? extends SoilListItemBinding> created = list.createViewHolder(parent, list.getItemViewType(i));
            @SuppressWarnings("unchecked")
            BaseDataBindingHolder<SoilListItemBinding> row = (BaseDataBindingHolder<SoilListItemBinding>) created;
            list.bindViewHolder(row, i);
            NutrientItem n = report.getNutrientInfo().getNutrients().get(i);
            // The bar's progress must equal the nutrient's proportion string parsed as a float,
            // within 0.001.
            assertEquals(Float.parseFloat(n.getProportion()), row.getDataBinding().progressBar.getProgress(), 0.001f);
            assertEquals(n.getEvaluation(), row.getDataBinding().tvScore.getText().toString());
            drawn.add(row.getDataBinding().tvTestValue.getText().toString());
        }
        // Two decimals: 8.5 shows as 8.50 and 80 as 80.00.
        assertEquals(List.of("8.50", "18.20", "80.00"), drawn);
    }

    @Test
    public void theBoardsSoilCardShowsTheNutrientsAtTheFarmsPlace() {
        Store store = server.store();
        // Test method "2" this time. The first sample sits exactly at the farm's place; the other
        // is more than a degree away.
        store.addSoilSample("2", 35.10, 114.20, "organicMatter", "25", "availableP", "3");
        store.addSoilSample("2", 36.50, 116.00, "organicMatter", "9", "availableP", "30");

        // What MonitorEarlyWarningActivity asks for the farm's place, and the card it fills.
        MonitorViewModel board = new MonitorViewModel();
        HashMap<String, Object> place = new HashMap<>();
        place.put("lon", 114.2);
        place.put("lat", 35.1);
        // The method is given as the int 2 here, while the samples were stored under the string
        // "2".
        place.put("testMethod", 2);
        place.put("clientFlag", "N");
        board.soilFertility(place);
        // The board's model answers with a different ComprehensiveInfo type, hence the fully
        // qualified name.
        com.solviza.argc.monitor.data.service.response.ComprehensiveInfo card = await(() -> board.getPlotAnalysis().getValue());
        SoilAbundanceAndDeficiencyView view = new SoilAbundanceAndDeficiencyView(RuntimeEnvironment.getApplication(), null);
        view.setData(card, null);

        RecyclerView rows = view.findViewById(R.id.listView);
        List<String> shown = new ArrayList<>();
        // Each row is created and bound in turn; the double cast through a wildcard adapter lets
        // bindViewHolder take a plain ViewHolder.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            @SuppressWarnings("unchecked")
            BaseDataBindingHolder<ItemSoilAbundanceAndDeficiencyBinding> row =
                    (BaseDataBindingHolder<ItemSoilAbundanceAndDeficiencyBinding>) rows.getAdapter().createViewHolder(rows, rows.getAdapter().getItemViewType(i));
            ((RecyclerView.Adapter<RecyclerView.ViewHolder>) (RecyclerView.Adapter<?>) rows.getAdapter()).bindViewHolder(row, i);
            assertEquals(card.getNutrients().get(i).getEvaluation(), row.getDataBinding().tvLevel.getText().toString());
            shown.add(row.getDataBinding().tvName.getText() + " " + row.getDataBinding().tvValue.getText());
        }
        // Values gain one decimal and their unit: 25 shows as 25.0g/kg and 3 as 3.0mg/kg.
        assertEquals(List.of("有机质 25.0g/kg", "有效磷 3.0mg/kg"), shown);
        assertEquals(View.VISIBLE, view.findViewById(R.id.tv_warning).getVisibility());
    }

    @Test
    public void aSoilCardRowReusedForANutrientWithoutGradeShowsNoGrade() {
        // The first nutrient carries a grade and a colour. The second sets neither, so both stay
        // unset for it.
        NutrientItem graded = new NutrientItem();
        graded.setName("有机质");
        graded.setValue("25.0");
        graded.setUnit("g/kg");
        graded.setEvaluation("丰富");
        graded.setColor("#13C26B");
        NutrientItem ungraded = new NutrientItem();
        ungraded.setName("有效磷");
        ungraded.setValue("3.0");
        ungraded.setUnit("mg/kg");
        com.solviza.argc.monitor.data.service.response.ComprehensiveInfo card = new com.solviza.argc.monitor.data.service.response.ComprehensiveInfo();
        card.setNutrients(List.of(graded, ungraded));
        SoilAbundanceAndDeficiencyView view = new SoilAbundanceAndDeficiencyView(RuntimeEnvironment.getApplication(), null);
        view.setData(card, null);

        // the list recycles the first row's holder for the second nutrient
        RecyclerView rows = view.findViewById(R.id.listView);
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) (RecyclerView.Adapter<?>) rows.getAdapter();
        @SuppressWarnings("unchecked")
        BaseDataBindingHolder<ItemSoilAbundanceAndDeficiencyBinding> row =
                (BaseDataBindingHolder<ItemSoilAbundanceAndDeficiencyBinding>) adapter.createViewHolder(rows, adapter.getItemViewType(0));
        // Binding one holder first to the graded item and then to the ungraded one shows whether
        // the second bind clears what the first set.
        adapter.bindViewHolder(row, 0);
        assertEquals("丰富", row.getDataBinding().tvLevel.getText().toString());
        adapter.bindViewHolder(row, 1);
        assertEquals("有效磷 3.0mg/kg", row.getDataBinding().tvName.getText() + " " + row.getDataBinding().tvValue.getText());
        assertEquals("", row.getDataBinding().tvLevel.getText().toString());
        // No background left over from the graded row's colour.
        assertEquals(null, row.getDataBinding().tvLevel.getBackground());
    }

    private static <T> T await(Supplier<T> probe) {
        // idleFor advances the looper's clock by 50 ms each round, so main-thread work posted with
        // a short delay also runs.
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T value = probe.get();
            if (value != null) {
                return value;
            }
            // Checked after the probe, so a value that arrives in the last round still counts.
            if (System.currentTimeMillis() > end) {
                // fail throws, which ends the otherwise endless loop.
                fail("no answer");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
    }
}

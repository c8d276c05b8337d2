/*
 * Fills the stub store with two crops and three diseases, opens the encyclopedia activity, and
 * checks both the requests it sends and the rows it draws. The page loads asynchronously, so every
 * check goes through await, which idles the Robolectric main looper and polls a probe until it
 * returns non-null, failing after 15 seconds. list and texts walk a view tree depth-first to find
 * the first RecyclerView and to collect non-empty texts. Each test gets its own StubServer,
 * started in setUp and stopped in tearDown.
 */
package com.solviza.argcx.eyerecognition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solviza.PhoneBoot;
import com.solviza.argcx.eyerecognition.activity.DiseaseEncyclopediaActivity;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Job: the disease encyclopedia page. Its first crop's kinds of disease become tabs after 全部, and a kind's tab asks
 * for the diseases of that crop and kind and draws them.
 */
@RunWith(RobolectricTestRunner.class)
public class DiseaseEncyclopediaTest {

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
    public void aKindsTabAsksTheDiseasesOfTheCropAndThatKindAndListsThem() {
        Store store = server.store();
        // addRecord returns the stored record, and its generated id is what the page must send
        // back as cropsId.
        int wheat = store.addRecord("encyclopediaCrop", "name", "小麦", "type", "1").getIntValue("id");
        int corn = store.addRecord("encyclopediaCrop", "name", "玉米", "type", "1").getIntValue("id");
        // Wheat gets one disease of each typeCode and corn only a typeCode 2 one, so filtering on
        // both crop and kind leaves exactly one row, 蚜虫.
        store.addRecord("disease", "name", "小麦锈病", "cropIds", String.valueOf(wheat), "typeCode", "1", "type", "病害");
        // Only this disease has a photo, so the photo request awaited at the end can only come
        // from its row.
        store.addRecord("disease", "name", "蚜虫", "cropIds", String.valueOf(wheat), "typeCode", "2", "type", "虫害",
                "photo", "encyclopedia/aphid.png");
        store.addRecord("disease", "name", "玉米螟", "cropIds", String.valueOf(corn), "typeCode", "2", "type", "虫害");
        DiseaseEncyclopediaActivity page = Robolectric.buildActivity(DiseaseEncyclopediaActivity.class).setup().visible().get();
        // the first crop is picked, and its kinds become tabs after 全部
        await(() -> page.mFragments.size() == 3 ? page : null);

        // the tab of the second kind (虫害)
        page.binding.mViewPager.setCurrentItem(2);
        // (全部's own ask is on the way at the same time, so it may reach the back-end after this one)
        Map<String, String> sent = await(() -> server.received("intelligentService/wisdom/encyclopedias/selectList").stream()
                .filter(asked -> "[\"2\"]".equals(asked.get("type"))).findFirst().orElse(null));
        // The cropsId sent is an array holding only the first crop's id, so the page asked for
        // wheat and not corn.
        assertEquals("[" + wheat + "]", sent.get("cropsId"));
        // The probe stays null until the third fragment's view holds a RecyclerView whose adapter
        // has exactly one item. With more or fewer items, await fails on its timeout.
        RecyclerView rows = await(() -> {
            RecyclerView list = list(page.mFragments.get(2).getView());
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1 ? list : null;
        });
        // Creating and binding a holder directly gives a row view to inspect, whatever the list
        // itself has laid out.
        RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, rows.getAdapter().getItemViewType(0));
        // getAdapter returns a wildcard type, so the adapter is cast before bindViewHolder can
        // take the holder.
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rows.getAdapter();
        adapter.bindViewHolder(row, 0);
        // On failure, all collected texts are printed. endsWith still matches when the name shares
        // a TextView with a prefix.
        assertTrue(texts(row.itemView, new ArrayList<>()).toString(), texts(row.itemView, new ArrayList<>()).stream().anyMatch(t -> t.endsWith("蚜虫")));
        // its photo is asked at the file host the settings name (ossPath http://localhost:18180/oss/)
        await(() -> server.received("oss/encyclopedia/aphid.png").isEmpty() ? null : true);
    }

    @Test
    public void withNoCropsTheLoadingDialogCloses() {
        // Nothing is added to the store here, so the test waits for the crops request to arrive
        // and then for mLoading to stop showing.
        DiseaseEncyclopediaActivity page = Robolectric.buildActivity(DiseaseEncyclopediaActivity.class).setup().visible().get();
        await(() -> server.received("intelligentService/wisdom/encyclopedias/selectCrops").isEmpty() ? null : true);
        await(() -> page.mLoading.isShowing() ? null : true);
    }

    /**
     * Checks the view itself first, then its children in order, returning the first RecyclerView
     * found. It returns null for a null view or for a tree without one.
     */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Appends texts in pre-order and returns the same list, so each caller passes a fresh list.
     * TextView subclasses count too.
     */
    private static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    /**
     * Each round idles 50 ms of looper time, asks the probe, then sleeps 20 ms of real time so
     * background threads can progress. Null means not yet. The deadline is wall-clock time.
     */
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

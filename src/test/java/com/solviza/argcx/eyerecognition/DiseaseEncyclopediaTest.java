package com.solviza.argcx.eyerecognition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.solviza.PhoneBoot;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argcx.eyerecognition.api.SdkApiRepository;
import com.solviza.argcx.eyerecognition.bean.resp.SdkDiseaseBean;
import com.solviza.argcx.eyerecognition.bean.resp.SdkDiseaseTitleBean;
import com.solviza.argcx.eyerecognition.bean.resp.SdkPageListResp;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Job: the disease encyclopedia. A crop's kinds of disease come with how many of each it has, and the list of the
 * crop's diseases narrows to the kind chosen.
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
    public void aCropsDiseasesAreCountedByKindAndListedByKind() {
        Store store = server.store();
        int wheat = store.addRecord("encyclopediaCrop", "name", "小麦", "type", "1").getIntValue("id");
        int corn = store.addRecord("encyclopediaCrop", "name", "玉米", "type", "1").getIntValue("id");
        store.addRecord("disease", "name", "小麦锈病", "cropIds", String.valueOf(wheat), "typeCode", "1", "type", "病害");
        store.addRecord("disease", "name", "小麦白粉病", "cropIds", wheat + "," + corn, "typeCode", "1", "type", "病害");
        store.addRecord("disease", "name", "蚜虫", "cropIds", String.valueOf(wheat), "typeCode", "2", "type", "虫害");
        store.addRecord("disease", "name", "玉米螟", "cropIds", String.valueOf(corn), "typeCode", "2", "type", "虫害");
        SdkApiRepository repository = new SdkApiRepository();

        assertEquals(2, last(repository.selectCrops()).data.size());
        List<SdkDiseaseTitleBean> kinds = last(repository.selectDisease(wheat)).data;
        assertEquals(2, kinds.size());
        assertEquals("病害", kinds.get(0).name);
        assertEquals("2", kinds.get(0).count);
        assertEquals("1", kinds.get(1).count);

        Map<String, Object> req = new HashMap<>();
        req.put("page", 1);
        req.put("pageSize", 20);
        // As DiseaseEncyclopediaVm.selectList sends SdkSelectListReq: the crops and the kinds as lists.
        req.put("cropsId", java.util.Collections.singletonList(corn));
        req.put("type", java.util.Collections.singletonList("1"));
        SdkPageListResp<SdkDiseaseBean> page = last(repository.selectList(req)).data;
        assertEquals(1, page.totalCount);
        assertEquals("小麦白粉病", page.list.get(0).name);
    }

    private static <T> Resource<T> last(LiveData<Resource<T>> data) {
        Object[] last = new Object[1];
        data.observeForever(r -> last[0] = r);
        long end = System.currentTimeMillis() + 15_000;
        while (last[0] == null || ((Resource<?>) last[0]).status == Status.LOADING) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (System.currentTimeMillis() > end) {
                fail("no answer");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        @SuppressWarnings("unchecked")
        Resource<T> r = (Resource<T>) last[0];
        assertEquals(r.message, Status.SUCCESS, r.status);
        return r;
    }
}

package com.solviza.vm.hn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.solviza.PhoneBoot;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.PagedData;
import com.solviza.bean.User;
import com.solviza.bean.hn.req.CollectListReq;
import com.solviza.bean.hn.req.RecordEvaluationAddSourceBean;
import com.solviza.bean.hn.resp.GetEssenceCurriculumBean;
import com.solviza.bean.hn.resp.NewServiceEvaluate;
import com.solviza.manager.UserManager;
import com.solviza.repository.hn.HnRepository;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/**
 * Jobs: collecting a course (the course page's collect button) and finding it among the user's collected courses,
 * and rating a service with a label from the back-end's list, once.
 */
@RunWith(RobolectricTestRunner.class)
public class CoursesAndServicesTest {

    private StubServer server;
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        me = server.store().userForLogin("13800000081");
        User stored = new User();
        stored.setToken(server.store().issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aCollectedCourseIsCountedAndListedAmongTheCollections() {
        Store store = server.store();
        JSONObject lecturer = store.addRecord("lecturer", "name", "Prof. Wang");
        JSONArray videos = new JSONArray();
        videos.add(new JSONObject().fluentPut("id", 1).fluentPut("title", "Sowing depth").fluentPut("courseTotalTime", 300));
        JSONObject course = store.addRecord("course", "name", "Winter wheat", "lecturerId", lecturer.get("id"), "videos", videos);
        store.addRecord("course", "name", "Corn pests", "lecturerId", lecturer.get("id"));
        HnRepository repository = new HnRepository();

        assertEquals(Integer.valueOf(1), last(repository.fetchCollectOrNot(course.getString("id"), 1)).data);
        CollectListReq page = new CollectListReq();
        page.page = "1";
        PagedData<GetEssenceCurriculumBean> collected = last(repository.collectList(page)).data;
        assertEquals(1, collected.list.size());
        assertEquals("Winter wheat", collected.list.get(0).getName());
        assertEquals("Prof. Wang", collected.list.get(0).lecturerName);

        assertEquals(Integer.valueOf(0), last(repository.fetchCollectOrNot(course.getString("id"), 0)).data);
        assertEquals(0, last(repository.collectList(page)).data.list.size());
    }

    @Test
    public void aServiceIsRatedWithALabelOfTheListAndOnlyOnce() {
        Store store = server.store();
        store.addRecord("serviceLabel", "code", "fast", "content", "响应及时", "sorting", 2);
        store.addRecord("serviceLabel", "code", "pro", "content", "专业耐心", "sorting", 1);
        JSONObject service = store.addRecord("hnService", "userId", me.userId, "name", "Soil test");
        HnRepository repository = new HnRepository();

        List<NewServiceEvaluate> labels = last(repository.hnServiceLabel()).data;
        assertEquals("专业耐心", labels.get(0).getContent());

        RecordEvaluationAddSourceBean rating = new RecordEvaluationAddSourceBean();
        rating.id = service.getString("id");
        rating.score = "5";
        rating.detailList = List.of(labels.get(0).getContent());
        assertEquals(Status.SUCCESS, last(repository.hnAddSource(rating)).status);
        assertEquals(5, service.getIntValue("score"));
        assertEquals(Status.ERROR, last(repository.hnAddSource(rating)).status);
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
        return r;
    }
}

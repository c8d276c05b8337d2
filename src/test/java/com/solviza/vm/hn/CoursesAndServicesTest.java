/*
 * Covers course and technical-service features over StubServer. Store.addRecord seeds records of
 * named kinds (lecturer, course, course navigation, course tags, service labels) that the server's
 * routes return. HnRepository and HnAgrotechniqueRepository are called directly, and their answers
 * are read with last. Page tests open CourseDetailActivity through its start method, accept the
 * mobile-data dialog and act with PhoneBoot.finger. server.received shows the fields each route
 * got, and until drives the main looper in 50 ms steps for up to 15 s.
 */
package com.solviza.vm.hn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solviza.ArgcApplicationDelegate;
import com.solviza.PhoneBoot;
import com.solviza.activity.hn.CourseDetailActivity;
import com.solviza.adapter.hn.HnServiceAdapt;
import com.solviza.argc.R;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.base.manager.GlideUtil;
import com.solviza.base.manager.SPUtil;
import com.solviza.bean.FarmerShow;
import com.solviza.bean.PagedData;
import com.solviza.bean.User;
import com.solviza.bean.hn.VideoStateRecord;
import com.solviza.bean.hn.req.CollectListReq;
import com.solviza.bean.hn.req.GetEssenceCurriculum;
import com.solviza.bean.hn.req.RecordEvaluationAddSourceBean;
import com.solviza.bean.hn.resp.CourseDetailInfo;
import com.solviza.bean.hn.resp.GetEssenceCurriculumBean;
import com.solviza.bean.hn.resp.HnServRecordListBean;
import com.solviza.bean.hn.resp.NavigationAllandLoveBean;
import com.solviza.bean.hn.resp.SolutionBannerBean;
import com.solviza.dialog.hn.IsWiFIDialog;
import com.solviza.dialog.hn.ServiceEvaluationDialog;
import com.solviza.manager.UserManager;
import com.solviza.repository.hn.HnAgrotechniqueRepository;
import com.solviza.repository.hn.HnRepository;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;
import com.solviza.widget.hn.CourseVideoView;
import com.solviza.widget.hn.banner.CourseDetailBannerEntry;

import cn.jzvd.JZDataSource;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Jobs: collecting a course (the course page's collect button) and finding it among the user's collected courses; the
 * course tabs of the place and a crop tab's courses (asked by the tab's crop); a course's sections, the player's address
 * and a share of the course; a lesson of the course page's catalogue played by a finger; the course page's solution
 * banner showing the solutions it is given; and rating a listed service with a label from the back-end's list, which its
 * row then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class CoursesAndServicesTest {

    private StubServer server;
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        // me is the Store user whose token is saved; later tests give it service records and use
        // its id in the play-time key.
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
    public void aCollectedCourseIsSentAndListedAmongTheCollections() {
        Store store = server.store();
        JSONObject lecturer = store.addRecord("lecturer", "name", "Prof. Wang");
        JSONArray videos = new JSONArray();
        videos.add(new JSONObject().fluentPut("id", 1).fluentPut("title", "Sowing depth").fluentPut("courseTotalTime", 300));
        // The course points at the lecturer by the lecturer's generated id, and the collected
        // row's lecturerName comes through that link.
        JSONObject course = store.addRecord("course", "name", "Winter wheat", "lecturerId", lecturer.get("id"), "videos", videos);
        // A second course that is never collected, so the first collected row has to be Winter
        // wheat.
        store.addRecord("course", "name", "Corn pests", "lecturerId", lecturer.get("id"));
        HnRepository repository = new HnRepository();

        // The answer's value is not used; the fields the server received are checked instead.
        // pageType "1" collects, and the page test below shows that "0" uncollects.
        last(repository.fetchCollectOrNot(course.getString("id"), 1));
        Map<String, String> sent = server.received("m/intelligentService/collect/collectOrNot").get(0);
        assertEquals(course.getString("id"), sent.get("curriculumId"));
        assertEquals("1", sent.get("pageType"));
        CollectListReq page = new CollectListReq();
        page.page = "1";
        PagedData<GetEssenceCurriculumBean> collected = last(repository.collectList(page)).data;
        assertEquals("Winter wheat", collected.list.get(0).getName());
        assertEquals("Prof. Wang", collected.list.get(0).lecturerName);
    }

    @Test
    public void aCropTabListsTheCoursesOfItsCrop() {
        Store store = server.store();
        // The wheat navigation also lists a province; the test takes the first tab returned for
        // the given location.
        JSONObject wheat = store.addRecord("courseNavigation", "cropName", "小麦", "cropId", "101", "provinces", List.of("41"));
        JSONObject corn = store.addRecord("courseNavigation", "cropName", "玉米", "cropId", "102");
        store.addRecord("course", "name", "Wheat spring management", "navigationId", wheat.get("id"));
        store.addRecord("course", "name", "Corn seed choice", "navigationId", corn.get("id"));
        HnAgrotechniqueRepository repository = new HnAgrotechniqueRepository();
        NavigationAllandLoveBean wheatTab = last(repository.obtainAgrotechniqueTabs("35.1", "114.2")).data.get(0);

        // the tab's page asks by the tab's cropId (HnAgrotechnique.createFragment, FarmerShowListPage.getDataSource)
        GetEssenceCurriculum tab = new GetEssenceCurriculum();
        tab.setNavigationIds(List.of(wheatTab.getCropId()));
        List<FarmerShow> courses = last(repository.obtainAgrotechniqueList(tab)).data;
        // The server receives navigationIds as a JSON array. Quotes are stripped so that a crop id
        // of "101" compares as "[101]", whether it was sent as a string or a number.
        assertEquals("[" + wheatTab.getCropId() + "]", server.received(
                "m/sample/intelligentService/curriculum/selectCurriculumListByLecturerIdApp").get(0).get("navigationIds").replace("\"", ""));
        // the page's rows are the answer's courses, as posts of the list
        assertEquals("Wheat spring management", courses.get(0).name);
    }

    @Test
    public void aSectionPlaysFromItsOwnAddressAndASharedCourseIsSent() {
        JSONObject course = wheatCourse();
        HnRepository repository = new HnRepository();

        // Sections come back in the course's video order, so index 1 is Weed control.
        List<CourseDetailInfo> sections = last(repository.obtainFindAllApp(course.getString("id"), "1", "20")).data.list;
        assertEquals("Weed control", sections.get(1).getName());
        // the player's address (CourseDetailFragment.auto)
        assertEquals("http://localhost:18180/oss/course/urea.mp4", GlideUtil.matchUrl(sections.get(0).getSectionUrl()));

        assertEquals(Status.SUCCESS, last(repository.addShare(course.getString("id"))).status);
        assertEquals(course.getString("id"), server.received("m/intelligentService/curriculum/addShare").get(0).get("curriculumId"));
    }

    /**
     * The course page, opened as a course row opens it: the user lets it play over mobile data, then a finger on the
     * catalogue's second lesson plays that lesson (S69).
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void aFingerOnTheSecondLessonPlaysIt() {
        CourseDetailActivity page = openedWithPlayConsent(wheatCourse());
        ArrayList<View> lesson = new ArrayList<>();
        until("the catalogue shows no second lesson", () -> {
            // The lesson is found by its visible text anywhere in the page's window.
            page.getWindow().getDecorView().findViewsWithText(lesson, "Weed control", View.FIND_VIEWS_WITH_TEXT);
            return !lesson.isEmpty();
        });

        PhoneBoot.finger(page, lesson.get(0));
        CourseVideoView player = page.findViewById(R.id.video_course);
        // Playing is judged by the player's current data source, which must switch to the second
        // lesson's address.
        until("the second lesson does not play", () -> player.jzDataSource != null
                && "http://localhost:18180/oss/course/weeds.mp4".equals(String.valueOf(player.jzDataSource.getCurrentUrl())));
    }

    /**
     * The course page, which another user liked: a finger on 点赞 sends the user's like of the course and the count
     * rises by it; a second finger sends nothing more (S69).
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void aFingerOnLikeSendsTheLikeOnceAndTheCountRises() {
        JSONObject course = wheatCourse();
        // Another user's like of the course is stored first, so the count starts above zero, and
        // this user's like brings it to "2".
        server.store().addRecord("courseTag", "userId", server.store().userForLogin("13800000082").userId,
                "joinLectureId", course.getString("id"));
        CourseDetailActivity page = openedWithPlayConsent(course);
        TextView name = page.findViewById(R.id.tv_curriculumName);
        until("the page does not show the course", () -> "Wheat spring management".equals(name.getText().toString()));
        TextView count = page.findViewById(R.id.like_num);
        String before = count.getText().toString();

        PhoneBoot.finger(page, page.findViewById(R.id.praise_touch_layout));
        String like = "m/intelligentService/collect/addCurriculumTags";
        until("the like is not sent", () -> !server.received(like).isEmpty());
        assertEquals(course.getString("id"), server.received(like).get(0).get("joinLectureId"));
        until("the count does not rise from " + before, () -> !before.equals(count.getText().toString()));
        assertEquals("2", count.getText().toString());

        // A second finger after a 1 s idle still leaves one like request and a count of "2".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PhoneBoot.finger(page, page.findViewById(R.id.praise_touch_layout));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, server.received(like).size());
        assertEquals("2", count.getText().toString());
    }

    /** The course page: a finger on 收藏 collects the course, a second finger uncollects it and the count is back. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void aSecondFingerOnCollectUncollectsAndTheCountIsBack() {
        CourseDetailActivity page = openedWithPlayConsent(wheatCourse());
        TextView name = page.findViewById(R.id.tv_curriculumName);
        until("the page does not show the course", () -> "Wheat spring management".equals(name.getText().toString()));
        TextView count = page.findViewById(R.id.collection_num);
        String before = count.getText().toString();
        String collect = "m/intelligentService/collect/collectOrNot";

        PhoneBoot.finger(page, page.findViewById(R.id.collection_touch_layout));
        until("the count does not rise from " + before, () -> !before.equals(count.getText().toString()));
        // the collected tip keeps the button off for 3 s, and a tap within 600 ms of the last is dropped
        long first = System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        until("no time passes", () -> System.currentTimeMillis() - first > 700);
        PhoneBoot.finger(page, page.findViewById(R.id.collection_touch_layout));
        until("the count is not back at " + before, () -> before.equals(count.getText().toString()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The second collectOrNot request has pageType "0", which uncollects.
        assertEquals("0", server.received(collect).get(1).get("pageType"));
        assertEquals(before, count.getText().toString());
    }

    /** The course page of a course whose summary is three short paragraphs: folded, it shows two lines, then 展开. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void aFoldedSummaryOfParagraphsEndsItsSecondLineWithTheLink() {
        JSONObject course = wheatCourse();
        // Two line breaks make three paragraphs.
        course.put("content", "Top-dress in spring.\nKeep weeds down.\nHarvest in June.");
        CourseDetailActivity page = openedWithPlayConsent(course);
        TextView summary = page.findViewById(R.id.summary_tv);
        until("the summary is not folded", () -> summary.getText().toString().endsWith("展开"));

        // The folded text keeps the first two paragraphs and ends the second line with an ellipsis
        // before 展开.
        assertEquals("Top-dress in spring.\nKeep weeds down.…展开", summary.getText().toString());
    }

    /**
     * Two lessons' play records, reported twice (CourseDetailFragment.playTimeStat): the user's stored play time counts
     * each record's time once, and keeps the time the back-end took as the lesson plays on (updatePublish).
     */
    @Test
    public void theStoredPlayTimeCountsEachLessonsTimeOnce() {
        CourseVideoView player = new CourseVideoView(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        player.jzDataSource = new JZDataSource("http://localhost:18180/oss/course/urea.mp4");
        Map<Object, VideoStateRecord> records = ArgcApplicationDelegate.getInstance().obtainVideoStateRecordHashs();
        // The play-record map belongs to the application delegate and outlives a test, so it is
        // emptied first.
        records.clear();
        VideoStateRecord urea = new VideoStateRecord(), weeds = new VideoStateRecord();
        urea.beginCalc(45000);
        weeds.beginCalc(30000);
        records.put("http://localhost:18180/oss/course/urea.mp4", urea);
        records.put("http://localhost:18180/oss/course/weeds.mp4", weeds);
        // Stored play time is kept per user, under this key.
        String total = "mVideoRecordingTime" + me.userId;

        player.resetPlayTime();
        player.resetPlayTime();
        // Two resets give 45000 + 30000 = 75000, not twice that, so a second report of the same
        // records adds nothing.
        assertEquals(75000L, SPUtil.getParam(RuntimeEnvironment.getApplication(), total, 0L));
        // the back-end took the 45 s, then the lesson plays on to 50 s: 5 s more
        urea.mPublishRecordDuration += 45000;
        urea.beginCalc(50000);
        player.resetPlayTime();
        // With 45000 already counted as published, the new position of 50000 adds 5000, so 75000
        // becomes 80000.
        assertEquals(80000L, SPUtil.getParam(RuntimeEnvironment.getApplication(), total, 0L));
    }

    /** The course page's solution banner, given one solution by the page's view model, shows that solution. */
    @Test
    public void theSolutionBannerShowsTheSolutionItIsGiven() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CourseDetailBannerEntry banner = new CourseDetailBannerEntry(host);
        host.setContentView(banner);
        SolutionBannerBean solution = new SolutionBannerBean();
        solution.name = "Wheat rust kit";

        // The banner's source is replaced with a ready SUCCESS holding one solution, so no request
        // is made.
        banner.mVm.mSolutionBannerBeanLiveData.setResourceSource(new MutableLiveData<>(Resource.success(List.of(solution))));
        ArrayList<View> shown = new ArrayList<>();
        until("the banner does not show the solution", () -> {
            banner.findViewsWithText(shown, "Wheat rust kit", View.FIND_VIEWS_WITH_TEXT);
            return !shown.isEmpty();
        });
    }

    @Test
    public void aListedServiceIsRatedAndItsRowShowsTheRating() {
        Store store = server.store();
        store.addRecord("serviceLabel", "code", "fast", "content", "准时到达", "sorting", 2);
        // This label has the lower sorting value. The label sent below is the list's first, and
        // the rated row later shows 专业细致.
        store.addRecord("serviceLabel", "code", "pro", "content", "专业细致", "sorting", 1);
        store.account.addServiceRecord(me.userId, "测土配方", "小麦", "Agronomist Liu", 88);
        HnRepository repository = new HnRepository();
        CollectListReq page = new CollectListReq();
        page.page = "1";
        HnServRecordListBean row = last(repository.hnServList(page)).data.list.get(0);
        // Before rating, the row shows its not-rated view.
        assertEquals(View.VISIBLE, bound(row).getView(R.id.no_evaluation).getVisibility());

        RecordEvaluationAddSourceBean rating = new RecordEvaluationAddSourceBean();
        rating.id = row.getId();
        rating.score = "4";
        rating.detailList = List.of(last(repository.hnServiceLabel()).data.get(0).getContent());
        // The rating carries the row's id, a score of "4" and the chosen label's content.
        assertEquals(Status.SUCCESS, last(repository.hnAddSource(rating)).status);
        Map<String, String> sent = server.received("m/intelligentService/service/hnAddSource").get(0);
        assertEquals("4", sent.get("score"));
        assertEquals(String.valueOf(row.getId()), sent.get("id"));

        // The list is fetched again, so the row is drawn from the server's updated record.
        BaseViewHolder rated = bound(last(repository.hnServList(page)).data.list.get(0));
        assertEquals(View.VISIBLE, rated.getView(R.id.yes_evaluation).getVisibility());
        assertEquals(4f, ((RatingBar) rated.getView(R.id.rgb_ping)).getRating(), 0f);
        assertEquals("专业细致", ((TextView) rated.getView(R.id.tv_titles)).getText().toString());
    }

    @Test
    public void aSecondRatingDialogDoesNotReportTheFirstRatingAgain() {
        Store store = server.store();
        store.addRecord("serviceLabel", "code", "pro", "content", "专业细致", "sorting", 1);
        store.account.addServiceRecord(me.userId, "测土配方", "小麦", "Agronomist Liu", 88);
        CollectListReq page = new CollectListReq();
        page.page = "1";
        String id = String.valueOf(last(new HnRepository().hnServList(page)).data.list.get(0).getId());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        ServiceEvaluationDialog first = new ServiceEvaluationDialog(host, id);
        first.show();
        until("no labels", () -> "专业细致".equals(((TextView) first.findViewById(R.id.tv_type_ome)).getText().toString()));
        // The first dialog picks the label and four stars, then submits; the wait ends when it
        // closes.
        first.findViewById(R.id.tv_type_ome).performClick();
        ((RatingBar) first.findViewById(R.id.rgb_ping)).setRating(4);
        first.findViewById(R.id.queding).performClick();
        until("the rating is not submitted", () -> !first.isShowing());

        // Clearing the toasts means any toast seen next comes from opening the second dialog.
        ShadowToast.reset();
        ServiceEvaluationDialog second = new ServiceEvaluationDialog(host, id);
        second.show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // opening the dialog says nothing; "提交成功" belongs to a submit
        assertEquals(null, ShadowToast.getLatestToast());
        assertEquals(true, second.isShowing());
    }

    /** A course of two lessons, each with its own video: Top-dressing urea, then Weed control. */
    private JSONObject wheatCourse() {
        JSONArray videos = new JSONArray();
        videos.add(new JSONObject().fluentPut("id", 1).fluentPut("title", "Top-dressing urea").fluentPut("url", "course/urea.mp4"));
        videos.add(new JSONObject().fluentPut("id", 2).fluentPut("title", "Weed control").fluentPut("url", "course/weeds.mp4"));
        return server.store().addRecord("course", "name", "Wheat spring management", "videos", videos);
    }

    /** The course page, opened as a course row opens it, after the user lets it play over mobile data. */
    private static CourseDetailActivity openedWithPlayConsent(JSONObject course) {
        // start launches the page from the application. Robolectric records that intent, and the
        // page is built with it.
        CourseDetailActivity.start(RuntimeEnvironment.getApplication(), course.getIntValue("id"), course.getString("id"), "");
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CourseDetailActivity page = Robolectric.buildActivity(CourseDetailActivity.class, opened).setup().get();
        // The page has to ask before playing over mobile data; the user's consent is given on the
        // dialog's queding button.
        until("the page does not ask before playing over mobile data",
                () -> ShadowDialog.getLatestDialog() instanceof IsWiFIDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog ask = ShadowDialog.getLatestDialog();
        PhoneBoot.finger(ask.getWindow().getDecorView(), ask.findViewById(R.id.queding), 0.5f);
        return page;
    }

    /** The row of the technical-service list (HnServRecordFragment's adapter) as drawn for the record. */
    private static BaseViewHolder bound(HnServRecordListBean record) {
        HnServiceAdapt adapter = new HnServiceAdapt(new ArrayList<>(List.of(record)));
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(page);
        list.setLayoutManager(new LinearLayoutManager(page));
        list.setAdapter(adapter);
        // The holder is created and bound by direct adapter calls, without a layout pass, which
        // gives the row exactly as drawn for the record.
        BaseViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        return holder;
    }

    private static <T> Resource<T> last(LiveData<Resource<T>> data) {
        // A one-element array lets the lambda keep the newest value; the observer stays
        // registered.
        Object[] last = new Object[1];
        data.observeForever(r -> last[0] = r);
        // The wait ends on the first value that is not LOADING.
        until("no answer", () -> last[0] != null && ((Resource<?>) last[0]).status != Status.LOADING);
        @SuppressWarnings("unchecked")
        Resource<T> r = (Resource<T>) last[0];
        return r;
    }

    /** Runs the main thread while the back-end answers, until what the user waits for is there (at most 15 s). */
    private static void until(String failure, BooleanSupplier there) {
        long end = System.currentTimeMillis() + 15_000;
        // The condition is checked before each idle, so a condition that already holds returns at
        // once. The deadline is checked after each 50 ms idle, and an interrupt fails the test.
        while (!there.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (System.currentTimeMillis() > end) {
                fail(failure);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

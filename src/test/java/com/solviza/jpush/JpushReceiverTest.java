package com.solviza.jpush;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.CacheMemoryUtils;
import com.solviza.PhoneBoot;
import com.solviza.activity.xuntian.WatchLandDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job: a tapped patrol (watchLand) push opens the patrol record it names. */
@RunWith(RobolectricTestRunner.class)
public class JpushReceiverTest {

    @Before
    public void boot() throws Exception {
        PhoneBoot.boot();
    }

    @Test
    public void aWatchLandPushOpensItsRecord() {
        Application app = RuntimeEnvironment.getApplication();
        JpushReceiver.parsePushBean(app, push(), true);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(WatchLandDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("100005", CacheMemoryUtils.getInstance().get("recordId"));
    }

    private static JpushBean push() {
        JpushBean bean = new JpushBean();
        bean.setMsgType("watchLand");
        bean.setRecordId("100005");
        return bean;
    }
}

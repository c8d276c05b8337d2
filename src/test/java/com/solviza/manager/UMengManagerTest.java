package com.solviza.manager;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.solviza.PhoneBoot;
import com.solviza.umeng.UMActivityLifeCycleCallBack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * Job: page statistics. After the app's start and the full UMeng set-up that follows the user's agreement, one
 * page callback counts each page, so no page is reported twice.
 */
@RunWith(RobolectricTestRunner.class)
public class UMengManagerTest {

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
    }

    @Test
    public void eachPageIsCountedByOneCallback() {
        Application app = Utils.getApp();
        UMengManager.configUM(app, false);

        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        long pageCallbacks = callbacks.stream().filter(c -> c instanceof UMActivityLifeCycleCallBack).count();
        assertEquals(1, pageCallbacks);
    }
}

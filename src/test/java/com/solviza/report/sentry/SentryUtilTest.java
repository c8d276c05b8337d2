package com.solviza.report.sentry;

import static org.junit.Assert.assertEquals;

import com.solviza.report.model.ReportUser;

import org.junit.Test;

/**
 * Job: who the crash reports name. LoginActivity, MainActivity and SentryUtils.setUserInfo hand the signed-in user
 * to Report (SentryReport.setUser), which maps it to Sentry's user with SentryUtil.report2SentryUser.
 */
public class SentryUtilTest {

    @Test
    public void theSignedInUsersIdIsTheReportedUsersId() {
        assertEquals("63", SentryUtil.report2SentryUser(new ReportUser().setId("63").setUsername("张三")).getId());
        assertEquals("63", SentryUtil.report2SentryUser(new ReportUser().setId("63").addData("version", "6.1.0")).getId());
    }
}

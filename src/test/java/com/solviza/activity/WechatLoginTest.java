package com.solviza.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.solviza.PhoneBoot;
import com.solviza.ShadowStockPhone;
import com.solviza.activity.binding.BindingActivity;
import com.solviza.argc.R;
import com.solviza.bean.wxlogin.resp.WxOnekeyLoginRespBean;
import com.solviza.manager.UserManager;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Map;
import java.util.function.Supplier;

/**
 * Job: WeChat login on the login page. A WeChat account bound to a user logs that user in; an account bound to no
 * user goes on to binding a phone (BindingActivity) with the WeChat profile.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowStockPhone.class, WechatLoginTest.WechatInstalled.class})
public class WechatLoginTest {

    private StubServer server;

    /** The phone has WeChat, and its user lets the app read the profile of the account signed in there. */
    @Implements(UMShareAPI.class)
    public static class WechatInstalled {
        static String openId;

        @Implementation
        protected boolean isInstall(Activity activity, SHARE_MEDIA platform) {
            return true;
        }

        @Implementation
        protected void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
            listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE,
                    Map.of("openid", openId, "name", "农友乙", "iconurl", "http://127.0.0.1:18180/oss/avatar.jpg"));
        }
    }

    @Before
    public void startServer() throws Exception {
        PhoneBoot.boot();
        // UMShareAPI.get keeps one instance for the process; one an earlier test made has no WechatInstalled shadow
        org.robolectric.util.ReflectionHelpers.setStaticField(UMShareAPI.class, "instance", null);
        server = new StubServer().start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void anUnboundWechatAccountGoesOnToBindingAPhone() {
        WechatInstalled.openId = "oWX_new_B";
        Intent next = wechatLogin();

        assertEquals(BindingActivity.class.getName(), next.getComponent().getClassName());
        WxOnekeyLoginRespBean profile = (WxOnekeyLoginRespBean) next.getSerializableExtra("mRespBean");
        assertEquals("oWX_new_B", profile.openid);
    }

    @Test
    public void aBoundWechatAccountLogsItsUserIn() {
        Store.User user = server.store().userForLogin("13800000051");
        server.store().account.bindWechat(user.userId, "oWX_bound_A", "农友甲", "");
        WechatInstalled.openId = "oWX_bound_A";
        Intent next = wechatLogin();

        assertEquals(TansparentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals((int) user.userId, UserManager.getInstance().getUser().getUserId());
    }

    /** Ticks the agreement and taps the WeChat entry; answers the first screen the app starts. */
    private Intent wechatLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.ctv_agree_privacy_policy).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        login.findViewById(R.id.wxlogin_entry).performClick();
        return await("the next screen", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private static <T> T await(String what, Supplier<T> probe) {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = probe.get();
            if (value != null) {
                return value;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
        return null;
    }
}

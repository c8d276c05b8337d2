package com.solviza.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solviza.PhoneBoot;
import com.solviza.activity.contract.InviteFriendActivity;
import com.solviza.activity.contract.OnlineServiceActivity;
import com.solviza.argc.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs of the Mine tab's plain pages, each through the control a user sees on it: the invite page shares to WeChat
 * (here the phone has no WeChat, so the app says so), the customer-service page shows how to reach the service and
 * goes back, and the first step of cancelling the account leads on to the reasons.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountPagesTest {

    @Before
    public void boot() throws Exception {
        PhoneBoot.boot();
    }

    @Test
    public void eachPageActsThroughItsVisibleControl() {
        Activity invite = Robolectric.buildActivity(InviteFriendActivity.class).setup().visible().get();
        click(invite, R.id.to_weixin);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请安装最新版本的微信APP", text(ShadowToast.getLatestToast().getView()));

        Activity service = Robolectric.buildActivity(OnlineServiceActivity.class).setup().visible().get();
        TextView how = service.findViewById(R.id.code_down_desc);
        assertTrue("the page says how to reach the service", how.isShown() && how.getText().length() > 0);
        click(service, R.id.invite_btnBack);
        assertTrue(service.isFinishing());

        Activity step1 = Robolectric.buildActivity(LogoutStep1Activity.class).setup().visible().get();
        click(step1, R.id.tv_next);
        assertEquals(LogoutStep2Activity.class.getName(),
                shadowOf(step1).getNextStartedActivity().getComponent().getClassName());
    }

    /** The text the toast's view shows. */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String found = text(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Lays the page out on a phone's screen and taps the view, which must be there to see. */
    private static void click(Activity page, int id) {
        View decor = page.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 2000);
        View control = decor.findViewById(id);
        assertTrue(page.getResources().getResourceEntryName(id) + " is " + control.getWidth() + "x" + control.getHeight(),
                control.isShown() && control.getWidth() > 0 && control.getHeight() > 0);
        control.performClick();
    }
}

/*
 * Runs the login activity through Robolectric's full lifecycle, types a five-digit number and taps
 * the get-code button, then reads the text of the most recently shown toast. No stub server is
 * started in this file, so the page's answer has to come from its own check of the number.
 */
package com.solviza.argcx.evvilor.sdk.view.activity.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.solviza.PhoneBoot;
import com.solviza.argc.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Job: the partner platform's login page checks the phone number before asking for a code, and says what is wrong
 * in its own toast.
 */
@RunWith(RobolectricTestRunner.class)
public class EvvilorLoginActivityTest {

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
    }

    @Test
    public void aMalformedPhoneIsToldInTheToast() {
        EvvilorLoginActivity login = Robolectric.buildActivity(EvvilorLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.inputPhoneTv)).setText("12345");
        login.findViewById(R.id.getCodeTv).performClick();
        // Idling the main looper also runs anything the click posted, so a toast shown from a
        // posted task is still counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入正确的手机号", latestToast());
    }

    /**
     * Reads the toast shown last, in the order Robolectric recorded them. It throws if no toast
     * was shown, since the index would be -1, or if the toast has no view with
     * android.R.id.message.
     */
    private static String latestToast() {
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        TextView text = shown.get(shown.size() - 1).getView().findViewById(android.R.id.message);
        return text.getText().toString();
    }
}

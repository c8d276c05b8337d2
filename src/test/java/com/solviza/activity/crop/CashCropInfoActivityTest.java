/*
 * Checks CashCropInfoActivity's form under Robolectric with no server: a tree age typed while the
 * default locale is Arabic, the decimal watcher on a bare EditText, and the required variety check
 * after the crop is chosen twice. The screens are built straight from an Intent, and crop picks
 * are fed back with receiveResult rather than by opening the picker. find walks the view tree for
 * an EditText by its hint.
 */
package com.solviza.activity.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.solviza.PhoneBoot;
import com.solviza.bean.DictCropBean;
import com.solviza.bean.crop.CashCropSubmitJson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Job: the farm's cash-crop details (ChooseCropDateActivity's next step) take the tree age and plant count typed.
 */
@RunWith(RobolectricTestRunner.class)
public class CashCropInfoActivityTest {

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
    }

    @Test
    public void theTreeAgeTypedOnAPhoneSetToArabicIsKept() {
        // The default locale is set to ar-EG only while the page is built and used, and put back
        // in finally, so a failed assertion cannot leave it set for later tests in the same JVM.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.forLanguageTag("ar-EG"));
        try {
            CashCropInfoActivity page = Robolectric.buildActivity(CashCropInfoActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), CashCropInfoActivity.class)).setup().get();
            EditText treeAge = find(page.getWindow().getDecorView(), "请输入树龄");

            // Western digits typed while ar-EG is the default must come back unchanged.
            treeAge.setText("12");

            assertEquals("12", treeAge.getText().toString());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void aValueAboveTheMinimumIsTypedDigitByDigit() {
        // the form's decimal field, "8,2": 8 digits in all, 2 after the point, here with a minimum of 10
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        com.solviza.widget.formedit.LimitDecimalInputTextWatcher watcher = new com.solviza.widget.formedit.LimitDecimalInputTextWatcher(field, 8, 2);
        watcher.setMinValue(10);
        field.addTextChangedListener(watcher);

        // Digits are appended one at a time so the watcher runs after each; "1" alone is under the
        // minimum of 10 yet is kept, since "15" comes out rather than a value raised to 10.
        field.getText().append("1");
        field.getText().append("5");
        assertEquals("15", field.getText().toString());
        field.getText().clear();
        // With "9." a point is already typed, so no further whole digit can be added and the value
        // can no longer reach 10; the watcher then writes the minimum with two decimals, "10.00".
        field.getText().append("9.");
        assertEquals("9. can no longer reach the minimum", "10.00", field.getText().toString());
    }

    @Test
    public void backOnTheChosenCropAfterAnotherTheSavedCropsDetailsStayCleared() throws Exception {
        // the farm's saved cash crop was another one: its variety came along with the crop chosen
        CashCropSubmitJson json = new CashCropSubmitJson();
        // The saved details: crop 2 with variety 11, passed in as "bean" together with key_boolean
        // true.
        json.cropId = "2";
        json.varietiesId = "11";
        CashCropInfoActivity page = Robolectric.buildActivity(CashCropInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CashCropInfoActivity.class)
                        .putExtra("bean", json).putExtra("key_boolean", true)).setup().get();
        ViewGroup form = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        // Crop 3 is chosen first and then crop 2 again; the form's second child opens the crop
        // picker, and its intent is answered with RESULT_OK and a DictCropBean under "bean".
        for (String code : new String[]{"3", "2"}) {
            form.getChildAt(1).performClick();
            DictCropBean crop = new DictCropBean("crop " + code);
            crop.setCode(code);
            shadowOf(page).receiveResult(shadowOf(page).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("bean", crop));
            Thread.sleep(700);
        }

        // The form's last child is tapped as the save; with variety 11 cleared by the change to
        // crop 3, the variety check must stop it.
        form.getChildAt(form.getChildCount() - 1).performClick();
        ShadowLooper.idleMainLooper();
        List<String> said = new ArrayList<>();
        // Every toast shown is read through its message view, because the variety toast need not
        // be the latest one.
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            said.add(((TextView) t.getView().findViewById(android.R.id.message)).getText().toString());
        }
        assertTrue(said.toString(), said.contains("请选择作物品种，作物品种为必填"));
    }

    /**
     * Depth-first search by hint text; unlike the other tests' finders it does not require the
     * view to be shown, and it returns null when no hint matches.
     */
    private static EditText find(View v, String hint) {
        if (v instanceof EditText && hint.contentEquals(((EditText) v).getHint())) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText m = find(((ViewGroup) v).getChildAt(i), hint);
                if (m != null) {
                    return m;
                }
            }
        }
        return null;
    }
}

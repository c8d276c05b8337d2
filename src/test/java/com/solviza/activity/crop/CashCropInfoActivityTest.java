package com.solviza.activity.crop;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.solviza.PhoneBoot;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.forLanguageTag("ar-EG"));
        try {
            CashCropInfoActivity page = Robolectric.buildActivity(CashCropInfoActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), CashCropInfoActivity.class)).setup().get();
            EditText treeAge = find(page.getWindow().getDecorView(), "请输入树龄");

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

        field.getText().append("1");
        field.getText().append("5");
        assertEquals("15", field.getText().toString());
        field.getText().clear();
        field.getText().append("9.");
        assertEquals("9. can no longer reach the minimum", "10.00", field.getText().toString());
    }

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

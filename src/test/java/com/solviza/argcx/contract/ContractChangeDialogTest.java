/*
 * Shows ContractChangeDialog from a themed AppCompatActivity's fragment manager and drives its
 * check boxes, reason field and confirm button through its view tree. The listener appends each
 * call to a list as "reason | otherReason". An empty list therefore shows that confirm was
 * refused, and a single entry shows both arguments it received.
 */
package com.solviza.argcx.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solviza.PhoneBoot;
import com.solviza.argc.R;
import com.solviza.argcx.contract.view.ContractChangeDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Job: the contract-change sheet (明细变更) hands its listener the reasons ticked, joined with "&" in the order they
 * were ticked, and the other reason typed; with 其他 ticked it waits for the other reason.
 */
@RunWith(RobolectricTestRunner.class)
public class ContractChangeDialogTest {

    @Test
    public void theTickedReasonsAndTheOtherReasonReachTheListener() throws Exception {
        PhoneBoot.boot();
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is applied before setup() creates the activity, so its AppCompat views are
        // built with the app theme.
        host.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = host.setup().get();

        ContractChangeDialog sheet = new ContractChangeDialog();
        List<String> got = new ArrayList<>();
        sheet.setOnChangeListener((reason, otherReason) -> got.add(reason + " | " + otherReason));
        sheet.show(activity.getSupportFragmentManager(), "change");
        // Idling commits the show transaction, so getView() is non-null.
        shadowOf(Looper.getMainLooper()).idle();

        View view = sheet.getView();
        CheckBox area = view.findViewById(R.id.rb_1);
        CheckBox crop = view.findViewById(R.id.rb_3);
        CheckBox other = view.findViewById(R.id.rb_8);
        EditText otherReason = view.findViewById(R.id.et_reason);
        TextView confirm = view.findViewById(R.id.tv_confirm);
        assertTrue("the reasons are shown", area.isShown() && other.isShown() && confirm.isShown());

        // Crop is ticked before area, so the expected reason lists crop first even though its box
        // id is higher.
        crop.performClick();
        area.performClick();
        other.performClick();
        confirm.performClick(); // 其他 ticked with nothing typed
        shadowOf(Looper.getMainLooper()).idle();
        // The refused confirm reaches no listener and leaves the sheet showing.
        assertTrue(got.isEmpty());
        assertTrue(sheet.isAdded());

        otherReason.setText("地块少了5亩");
        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The expectation is built from the check boxes' own texts, so it holds whatever the
        // labels say.
        assertEquals(List.of(crop.getText() + "&" + area.getText() + "&" + other.getText() + " | 地块少了5亩"), got);
        // A successful confirm dismisses the sheet.
        assertFalse(sheet.isAdded());
    }
}

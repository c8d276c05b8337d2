/*
 * Checks under Robolectric that clicks on certain views reach the code behind them, and that given
 * layouts contain the ids their code looks up. setUp boots the app and builds a themed
 * AppCompatActivity. The camera control, the input dialog and the layout inflater all use that
 * activity as their context. The farming test instead launches FarmingCreateActivity with a Farm
 * extra. It lays the window out at a fixed size, finds the land row by its label, taps it and
 * reads the Intent the tap started.
 */
package com.solviza.argc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.solviza.PhoneBoot;
import com.solviza.activity.farming.FarmingCreateActivity;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.farming.ui.chooseland.FarmingLandListActivity;
import com.solviza.argc.land.creator.ui.InputDialog;
import com.solviza.camera.lib.view.CameraControlView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The farming form's land row has a size and a label, and a tap on it opens the land picker. The confirm and cancel
 * buttons reach the code that handles them: the code compares the clicked view's id with the
 * id it names (R.id.btn_confirm ...), so the layout must give the view that id.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewIdsTest {

    /**
     * Themed host shared by the tests that need a plain context; each test gets a new one from
     * setUp.
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        // The theme is set before setup() runs onCreate, so AppCompat widgets inflated in this
        // context resolve the attributes they need from an AppCompat theme.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme);
        activity = host.setup().get();
    }

    @Test
    public void confirmAndCancelReachTheirHandlers() {
        // the camera's confirm and cancel
        List<String> calls = new ArrayList<>();
        // Created directly on the activity and never added to its window; performClick needs no
        // window to reach a click listener.
        CameraControlView control = new CameraControlView(activity);
        // Each callback records its own name, so the list shows which callbacks fired and in what
        // order; only confirm and cancel are expected.
        control.setOnCameraListener(new CameraControlView.OnCameraListener() {
            @Override public void onTakePicture() { calls.add("take"); }
            @Override public void onStartRecord() { calls.add("record"); }
            @Override public void onStopRecord() { calls.add("stop"); }
            @Override public void onTypeSwitched() { calls.add("switched"); }
            @Override public void onNavGallery() { calls.add("gallery"); }
            @Override public void onConfirm() { calls.add("confirm"); }
            @Override public void onCancel() { calls.add("cancel"); }
        });
        control.getBinding().executePendingBindings(); // the frame that runs the binding's pending work
        control.getBinding().btnConfirm.performClick();
        control.getBinding().btnCancel.performClick();
        // Order matters: confirm was clicked first, then cancel, and nothing else may have fired,
        // such as take or gallery.
        assertEquals(List.of("confirm", "cancel"), calls);

        // the land name dialog: confirm hands the input to its listener and closes once the listener accepts it
        InputDialog dialog = new InputDialog(activity);
        // Records the which value of every click the listener gets.
        List<Integer> buttons = new ArrayList<>();
        // On the positive button the listener calls validationInput(), which is the acceptance
        // step the dialog is expected to close after.
        dialog.setOnClickListener((d, which) -> {
            buttons.add(which);
            if (which == DialogInterface.BUTTON_POSITIVE) {
                dialog.validationInput();
            }
        });
        // show() followed by an idle lets the dialog build and attach its views before its button
        // is clicked.
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        // The click goes through the binding's btnConfirm, so it reaches the listener only if the
        // layout's view carries the id the dialog's code compares against.
        dialog.getViewBinding().btnConfirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(DialogInterface.BUTTON_POSITIVE), buttons);
        // Checks that the dialog closed once the positive click was accepted.
        assertFalse(dialog.isShowing());
    }

    /** Each layout holds the views under the ids its code looks them up by. */
    @Test
    public void layoutsHoldTheIdsTheirCodeNames() {
        // Each row holds a layout first, then any number of ids expected somewhere inside that
        // layout.
        int[][] table = {
                {R.layout.argclib_landcreator_view_plot_land, R.id.btn_add, R.id.btn_confirm, R.id.btn_delete},
                {R.layout.argclib_landcreator_dialog_land_plot_confirm, R.id.btn_cancel, R.id.btn_confirm, R.id.tv_name},
                {R.layout.argclib_landcreator_dialog_input, R.id.btn_cancel, R.id.btn_confirm},
                {R.layout.argclib_landcreator_dialog_choose_land_group, R.id.btn_cancel, R.id.btn_confirm},
                {R.layout.argclib_landcreator_activity_land_list, R.id.btn_add},
                {R.layout.argclib_landcreator_view_land_list, R.id.btn_confirm},
                {R.layout.argclib_map_view_choose_location, R.id.btn_confirm},
                {R.layout.argcxlib_evvilor_widget_view_choose_location, R.id.btn_confirm},
                {R.layout.argclib_map_dialog_cluster_search_filter, R.id.btn_cancel, R.id.btn_confirm},
                {R.layout.argcx_lib_camera_layout_camera_control, R.id.btn_cancel, R.id.btn_confirm, R.id.btn_take_photo},
                {R.layout.layout_camera_control, R.id.btn_cancel, R.id.btn_confirm, R.id.btn_take_photo},
                {R.layout.act_farmer_show_publish, R.id.btn_submit},
                {R.layout.argclib_farming_activity_growth_points_input, R.id.btn_back, R.id.btn_confirm},
                {R.layout.activity_growth_points_input, R.id.btn_back, R.id.btn_confirm},
                {R.layout.argclib_farming_view_land_list, R.id.btn_confirm},
                {R.layout.argclib_farming_activity_choose_land, R.id.btn_add},
                {R.layout.argclib_weather_view_weather_setting, R.id.btn_back, R.id.btn_confirm, R.id.tv_title},
                {R.layout.argclib_common_dialog_locate_disabled, R.id.btn_cancel, R.id.btn_confirm},
                {R.layout.dialog_locate_permission, R.id.btn_cancel, R.id.btn_confirm},
                {R.layout.dialog_show_share, R.id.btn_delete, R.id.btn_download, R.id.btn_wechat},
                {R.layout.control_dialog_set_valve, R.id.tv_cancel},
                {R.layout.soil_dialog_switch_test_method, R.id.tv_0, R.id.tv_1},
                {R.layout.layout_appbar, R.id.iv_more},
                {R.layout.view_show_user_profile, R.id.iv_avatar, R.id.btn_back},
                {R.layout.item_secondary_page_width_sub_title, R.id.item_four_title, R.id.listview},
                {R.layout.watchland_conversation_item, R.id.video_Thumbnail, R.id.video_Thumbnail_right},
                {R.layout.layout_popup_recyclerview, R.id.rv_popup},
                {R.layout.act_contract_info_root, R.id.btnBack, R.id.btnSign},
                {R.layout.act_farmer_add, R.id.et_key, R.id.iv_search},
                {R.layout.activity_growth_investigation, R.id.iv_title_management, R.id.iv_title_record},
                {R.layout.argclib_monitoring_activity_create_planting_report_step1, R.id.fl_sowedDate, R.id.tvCommit},
                {R.layout.hotlecturer_details2, R.id.CoordinatorLayout},
                {R.layout.control_item_system_rotationirrigation_group_list, R.id.ivMore},
                {R.layout.control_item_system_device, R.id.ivMore},
                {R.layout.control_item_system_valve, R.id.ivMore},
                {R.layout.control_item_setting_rotation_irrigation_group, R.id.delete_layout, R.id.rotationIrrigationGroup},
                {R.layout.control_options_pickerview, R.id.options1, R.id.right_textview, R.id.iv_close},
        };
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> missing = new ArrayList<>();
        for (int[] row : table) {
            // A throwaway FrameLayout parent with attachToRoot false lets the root's layout params
            // resolve without adding it anywhere.
            View root = inflater.inflate(row[0], new FrameLayout(activity), false);
            for (int i = 1; i < row.length; i++) {
                if (root.findViewById(row[i]) == null) {
                    // Misses are reported by resource entry name rather than raw int, and all are
                    // collected, so one run lists every gap.
                    missing.add(activity.getResources().getResourceEntryName(row[0]) + ": "
                            + activity.getResources().getResourceEntryName(row[i]));
                }
            }
        }
        assertTrue("views the code looks up that the layout lacks: " + missing, missing.isEmpty());
    }

    @Test
    public void farmingFormLandRowIsShownAndOpensTheLandPicker() {
        // Only id and name are set on the Farm the form receives as its "farm" extra.
        Farm farm = new Farm();
        farm.id = "100036";
        farm.name = "North field farm";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FarmingCreateActivity.class).putExtra("farm", farm);
        FarmingCreateActivity form = Robolectric.buildActivity(FarmingCreateActivity.class, intent).setup().visible().get();
        form.showCreate(2); // 施肥, as the type list's tap does
        // Runs the work showCreate queued, so the form's rows exist before the layout pass.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = form.getWindow().getDecorView();
        // An explicit measure and layout of the decor at 1080x2000 give each view real bounds;
        // without them the width and height checks below would see zero.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 2000);
        // Finds the clickable parent of the TextView whose text equals that label exactly.
        View row = tappableRowLabelled(decor, "地块");
        // The row must be found, shown, and have a non-zero size after layout.
        assertTrue("the land row is shown with a size", row != null && row.isShown() && row.getWidth() > 0 && row.getHeight() > 0);
        row.performClick();
        // The Intent the tap started; if nothing was started this is null and the next line
        // throws.
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(FarmingLandListActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Depth-first in child order. It returns the parent of the first TextView whose text equals
     * label and whose parent has a click listener, or null if there is none.
     */
    private static View tappableRowLabelled(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())
                && view.getParent() instanceof View && ((View) view.getParent()).hasOnClickListeners()) {
            return (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = tappableRowLabelled(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

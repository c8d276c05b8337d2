/*
 * Checks, against a StubServer, that a member who leaves a farm that is his current one is sent to
 * SwitchFarmActivity with a message naming that farm. setUp gives an owner a farm, gives the
 * member a farm of his own, adds him to the owner's farm, makes that farm his default on the
 * server, and stores his token. The test loads his farms through MainViewModel.listMyFarmNew,
 * saves the owner's farm as current in the app, opens FarmerEditActivity on his own row, and taps
 * exit and then 确认. poll drives the main looper until a probe gives a value, and last waits on
 * LiveData for a Resource that is no longer loading.
 */
package com.solviza.activity.farmuser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.solviza.PhoneBoot;
import com.solviza.ShadowStockPhone;
import com.solviza.activity.farm.SwitchFarmActivity;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.Farmer;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;
import com.solviza.vm.MainViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Job: a member of someone else's farm has it among his farms, as his current farm, and leaves it from his own row
 * (FarmerEditActivity's exit): the app then asks him to switch to another farm.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowStockPhone.class)
public class FarmMemberLeavesTest {

    private StubServer server;
    private Store.User me;
    /**
     * His row on the owner's farm; its id becomes the farmerId of the row opened for editing.
     */
    private Store.FarmUser membership;

    @Before
    public void aManagerOfSomeoneElsesFarm() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store store = server.store();
        Store.User owner = store.userForLogin("13800000064");
        me = store.userForLogin("13800000065");
        // Besides the farm he leaves, he has a farm of his own.
        store.addFarm(me.userId, "My own plot", 34.70, 113.60, 5.0);
        Store.Farm riverside = store.addFarm(owner.userId, "Riverside farm", 34.75, 113.62, 120.5);
        membership = store.addFarmUser(riverside.id, me.userId, 1, "Wang");
        // Set as his default on the server too, so server and app agree on which farm is current.
        store.setDefaultFarm(me.userId, riverside);
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        stored.setMobile(Long.parseLong("13800000065"));
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aMemberHasTheFarmAsHisCurrentOneAndLeavesIt() {
        Farm current = null;
        // The current farm is taken from the list the app itself loaded rather than built by hand,
        // so it carries the fields that list fills; if several match, the last one wins.
        for (Farm farm : last(new MainViewModel().listMyFarmNew()).data.getList()) {
            current = "Riverside farm".equals(farm.name) ? farm : current;
        }
        UserManager.getInstance().saveFarm(RuntimeEnvironment.getApplication(), current);

        Farmer mine = new Farmer();
        mine.farmerId = (int) membership.id;
        mine.userId = (int) me.userId;
        mine.farmerName = "Wang";
        mine.mobile = "13800000065";
        mine.farmOwner = "0";
        FarmerEditActivity edit = Robolectric.buildActivity(FarmerEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FarmerEditActivity.class)
                        .putExtra("farmer", mine).putExtra("manager", true)).setup().get();
        View exit = edit.findViewById(R.id.btn_exit);
        assertEquals(View.VISIBLE, exit.getVisibility());
        exit.performClick();
        // The confirm dialog is the latest one shown, and its 确认 text is clicked directly.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();

        // The start of the switch screen is polled for, for up to 20 s, rather than read straight
        // after the click.
        Intent next = poll("the switch-farm screen", () -> shadowOf(edit).getNextStartedActivity());
        assertEquals(SwitchFarmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("您已经退出了Riverside farm", next.getStringExtra("message"));
    }

    /**
     * Unlike the other tests' finders this one does not check isShown, so text in the dialog is
     * found whether or not it is shown.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A forever observer records every value the LiveData sends; the wait ends once the latest
     * recorded value's status is not LOADING, whether success or error.
     */
    private static <T> Resource<T> last(LiveData<Resource<T>> data) {
        List<Resource<T>> seen = new ArrayList<>();
        data.observeForever(seen::add);
        return poll("an answer", () -> seen.isEmpty() || seen.get(seen.size() - 1).status == Status.LOADING
                ? null : seen.get(seen.size() - 1));
    }

    /**
     * Unlike the other tests' await, an interrupt only restores the flag and polling goes on;
     * after 20 s the test fails, naming what it waited for.
     */
    private static <T> T poll(String what, Supplier<T> probe) {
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

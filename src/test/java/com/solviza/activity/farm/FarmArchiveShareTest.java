package com.solviza.activity.farm;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.solviza.PhoneBoot;
import com.solviza.activity.IndexActivity;
import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.bean.User;
import com.solviza.fragment.tab.FarmFragment;
import com.solviza.manager.UserManager;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;
import com.solviza.vm.FarmViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job: the farm archive's share button asks for the farm's share information. */
@RunWith(RobolectricTestRunner.class)
public class FarmArchiveShareTest {

    private StubServer server;

    @Before
    public void loggedInWithAFarm() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store store = server.store();
        Store.User me = store.userForLogin("13800000071");
        Store.Farm first = store.addFarm(me.userId, "North ridge farm", 35.1, 114.2, 88.0);
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        Farm current = new Farm();
        current.id = String.valueOf(first.id);
        current.name = first.name;
        UserManager.getInstance().saveFarm(RuntimeEnvironment.getApplication(), current);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theShareButtonAsksTheFarmsShareInformation() throws InterruptedException {
        IndexActivity page = Robolectric.buildActivity(IndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), IndexActivity.class).putExtra("type", 3)).setup().get();
        FarmViewModel vm = new ViewModelProvider(page).get(FarmViewModel.class);
        for (long end = System.currentTimeMillis() + 15_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            Fragment archive = find(page.getSupportFragmentManager());
            if (archive != null && archive.getView() != null) {
                archive.getView().findViewById(R.id.iv_share).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                if (vm.shareFarmInfoLiveData.getValue() == null) {
                    fail("the share information was not asked");
                }
                return;
            }
        }
        fail("no farm archive");
    }

    private static Fragment find(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            Fragment found = f instanceof FarmFragment ? f : find(f.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

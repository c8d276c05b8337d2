/*
 * Puts an OrderBannerView into a Robolectric activity and feeds it a location through a
 * LocateLiveData. It then waits on the activity's OrderViewModel for two answers in turn: whether
 * an agronomist serves the farmer at that place, then the id of the shop whose banner is shown.
 * setUp seeds two shops, each with a 5 km radius; only the first one's circle covers the test
 * location. It also adds a center under the first shop's code with a second user mapped to it.
 * poll runs the main looper between checks until a probe returns non-null or 15 s pass.
 */
package com.solviza.argc.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.location.AMapLocation;
import com.solviza.PhoneBoot;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.common.utils.LocateLiveData;
import com.solviza.argc.order.data.OrderViewModel;
import com.solviza.argc.order.databinding.ArgclibOrderBannerViewBinding;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.stubserver.AccountStore;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.Supplier;

/**
 * Job: the nearby-shop banner (OrderBannerView) at the phone's place. The shops serving the place say whether one of
 * their organisation's agronomists serves the farmer; with that known the banner of the nearest shop is asked for
 * and shown with the shop's name.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderBannerViewTest {

    private StubServer server;
    /**
     * Kept so the test can hand the logged-in user's id to the banner.
     */
    private Store.User me;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store store = server.store();
        me = store.userForLogin("13800000082");
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        store.addRecord("shop", "orgCode", "SHOP-N", "orgName", "Yanjin Seed Shop", "bannerTitle", "Spring seed sale",
                "lat", 35.11, "lon", 114.21, "radiusKm", 5.0);
        // The far shop's circle cannot reach the test location. The near one's centre is about
        // 0.009 degrees off in each direction, roughly 1.3 km, inside its 5 km radius.
        store.addRecord("shop", "orgCode", "SHOP-F", "orgName", "Far Shop", "lat", 30.0, "lon", 120.0, "radiusKm", 5.0);
        AccountStore.Center center = store.account.addCenter("SHOP-N", "Yanjin Seed Shop", 35.11, 114.21, "13900000011", 4, null);
        // Maps a second store user to the center just created under the near shop's code.
        store.account.mappers.put(store.userForLogin("13900000011").userId, center.id);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theNearestShopsBannerShowsOnceItsAgronomistIsKnown() {
        // setup() takes the activity through create, start and resume, and visible() attaches its
        // window so the banner is a shown view.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().visible().get();
        OrderBannerView banner = new OrderBannerView(host);
        ((FrameLayout) host.findViewById(android.R.id.content)).addView(banner);
        LocateLiveData place = new LocateLiveData();
        // The banner observes the place before any value is set, so the setValue below is what
        // starts its lookup.
        banner.observeLocate(String.valueOf(me.userId), place);
        AMapLocation here = new AMapLocation("gps");
        here.setLatitude(35.101);
        here.setLongitude(114.201);
        place.setValue(new LocateResult(null, 5, here));

        // Read from the activity's ViewModelStore, this is expected to be the same instance the
        // banner fills.
        OrderViewModel model = new ViewModelProvider(host).get(OrderViewModel.class);
        Boolean agronomist = poll("whether an agronomist serves the place", model::getUserPlantingTag);
        assertEquals(Boolean.TRUE, agronomist);
        // The probe maps a shop id of zero or less to null so poll keeps waiting. A positive id
        // means the banner answer has arrived.
        poll("the banner", () -> model.getOrgOrderShopId() > 0 ? true : null);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The banner's first child is the root of its data-bound layout, so getBinding on it
        // yields the binding holding the owner-name view.
        ArgclibOrderBannerViewBinding shown = DataBindingUtil.getBinding(banner.getChildAt(0));
        assertEquals("Yanjin Seed Shop", shown.orderOwnerName.getText().toString());
    }

    /**
     * idleMainLooper runs only tasks already due, without advancing the clock. An interrupt
     * restores the flag and polling goes on. fail throws after the loop, so the final return null
     * is only there for the compiler.
     */
    private static <T> T poll(String what, Supplier<T> probe) {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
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

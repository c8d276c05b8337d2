/*
 * Starts the wallet page with a saved farmer, service centre and order token. It checks that the
 * web page opened points at the wallet path with the centre's code as orgCode. aFarmerOfACenter
 * saves these through UserManager after PhoneBoot.boot. The test puts an activity in front, calls
 * WalletSdk.launch and reads the webConfig extra of the started intent.
 */
package com.solviza.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.solviza.PhoneBoot;
import com.solviza.bean.User;
import com.solviza.bean.home.HomeServiceCenterBean;
import com.solviza.manager.UserManager;
import com.solviza.webcompat.WebPageBuilderCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.HttpUrl;

/** Job: the wallet tile opens the service center's wallet page for the farmer. */
@RunWith(RobolectricTestRunner.class)
public class WalletSdkTest {

    @Before
    public void aFarmerOfACenter() throws Exception {
        PhoneBoot.boot();
        User stored = new User();
        // The same id the centre record carries as its farmerId string, so both records name one
        // farmer.
        stored.setUserId(100034);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        HomeServiceCenterBean center = new HomeServiceCenterBean();
        center.farmerId = "100034";
        center.code = "ORG01";
        UserManager.getInstance().saveHomeServiceCenterBeanJson(center);
        UserManager.getInstance().saveOrderTokenJson("T1");
    }

    @Test
    public void theWalletPageIsTheCentersWallet() {
        Robolectric.buildActivity(FragmentActivity.class).setup(); // the Mine tab's page in front

        WalletSdk.launch();

        // The intent recorded by launch; its webConfig url is parsed with HttpUrl so path and
        // query are compared apart from the host.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WebPageBuilderCompat web = page.getExtras().getParcelable("webConfig");
        HttpUrl url = HttpUrl.parse(web.url);
        assertEquals("/orderOnline/wallet", url.encodedPath());
        assertEquals("ORG01", url.queryParameter("orgCode"));
    }
}

/*
 * A test of the company crop flow in pro mode, run through CAccountNewRepository and
 * PatrolViewModel against a stub server. setUp logs in and seeds four dictionaries: a crop
 * category, a crop under it, the crop's seeding type and the crop's variety. The test walks the
 * catalogue from categories to the first category's crops to the first crop's planting modes, and
 * saves a crop built from them. It then reads the user's data for the company id and checks the
 * company's crops and the crop's varieties. Every call is read through last(), which waits for a
 * finished Resource.
 */
package com.solviza.ui.pro.patrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSON;
import com.solviza.PhoneBoot;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.stubserver.Store;
import com.solviza.stubserver.StubServer;
import com.solviza.ui.pro.patrol.bean.CompanyMsgBean;
import com.solviza.ui.pro.patrol.bean.CropsBean;
import com.solviza.ui.pro.patrol.bean.MyDataBean;
import com.solviza.ui.pro.patrol.bean.SelectCropTypeBean;
import com.solviza.ui.pro.patrol.bean.VarietyBean;
import com.solviza.ui.pro.patrol.repository.CAccountNewRepository;
import com.solviza.ui.pro.patrol.vm.PatrolViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

/**
 * Job: the company's crops in pro mode, as the crop editor runs it: a crop of the catalogue is added with its planting
 * mode as the catalogue names them and comes back in the company's crops, and the crop's varieties are offered.
 */
@RunWith(RobolectricTestRunner.class)
public class CompanyCropsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        PhoneBoot.boot();
        server = new StubServer().start();
        Store store = server.store();
        Store.User me = store.userForLogin("13800000085");
        User stored = new User();
        stored.setToken(store.issueToken(me).value);
        stored.setUserId((int) me.userId);
        UserManager.getInstance().saveUser(RuntimeEnvironment.getApplication(), stored);
        store.putDict("crop_category", "grain", "粮食作物");
        // The crop, seeding type and variety dictionaries are named with a parent code after a
        // colon: grain for the crop, wheat for the other two.
        store.putDict("crop_category:grain", "wheat", "小麦");
        store.putDict("dcp_seeding_type:wheat", "drill", "条播");
        store.putDict("crop_variety:wheat", "jm22", "济麦22");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void anAddedCropIsTheCompanysWithItsPlantingModeAndVarieties() {
        CAccountNewRepository repository = new CAccountNewRepository();
        // getCropType yields a typed list, while the later calls yield JSON strings that are
        // parsed by hand.
        List<SelectCropTypeBean> kinds = last(repository.getCropType()).data;
        List<SelectCropTypeBean> crops = JSON.parseArray(last(repository.getCropTypeDetail(kinds.get(0).getSpeciesCode())).data,
                SelectCropTypeBean.class);
        List<SelectCropTypeBean> modes = JSON.parseArray(last(repository.getSeedTypeList(crops.get(0).getCropCode())).data,
                SelectCropTypeBean.class);
        CropsBean crop = new CropsBean();
        crop.setSpeciesCode(crops.get(0).getSpeciesCode());
        crop.setSpeciesName(crops.get(0).getSpeciesName());
        crop.setCropCode(crops.get(0).getCropCode());
        crop.setCropName(crops.get(0).getCropName());
        // The mode's code, "drill" when taken from the seeded dictionary, is what is saved. The
        // name "条播" is what comes back at 570.
        crop.setSeedType(modes.get(0).getCode());
        assertEquals(Status.SUCCESS, last(repository.saveCrops(Collections.singletonList(crop))).status);

        PatrolViewModel model = new PatrolViewModel();
        // The view model answers on its LiveData field, so the call comes first and the field is
        // read afterwards.
        model.getUserData();
        MyDataBean mine = JSON.parseObject(last(model.getUserDataLiveData).data, MyDataBean.class);
        CompanyMsgBean company = JSON.parseObject(last(repository.getcompanymeg(mine.getSysCompanyId())).data, CompanyMsgBean.class);
        // Exactly one crop, the one saved above.
        assertEquals(1, company.getList().size());
        assertEquals("小麦", company.getList().get(0).getCropName());
        assertEquals("条播", company.getList().get(0).getSeedTypeList().get(0).getName());

        // "wheat" is the crop code seeded in setUp.
        model.getVarietyBoxByCompany("wheat");
        List<VarietyBean> varieties = JSON.parseArray(last(model.getVarietyBoxByCompanyLiveData).data, VarietyBean.class);
        assertEquals("济麦22", varieties.get(0).getVarietyName());
    }

    /**
     * Observes the LiveData forever and keeps the latest Resource in a one-slot array, since the
     * lambda can only capture an effectively final variable. It loops until a value arrives that
     * is not LOADING. Each pass advances the main looper's clock by 50 ms and sleeps 20 ms of real
     * time. After 15 s it fails with "no answer".
     */
    private static <T> Resource<T> last(LiveData<Resource<T>> data) {
        Object[] last = new Object[1];
        // A LiveData that already holds a value delivers it to the new observer at once.
        data.observeForever(r -> last[0] = r);
        long end = System.currentTimeMillis() + 15_000;
        while (last[0] == null || ((Resource<?>) last[0]).status == Status.LOADING) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (System.currentTimeMillis() > end) {
                fail("no answer");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        @SuppressWarnings("unchecked")
        Resource<T> r = (Resource<T>) last[0];
        return r;
    }
}

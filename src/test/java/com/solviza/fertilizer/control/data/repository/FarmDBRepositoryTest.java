package com.solviza.fertilizer.control.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.solviza.fertilizer.control.bean.FarmBean;
import com.solviza.fertilizer.control.db.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Job: the irrigation home keeps the user's farms on the device (FarmDBRepository over Room's AppDatabase, opened by
 * AppDatabase.getInstance() as the app does). A saved farm list is read back; saving again through the DAO with a
 * farm id already stored replaces that row instead of adding one.
 */
@RunWith(RobolectricTestRunner.class)
public class FarmDBRepositoryTest {

    @Test
    public void savedFarmsAreReadBackAndReplacedOnTheSameId() {
        FarmDBRepository repository = new FarmDBRepository();
        repository.insertAllFarm(new ArrayList<>(Arrays.asList(farm("f-1", "北区农场", 2), farm("f-2", "南区农场", null))));

        List<FarmBean> stored = repository.getFarms();
        assertEquals(2, stored.size());
        FarmBean first = byId(stored, "f-1");
        assertEquals("北区农场", first.getFarmName());
        assertEquals("1", first.getFarmType());
        assertEquals(Integer.valueOf(2), first.getBusinessType());
        assertNull(byId(stored, "f-2").getBusinessType());

        AppDatabase.Companion.getInstance().farmDao().insertAllFarm(Arrays.asList(farm("f-1", "北区新农场", 3)));

        stored = repository.getFarms();
        assertEquals(2, stored.size());
        assertEquals("北区新农场", byId(stored, "f-1").getFarmName());
        assertEquals(Integer.valueOf(3), byId(stored, "f-1").getBusinessType());
    }

    private static FarmBean farm(String id, String name, Integer businessType) {
        FarmBean farm = new FarmBean();
        farm.setExtFarmId(id);
        farm.setFarmName(name);
        farm.setFarmType("1");
        farm.setBusinessType(businessType);
        return farm;
    }

    private static FarmBean byId(List<FarmBean> farms, String id) {
        for (FarmBean farm : farms) {
            if (id.equals(farm.getExtFarmId())) {
                return farm;
            }
        }
        throw new AssertionError("no farm " + id + " in " + farms.size());
    }
}

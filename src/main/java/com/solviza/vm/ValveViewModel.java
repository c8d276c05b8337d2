/*
 * Holds the state of a valve screen. handleIntent fills landValve, valve and isEdit from intent
 * extras. Each public action writes a trigger LiveData, and a switchMap turns that value into a
 * new ValveRepository call. Two Handler tasks re-post themselves: one fetches the valve every 60
 * s, or every 5 s while its tap_state is "0" or "2", and one fetches the day's water levels every
 * 30 min. Both tasks read the valve field, so handleIntent must run before either loop starts.
 */
package com.solviza.vm;

import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.Resource;
import com.solviza.bean.LandValve;
import com.solviza.bean.Valve;
import com.solviza.bean.ValveGroup;
import com.solviza.bean.WaterLevelInfo;
import com.solviza.manager.UserManager;
import com.solviza.repository.ValveRepository;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.time.DateFormatUtils;

public class ValveViewModel extends ViewModel {
    public static final String EXTRA_LAND = "extra_land";
    public static final String EXTRA_VALVE = "extra_valve";
    public static final String EXTRA_EDIT = "extra_edit";

    /**
     * Delays are in milliseconds; the water-level interval works out to 1,800,000 ms.
     */
    private static final int POLL_VALVE_FOR_OPERATE_INTERVAL = 5000; //5秒
    private static final int POLL_VALVE_INTERVAL = 60000; // 60秒
    private static final int POLL_WATER_LEVEL_INTERVAL = 1000 * 60 * 30; // 30分钟


    /**
     * Bound to the looper of the thread that builds the ViewModel; both polling tasks run there.
     */
    private Handler mHandler = new Handler();

    /**
     * Each trigger value is the input of one switchMap in the constructor, which drops the
     * previous repository LiveData when a new value arrives.
     */
    private MutableLiveData<String> mGetValveTrigger = new MutableLiveData<>();
    private MutableLiveData<Valve> mAddValveTrigger = new MutableLiveData<>();
    private MutableLiveData<Valve> mUpdateValveTrigger = new MutableLiveData<>();
    private MutableLiveData<String> mRemoveValveTrigger = new MutableLiveData<>();

    /**
     * These three carry only an uptime tick that their switchMap lambdas ignore, so each write
     * just repeats the request.
     */
    private MutableLiveData<Long> mListValveGroupTrigger = new MutableLiveData<>();
    private MutableLiveData<Long> mListFarmValvesTrigger = new MutableLiveData<>();
    private MutableLiveData<String> mListWaterLevelInfoTrigger = new MutableLiveData<>();
    private MutableLiveData<Valve> mSwitchValveTrigger = new MutableLiveData<>();
    private MutableLiveData<Long> mListValveFarmIdsTrigger = new MutableLiveData<>();

    public LiveData<Resource<Valve>> valveLiveData;
    public LiveData<Resource<Boolean>> addValveLiveData;
    public LiveData<Resource<Boolean>> updateValveLiveData;
    public LiveData<Resource<Boolean>> removeValveLiveData;

    public LiveData<Resource<List<ValveGroup>>> listValveGroupLiveData;

    public LiveData<Resource<List<LandValve>>> listFarmValvesLiveData;

    public LiveData<Resource<String>> listValveFarmIdsLiveData;

    public LiveData<Resource<List<WaterLevelInfo>>> listWaterLevelInfoLiveData;

    public LiveData<Resource<Boolean>> switchValveLiveData;

    /**
     * Built as a MediatorLiveData behind a LiveData type; the constructor casts it back to add
     * sources.
     */
    public LiveData<Resource<?>> loadLiveData = new MediatorLiveData<>();

    /**
     * Read once at construction; switchValve sends farm.id with every operate request.
     */
    public final Farm farm = UserManager.getInstance().getFarm(Utils.getApp());

    public LandValve landValve;
    public Valve valve;
    public boolean isEdit;
    public boolean isValveFarm;

    private final ValveRepository mValveRepository = new ValveRepository();

    /**
     * Parses the fastjson strings in EXTRA_LAND and EXTRA_VALVE; isEdit falls back to false when
     * EXTRA_EDIT is absent.
     */
    public void handleIntent(Intent intent) {
        String landString = intent.getStringExtra(EXTRA_LAND);
        String valveString = intent.getStringExtra(EXTRA_VALVE);
        isEdit = intent.getBooleanExtra(EXTRA_EDIT, false);

        //noinspection ConstantConditions
        landValve = JSON.parseObject(landString, LandValve.class);
        //noinspection ConstantConditions
        valve = JSON.parseObject(valveString, Valve.class);

    }

    public ValveViewModel() {

        valveLiveData = Transformations.switchMap(mGetValveTrigger, mValveRepository::getValve);
        addValveLiveData = Transformations.switchMap(mAddValveTrigger, mValveRepository::addValve);
        updateValveLiveData = Transformations.switchMap(mUpdateValveTrigger, mValveRepository::updateValve);

        removeValveLiveData = Transformations.switchMap(mRemoveValveTrigger, mValveRepository::removeValve);

        listValveGroupLiveData =
                Transformations.switchMap(mListValveGroupTrigger, trigger -> mValveRepository.listValveGroup());

        listFarmValvesLiveData =
                Transformations.switchMap(mListFarmValvesTrigger, trigger -> mValveRepository.listFarmValves());

        listValveFarmIdsLiveData =
                Transformations.switchMap(mListValveFarmIdsTrigger, trigger -> mValveRepository.listValveFarmIds());

        // Requests the given valve's water levels for the current device date, formatted as
        // yyyy-MM-dd.
        listWaterLevelInfoLiveData = Transformations.switchMap(mListWaterLevelInfoTrigger, valveNo -> {
            String curDateStr = DateFormatUtils.format(new Date(), "yyyy-MM-dd");
            return mValveRepository.listWaterLevelInfo(valveNo, curDateStr, 2);
        });

        // From tap_state "1" it requests "2" and marks the object "2"; from any other state it
        // requests "1" and marks it "0". The passed object is changed in place. If it is the same
        // object as the valve field, the poll task sees an operating state and re-polls after 5 s.
        switchValveLiveData = Transformations.switchMap(mSwitchValveTrigger, valve -> {

            String state = valve.valveInfoJson.tap_state;

            String newState = "1".equals(state) ? "2" : "1";
            valve.valveInfoJson.tap_state = "1".equals(state) ? "2" : "0";
            return mValveRepository.operateValve(farm.id, newState, valve.valveNo);
        });

        // Forwards every emission of six results into loadLiveData, and the latest one wins.
        // valveLiveData, listValveFarmIdsLiveData and listWaterLevelInfoLiveData are not merged,
        // so polling never appears here.
        MediatorLiveData<Resource<?>> loadLiveData = (MediatorLiveData<Resource<?>>) this.loadLiveData;

        loadLiveData.addSource(addValveLiveData, loadLiveData::setValue);
        loadLiveData.addSource(updateValveLiveData, loadLiveData::setValue);
        loadLiveData.addSource(removeValveLiveData, loadLiveData::setValue);
        loadLiveData.addSource(listValveGroupLiveData, loadLiveData::setValue);
        loadLiveData.addSource(listFarmValvesLiveData, loadLiveData::setValue);
        loadLiveData.addSource(switchValveLiveData, loadLiveData::setValue);


    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // A null token removes every pending task, which ends both self-rescheduling loops.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Removing the task before posting keeps a single polling chain; calling this again only moves
     * the next run to the new delay.
     */
    public void startPollValveState(int delay) {
        mHandler.removeCallbacks(mPollValveStateTask);
        mHandler.postDelayed(mPollValveStateTask, delay);
    }

    public void startPollWaterLevel(int delay) {
        mHandler.removeCallbacks(mPollWaterLevelTask);
        mHandler.postDelayed(mPollWaterLevelTask, delay);
    }

    //内部任务
    private Runnable mPollValveStateTask = new Runnable() {
        @Override
        public void run() {
            // Returning here skips the re-post, so an empty valveNo ends the loop until
            // startPollValveState is called again.
            if (TextUtils.isEmpty(valve.valveNo)) {
                return;
            }
            getValve(valve.valveNo);

            long delay = POLL_VALVE_INTERVAL;

            // A null valveInfoJson or any other state keeps the 60 s delay.
            if (valve.valveInfoJson != null) {
                boolean isOperatingState = "0".equals(valve.valveInfoJson.tap_state) ||
                        "2".equals(valve.valveInfoJson.tap_state);

                if (isOperatingState) {
                    delay = POLL_VALVE_FOR_OPERATE_INTERVAL;
                }
            }


            mHandler.postDelayed(this, delay);
        }
    };


    //内部任务
    private Runnable mPollWaterLevelTask = new Runnable() {
        @Override
        public void run() {
            // An empty valveNo ends this loop too.
            if (TextUtils.isEmpty(valve.valveNo)) {
                return;
            }
            listWaterLevel(valve.valveNo);
            mHandler.postDelayed(this, POLL_WATER_LEVEL_INTERVAL);
        }
    };

    //获取阀门的信息
    private void getValve(String valveNo) {
        mGetValveTrigger.postValue(valveNo);
    }

    private void listWaterLevel(String valveNo) {
        // Uses setValue, which LiveData allows only on the main thread; most other trigger writers
        // use postValue.
        mListWaterLevelInfoTrigger.setValue(valveNo);
    }

    //添加阀门
    public void addValve(Valve valve) {
        // postValue hands the value to the main thread, and posts made before it runs collapse
        // into the last one.
        mAddValveTrigger.postValue(valve);
    }

    //删除阀门
    public void deleteValve(String valveNo) {
        mRemoveValveTrigger.postValue(valveNo);
    }

    //查看阀门列表
    public void listFarmValves() {
        mListFarmValvesTrigger.postValue(SystemClock.uptimeMillis());
    }

    public void listValveFarmIds() {
        mListValveFarmIdsTrigger.postValue(SystemClock.uptimeMillis());
    }

    //列出阀门分组
    public void listValveGroup() {
        mListValveGroupTrigger.postValue(SystemClock.uptimeMillis());
    }

    public void switchValve(Valve valve) {
        // setValue, so call this only on the main thread.
        mSwitchValveTrigger.setValue(valve);
    }

    public void updateValve(Valve valve) {
        mUpdateValveTrigger.postValue(valve);
    }
}

/*
 * Drives a help-farm ranking screen. Public trigger methods set private trigger LiveData on the
 * main thread, and switchMap turns each into a HelpFarmRepository call. The on* callbacks use
 * postValue, so they may be called from any thread to push end state, end time, refreshed ranks
 * and refresh completion. Only the leaderboard initialisation result is merged into loadLiveData.
 */
package com.solviza.vm;

import android.os.SystemClock;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.solviza.argc.http.Resource;
import com.solviza.bean.HelpRank;
import com.solviza.bean.MyHelpRankInfo;
import com.solviza.repository.HelpFarmRepository;

import java.util.List;

public class HelpFarmViewModel extends BaseViewModel {

    public LiveData<Boolean> isEndLiveData = new MutableLiveData<>();
    public LiveData<Long> endTimeLiveData = new MutableLiveData<>();
    public LiveData<Resource<MyHelpRankInfo>> farmByUserLiveData;
    private MutableLiveData<Long> mGetFarmTrigger = new MutableLiveData<>();
    public LiveData<Resource<List<HelpRank>>> rankListLiveData;
    private MutableLiveData<Long> mGetRankListTrigerTrigger = new MutableLiveData<>();
    private MutableLiveData<Long> mCheckEndOfHelpTrigger = new MutableLiveData<>();
    public LiveData<List<HelpRank>> refreshRankListLiveData = new MutableLiveData<>();
    private MutableLiveData<Long> initLeaderboardTrigger = new MutableLiveData<>();
    private MutableLiveData<Integer> mHelpingDoTrigger = new MutableLiveData<>();

    public LiveData<Pair<Integer, Resource<Void>>> helpingDoLiveData = new MutableLiveData<>();

    public LiveData<Resource<Void>> initLeaderboardLiveData;
    public LiveData<Resource<Void>> refreshLiveData = new MutableLiveData<>();

    public LiveData<Resource<?>> loadLiveData = new MediatorLiveData<>();

    /**
     * This single repository instance serves every request in this view model.
     */
    private final HelpFarmRepository helpFarmRepository = new HelpFarmRepository();

    public HelpFarmViewModel() {

        farmByUserLiveData = Transformations.switchMap(mGetFarmTrigger,
                maps -> helpFarmRepository.getMyHelpRankInfo());

        rankListLiveData = Transformations.switchMap(mGetRankListTrigerTrigger,
                maps -> helpFarmRepository.getRankList());
        initLeaderboardLiveData = Transformations.switchMap(initLeaderboardTrigger,
                (i) -> helpFarmRepository.initLeaderboard());
        // The inner map pairs each result with its land id, so an observer can tell which land the
        // response belongs to.
        helpingDoLiveData = Transformations.switchMap(mHelpingDoTrigger,
                (id) -> Transformations.map(
                        helpFarmRepository.helping(String.valueOf(id)),
                        (i) -> Pair.create(id, i)
                ));

        // Only initLeaderboard results pass through this mediator; the other request results must
        // be observed directly.
        MediatorLiveData<Resource<?>> ml = (MediatorLiveData<Resource<?>>) loadLiveData;
        ml.addSource(initLeaderboardLiveData, ml::setValue);
    }

    public void checkEndOfHelp() {
        // Like the other triggers, this uses setValue, so it must run on the main thread; the
        // uptime is just a fresh token.
        mCheckEndOfHelpTrigger.setValue(SystemClock.uptimeMillis());
    }

    public void getBankList() {
        mGetRankListTrigerTrigger.setValue(SystemClock.uptimeMillis());
    }

    public void getMyRankInfo() {
        mGetFarmTrigger.setValue(SystemClock.uptimeMillis());
    }

    public void helpingDo(int landId) {
        // Each call starts a new helping request; switchMap drops the previous request's LiveData.
        mHelpingDoTrigger.setValue(landId);
    }

    public void initLeaderboard() {
        initLeaderboardTrigger.setValue(SystemClock.uptimeMillis());
    }

    public void onHelpEndTime(Long endTime) {
        ((MutableLiveData) endTimeLiveData).postValue(endTime);
    }

    public void onHelpIsOver(boolean isEnd) {
        ((MutableLiveData) isEndLiveData).postValue(isEnd);
    }

    public void onRankListDataRefresh(List<HelpRank> rankList) {
        ((MutableLiveData) refreshRankListLiveData).postValue(rankList);
    }

    public void onRefreshComplete() {
        ((MutableLiveData) refreshLiveData).postValue(Resource.success(null));
    }
}

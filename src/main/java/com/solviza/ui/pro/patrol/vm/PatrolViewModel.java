/*
 * Exposes the patrol screens' server requests as LiveData streams. Each public request method
 * builds its arguments and posts them into a private trigger MutableLiveData.
 * Transformations.switchMap then passes the new value to the matching PatrolRepository call, and
 * the screen observes the result through the public field of the same stem. Because switchMap
 * follows only the latest source, a new request replaces the stream of the previous one, and a
 * posted trigger is only acted on while its output field has an active observer. Several requests
 * take the user id from the UserManager singleton instead of from their arguments. postValue lets
 * the methods run on any thread, but posts made before the main thread handles them collapse to
 * the last one.
 */
package com.solviza.ui.pro.patrol.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.solviza.argc.http.Resource;
import com.solviza.manager.UserManager;
import com.solviza.ui.pro.patrol.bean.ImageDateQuestBean;
import com.solviza.ui.pro.patrol.bean.PatrolListBean;
import com.solviza.ui.pro.patrol.bean.PatrolMarkerBean;
import com.solviza.ui.pro.patrol.bean.PatrolSaveBean;
import com.solviza.ui.pro.patrol.bean.PublishPatrolBean;
import com.solviza.ui.pro.patrol.repository.PatrolRepository;
import com.solviza.vm.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds one trigger and result pair per endpoint. The triggers are private, so a request can only
 * be started through the public methods below.
 */
public class PatrolViewModel extends BaseViewModel {
    /**
     * Must be declared before every switchMap field. Field initializers run in order, and bound
     * references such as repository::getLandList read this field at construction, so a later
     * declaration would bind them to null and throw.
     */
    private final PatrolRepository repository = new PatrolRepository();
    /**
     * Trigger for the paged land list; each PatrolListBean posted here starts one getLandList
     * call.
     */
    private MutableLiveData<PatrolListBean> landListParams = new MutableLiveData<>();
    private MutableLiveData<String> farmParams = new MutableLiveData<>();
    private MutableLiveData<Map<String, Object>> farmLandParams = new MutableLiveData<>();
    /**
     * Here and on the other String triggers whose lambda ignores s, the value is never read, so
     * posting null is enough to start the request.
     */
    private MutableLiveData<String> personnelParams = new MutableLiveData<>();
    private MutableLiveData<String> patrolDetailParams = new MutableLiveData<>();
    private MutableLiveData<String> deletePatrolParams = new MutableLiveData<>();
    private MutableLiveData<String> findUserTypeParams = new MutableLiveData<>();
    private MutableLiveData<String> getPatrolTypeParams = new MutableLiveData<>();
    private MutableLiveData<String> getPatrolResultTypeParams = new MutableLiveData<>();
    private MutableLiveData<String> getSoilTextureParams = new MutableLiveData<>();
    private MutableLiveData<Map<String, Object>> queryUsersByLIdAndFIdParams = new MutableLiveData<>();
    private MutableLiveData<String> landCropsTypeFroAppParams = new MutableLiveData<>();
    private MutableLiveData<String> getUserDataParams = new MutableLiveData<>();
    private MutableLiveData<String> getVarietyBoxByCompanyParams = new MutableLiveData<>();
    private MutableLiveData<String> findUsersIsLandHeadByFarmIdParams = new MutableLiveData<>();
    private MutableLiveData<String> directionTypeParams = new MutableLiveData<>();
    private MutableLiveData<Map<String, Object>> patrolIdParams = new MutableLiveData<>();
    private MutableLiveData<String> getPatrolDetailParams = new MutableLiveData<>();
    private MutableLiveData<PatrolSaveBean> doPatrolSaveParams = new MutableLiveData<>();
    private MutableLiveData<PatrolSaveBean> updatePatrolSaveParams = new MutableLiveData<>();
    private MutableLiveData<PatrolSaveBean> patrolSaveParams = new MutableLiveData<>();
    private MutableLiveData<ImageDateQuestBean> getImageDateParams = new MutableLiveData<>();
    private MutableLiveData<ImageDateQuestBean> preparedImageListParams = new MutableLiveData<>();
    private MutableLiveData<Map<String, Object>> programmeDataByIdParams = new MutableLiveData<>();
    private MutableLiveData<PublishPatrolBean> publishPatrolSaveParams = new MutableLiveData<>();
    private MutableLiveData<Map<String, Object>> findLandWithMapListParams = new MutableLiveData<>();
    private MutableLiveData<PatrolMarkerBean> listTypeForAPPParams = new MutableLiveData<>();
    private MutableLiveData<Map<String, Object>> patrolLogsParams = new MutableLiveData<>();
    private MutableLiveData<Map<String, Object>> agrometeoDisasterForecastListParams = new MutableLiveData<>();

    /**
     * Each result field re-runs its repository call whenever its trigger receives a value. Only
     * the Resource stream from the latest call reaches observers.
     */
    public LiveData<Resource<String>> landListLiveData = Transformations.switchMap(landListParams, repository::getLandList);
    public LiveData<Resource<String>> farmListLiveData = Transformations.switchMap(farmParams, repository::getFarmList);
    public LiveData<Resource<String>> farmLandListLiveData = Transformations.switchMap(farmLandParams, repository::getFarmLandList);
    /**
     * The lambda drops the posted value. Unlike the bound references above, it reads repository
     * when a value arrives rather than at construction.
     */
    public LiveData<Resource<String>> personnelListLiveData = Transformations.switchMap(personnelParams, s -> repository.getPersonnelList());

    public LiveData<Resource<String>> patrolDetailLiveData = Transformations.switchMap(patrolDetailParams, s -> repository.getPatrolDetail());
    public LiveData<Resource<String>> deletePatrolLiveData = Transformations.switchMap(deletePatrolParams, s -> repository.deletePatrol());
    public LiveData<Resource<String>> findUserTypeLiveData = Transformations.switchMap(findUserTypeParams, s -> repository.findUserType());
    public LiveData<Resource<String>> getPatrolTypeLiveData = Transformations.switchMap(getPatrolTypeParams, s -> repository.getPatrolType());
    public LiveData<Resource<String>> getPatrolResultTypeLiveData = Transformations.switchMap(getPatrolResultTypeParams, s -> repository.getPatrolResultType());
    public LiveData<Resource<String>> getSoilTextureLiveData = Transformations.switchMap(getSoilTextureParams, s -> repository.getSoilTexture());
    public LiveData<Resource<String>> queryUsersByLIdAndFIdLiveData = Transformations.switchMap(queryUsersByLIdAndFIdParams, repository::queryUsersByLIdAndFId);
    public LiveData<Resource<String>> landCropsTypeFroAppLiveData = Transformations.switchMap(landCropsTypeFroAppParams, s -> repository.landCropsTypeFroApp());
    public LiveData<Resource<String>> getUserDataLiveData = Transformations.switchMap(getUserDataParams, s -> repository.getUserData());
    public LiveData<Resource<String>> getVarietyBoxByCompanyLiveData = Transformations.switchMap(getVarietyBoxByCompanyParams, repository::getVarietyBoxByCompany);
    public LiveData<Resource<String>> findUsersIsLandHeadByFarmIdLiveData = Transformations.switchMap(findUsersIsLandHeadByFarmIdParams, repository::findUsersIsLandHeadByFarmId);
    public LiveData<Resource<String>> directionTypeLiveData = Transformations.switchMap(directionTypeParams, s -> repository.directionType());
    public LiveData<Resource<String>> patrolIdLiveData = Transformations.switchMap(patrolIdParams, repository::patrolId);
    /**
     * Distinct from patrolDetailLiveData: this field is fed by getPatrolDetail(String) and passes
     * the id on, while patrolDetailLiveData is fed by the no-argument overload.
     */
    public LiveData<Resource<String>> getPatrolDetailLiveData = Transformations.switchMap(getPatrolDetailParams, repository::getPatrolDetail);
    public LiveData<Resource<String>> doPatrolSaveLiveData = Transformations.switchMap(doPatrolSaveParams, repository::doPatrolSave);
    public LiveData<Resource<String>> updatePatrolSaveLiveData = Transformations.switchMap(updatePatrolSaveParams, repository::updatePatrolSave);
    public LiveData<Resource<String>> patrolSaveLiveData = Transformations.switchMap(patrolSaveParams, repository::patrolSave);
    public LiveData<Resource<String>> getImageDateLiveData = Transformations.switchMap(getImageDateParams, repository::getImageDate);
    public LiveData<Resource<String>> preparedImageListLiveData = Transformations.switchMap(preparedImageListParams, repository::preparedImageList);
    public LiveData<Resource<String>> programmeDataByIdLiveData = Transformations.switchMap(programmeDataByIdParams, repository::programmeDataById);
    public LiveData<Resource<String>> publishPatrolSaveLiveData = Transformations.switchMap(publishPatrolSaveParams, repository::publishPatrolSave);
    public LiveData<Resource<String>> findLandWithMapListLiveData = Transformations.switchMap(findLandWithMapListParams, repository::findLandWithMapList);
    public LiveData<Resource<String>> listTypeForAPPLiveData = Transformations.switchMap(listTypeForAPPParams, repository::listTypeForAPP);
    public LiveData<Resource<String>> patrolLogsLiveData = Transformations.switchMap(patrolLogsParams, repository::patrolLogs);

    public LiveData<Resource<String>> agrometeoDisasterForecastListLiveData = Transformations.switchMap(agrometeoDisasterForecastListParams, repository::agrometeoDisasterForecastList);

    /**
     * Asks for the first page of forecasts with two items per page. The same userId is sent both
     * as employeeId and as proUserId.
     */
    public void agrometeoDisasterForecastList(String userId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("employeeId", userId);
        map.put("currentPage", 1);
        // currentPage goes in as an Integer while pageSize and disasterEnum go in as Strings, so
        // the repository receives mixed value types in one map.
        map.put("pageSize", "2");
        map.put("disasterEnum", "100");
        map.put("proUserId", userId);
        agrometeoDisasterForecastListParams.postValue(map);
    }

    /**
     * Builds the land-with-map query for the current user. A null partitionId or the value "-1"
     * leaves the partitionId key out, so calling with "-1" sends a map holding only proUserId.
     */
    public void findLandWithMapList(String partitionId) {
        HashMap<String, Object> map = new HashMap<>();
        // The null check comes first, so equals is never called on a null partitionId.
        if (partitionId != null && !partitionId.equals("-1")) {
            map.put("partitionId", partitionId);
        }

        // Taken from whatever UserManager holds at call time, not from the caller.
        map.put("proUserId", UserManager.getInstance().getProUserId());
        findLandWithMapListParams.postValue(map);
    }

    /**
     * Passes both values through unchanged in a new map, so each call emits a fresh map object.
     */
    public void getFarmLandList(String proUserId, String farmIds) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("proUserId", proUserId);
        params.put("farmIds", farmIds);
        farmLandParams.postValue(params);
    }

    /**
     * Page size is fixed at 20; callers choose only page, farmId, landId and proUserId. A new
     * PatrolListBean is built on each call, so a later request never alters one already posted.
     */
    public void getLandList(int page, String proUserId, String farmId, String landId) {
        PatrolListBean pig = new PatrolListBean();
        pig.setPage(page);
        pig.setLimit(20);
        pig.setFarmId(farmId);
        pig.setLandId(landId);
        pig.setProUserId(proUserId);
        landListParams.postValue(pig);
    }

    /**
     * Only signals the trigger and carries no id, so the repository call behind
     * patrolDetailLiveData gets no arguments from here.
     */
    public void getPatrolDetail() {
        patrolDetailParams.postValue(null);
    }

    /**
     * Sends the patrol id together with the current proUserId; the answer arrives on
     * patrolIdLiveData.
     */
    public void patrolId(String id) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", id);
        params.put("proUserId", UserManager.getInstance().getProUserId());
        patrolIdParams.postValue(params);
    }

    /**
     * logId goes under the key "id" and page as an Integer. Each page request replaces the
     * previous result on patrolLogsLiveData, so a caller that appends pages must keep the earlier
     * results itself.
     */
    public void patrolLogs(String logId, int page) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("id", logId);
        params.put("page", page);
        params.put("proUserId", UserManager.getInstance().getProUserId());
        patrolLogsParams.postValue(params);
    }

    /**
     * The id argument is sent under the key landId.
     */
    public void programmeDataById(String id) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("landId", id);
        params.put("proUserId", UserManager.getInstance().getProUserId());
        programmeDataByIdParams.postValue(params);
    }

    /**
     * The first argument is sent as proFarmId and the second as proLandId, with proUserId added
     * from UserManager.
     */
    public void queryUsersByLIdAndFId(String id, String userId) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("proFarmId", id);
        params.put("proLandId", userId);
        params.put("proUserId", UserManager.getInstance().getProUserId());
        queryUsersByLIdAndFIdParams.postValue(params);
    }

    public void getPatrolDetail(String id) {
        getPatrolDetailParams.postValue(id);
    }

    /**
     * Posts null; the repository's deletePatrol takes no argument from this class.
     */
    public void deletePatrol() {
        deletePatrolParams.postValue(null);
    }

    public void directionType() {
        directionTypeParams.postValue(null);
    }

    /**
     * This method and the other bean-carrying ones below post the caller's object directly. The
     * three save variants each have their own trigger and result field, so observing one does not
     * report the others.
     */
    public void doPatrolSave(PatrolSaveBean patrolSaveBean) {
        doPatrolSaveParams.postValue(patrolSaveBean);
    }

    public void findUserType() {
        findUserTypeParams.postValue(null);
    }

    public void findUsersIsLandHeadByFarmId(String id) {
        findUsersIsLandHeadByFarmIdParams.postValue(id);
    }

    /**
     * proUserId becomes the trigger value and is handed to repository.getFarmList.
     */
    public void getFarmList(String proUserId) {
        farmParams.postValue(proUserId);
    }

    public void getImageDate(ImageDateQuestBean imageDateQuestBean) {
        getImageDateParams.postValue(imageDateQuestBean);
    }

    public void getPatrolResultType() {
        getPatrolResultTypeParams.postValue(null);
    }

    public void getPatrolType() {
        getPatrolTypeParams.postValue(null);
    }

    public void getPersonnelList() {
        personnelParams.postValue(null);
    }

    public void getSoilTexture() {
        getSoilTextureParams.postValue(null);
    }

    public void getUserData() {
        getUserDataParams.postValue(null);
    }

    /**
     * companyId becomes the trigger value for getVarietyBoxByCompanyLiveData.
     */
    public void getVarietyBoxByCompany(String companyId) {
        getVarietyBoxByCompanyParams.postValue(companyId);
    }

    public void landCropsTypeFroApp() {
        landCropsTypeFroAppParams.postValue(null);
    }

    public void listTypeForAPP(PatrolMarkerBean patrolMarkerBean) {
        listTypeForAPPParams.postValue(patrolMarkerBean);
    }

    public void patrolSave(PatrolSaveBean patrolSaveBean) {
        patrolSaveParams.postValue(patrolSaveBean);
    }

    public void preparedImageList(ImageDateQuestBean imageDateQuestBean) {
        preparedImageListParams.postValue(imageDateQuestBean);
    }

    public void publishPatrolSave(PublishPatrolBean publishPatrolSaveQuestBean) {
        publishPatrolSaveParams.postValue(publishPatrolSaveQuestBean);
    }

    public void updatePatrolSave(PatrolSaveBean patrolSaveBean) {
        updatePatrolSaveParams.postValue(patrolSaveBean);
    }

}

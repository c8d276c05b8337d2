/*
 * Keeps one private parameter LiveData per personnel operation and exposes a matching result
 * LiveData, built with Transformations.switchMap over PersonnelRepository. Callers post parameters
 * through the public methods, and each posted value starts a new repository request. Observers of
 * the public result fields receive Resource<String> updates, and only the latest request per
 * operation is forwarded.
 */
package com.solviza.ui.pro.personnel.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.solviza.argc.http.Resource;
import com.solviza.manager.UserManager;
import com.solviza.ui.pro.personnel.bean.PeopleDeleteParams;
import com.solviza.ui.pro.personnel.bean.PeopleEditParams;
import com.solviza.ui.pro.personnel.bean.Personnel;
import com.solviza.ui.pro.personnel.repository.PersonnelRepository;
import com.solviza.vm.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

public class PersonnelViewModel extends BaseViewModel {

    /**
     * These are the input triggers, and they are private so requests can only start through the
     * public methods below.
     */
    private MutableLiveData<String> getRolesParams = new MutableLiveData<>();
    private MutableLiveData<Map<String, Object>> getFarmStatisticsParams = new MutableLiveData<>();
    private MutableLiveData<Personnel> personnelListParams = new MutableLiveData<>();
    private MutableLiveData<PeopleEditParams> createUserParams = new MutableLiveData<>();
    private MutableLiveData<PeopleEditParams> editUserParams = new MutableLiveData<>();
    private MutableLiveData<PeopleDeleteParams> deleteUserParams = new MutableLiveData<>();

    private final PersonnelRepository repository;
    /**
     * switchMap runs the repository call only while the result field has an active observer. When
     * a new parameter arrives it drops the earlier source, so stale responses stop reaching
     * observers.
     */
    public androidx.lifecycle.LiveData<Resource<String>> getRolesLiveData;
    public androidx.lifecycle.LiveData<Resource<String>> getFarmStatisticsLiveData;
    public androidx.lifecycle.LiveData<Resource<String>> personnelListLiveData;
    public androidx.lifecycle.LiveData<Resource<String>> createUserLiveData;
    public LiveData<Resource<String>> editUserLiveData;
    public LiveData<Resource<String>> deleteUserLiveData;

    public PersonnelViewModel() {
        repository = new PersonnelRepository();
        getRolesLiveData = Transformations.switchMap(getRolesParams, it -> repository.getRoles(it));
        getFarmStatisticsLiveData = Transformations.switchMap(getFarmStatisticsParams, it -> repository.getFarmStatistics(it));
        personnelListLiveData = Transformations.switchMap(personnelListParams, it -> repository.findMobileOrUsername(it));
        createUserLiveData = Transformations.switchMap(createUserParams, it -> repository.createUser(it));
        editUserLiveData = Transformations.switchMap(editUserParams, it -> repository.editUser(it));
        deleteUserLiveData = Transformations.switchMap(deleteUserParams, it -> repository.deleteUser(it));
    }

    /**
     * Builds a new query map from the pro user id held by UserManager plus a fixed type of "1".
     * Because the map is new on each call, each call posts a new value and starts a new request.
     */
    public void getFarmStatistics() {
        Map<String, Object> params = new HashMap<>();
        params.put("proUserId", UserManager.getInstance().getProUserId());
        params.put("type", "1");
        // postValue can be called from any thread; if several posts happen before the main thread
        // dispatches them, only the last one is delivered.
        getFarmStatisticsParams.postValue(params);
    }

    public void createUser(PeopleEditParams params) {
        createUserParams.postValue(params);
    }

    public void deleteUser(PeopleDeleteParams params) {
        deleteUserParams.postValue(params);
    }

    public void editUser(PeopleEditParams params) {
        editUserParams.postValue(params);
    }

    /**
     * The Personnel object is posted as the search criteria, and the result arrives on
     * personnelListLiveData.
     */
    public void findMobileOrUsername(Personnel personnel) {
        personnelListParams.postValue(personnel);
    }

    public void getRoles(String name) {
        getRolesParams.postValue(name);

    }
}

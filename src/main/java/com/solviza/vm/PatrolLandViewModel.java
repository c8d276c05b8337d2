/*
 * Holds what a patrol-land screen's view model needs: a PatrolLandService client taken from the
 * shared ApiCenter, the current farm and user id read from UserManager, and a LiveData holder for
 * a patrol-land list response.
 */
package com.solviza.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.PatrolLandList;
import com.solviza.manager.UserManager;
import com.solviza.service.PatrolLandService;

public class PatrolLandViewModel extends AndroidViewModel {

    private final PatrolLandService service;
    private final Farm farm;//农场
    private final String userId;

    /**
     * The farm and userId are read once from UserManager here and kept in final fields, so a value
     * UserManager returns later is not seen by this instance.
     */
    public PatrolLandViewModel(@NonNull Application application) {
        super(application);
        service = ApiCenter.getInstance().getService(PatrolLandService.class);
        farm = UserManager.getInstance().getFarm(getApplication());
        userId = UserManager.getInstance().getUserId(getApplication());
    }

    private MutableLiveData<ApiResponse<PatrolLandList>> patrolLandListData = new MutableLiveData<>();

}

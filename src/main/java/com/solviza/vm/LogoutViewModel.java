/*
 * Runs logout as a trigger-driven request. doLogout pushes the reason into mReasonTrigger, and the
 * constructor's switchMap turns each reason into a stepLogOut call whose Resource appears on
 * getLogoutResultLiveData.
 */
package com.solviza.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.solviza.argc.http.Resource;
import com.solviza.repository.LoginRepository;

public class LogoutViewModel extends BaseViewModel {

    private MutableLiveData<String> mReasonTrigger = new MutableLiveData<>();
    private LoginRepository mLoginRepository = new LoginRepository();
    private LiveData<Resource<Object>> logoutResultLiveData;

    public LogoutViewModel() {
        this.logoutResultLiveData = Transformations.switchMap(mReasonTrigger,
                reason -> mLoginRepository.stepLogOut(reason)
        );
    }

    public void doLogout(String reason) {
        // setValue must run on the main thread, and the switchMap only issues the request while
        // its result is observed.
        mReasonTrigger.setValue(reason);
    }

    public LiveData<Resource<Object>> getLogoutResultLiveData() {
        return logoutResultLiveData;
    }
}

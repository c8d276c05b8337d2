/*
 * Exposes login, logout and SMS-code requests as observable results. Each fetch method connects
 * its matching stream to a new repository call.
 */
package com.solviza.argcx.evvilor.sdk.vm.login;

import com.solviza.argc.common.utils.SingleSourceLiveData;
import com.solviza.argc.common.vm.BaseViewModel;
import com.solviza.argc.http.Resource;
import com.solviza.argcx.evvilor.sdk.bean.req.login.EvvilorLoginReq;
import com.solviza.argcx.evvilor.sdk.bean.resp.login.EvvilorUser;
import com.solviza.argcx.evvilor.sdk.data.repository.login.MapEvviLorLoginRepository;

public class MapEvviLorLoginVM extends BaseViewModel {

    public final SingleSourceLiveData<Resource<EvvilorUser>> mLoginLiveData = new SingleSourceLiveData<>();
    public final SingleSourceLiveData<Resource<Object>> mObtainSmsLiveData = new SingleSourceLiveData<>();
    public final SingleSourceLiveData<Resource<Object>> mLogoutLiveData = new SingleSourceLiveData<>();

    public final MapEvviLorLoginRepository mMapEvviLorLoginRepository = new MapEvviLorLoginRepository();

    public void fetchLogin(final EvvilorLoginReq loginReq) {
        // The request is passed as is, with no checks here; observers of mLoginLiveData receive
        // the user resource that the repository produces.
        mLoginLiveData.setSource(mMapEvviLorLoginRepository.login(loginReq));
    }

    public void fetchLogout() {
        mLogoutLiveData.setSource(mMapEvviLorLoginRepository.logout());
    }

    public void fetchSms(final String phone) {
        mObtainSmsLiveData.setSource(mMapEvviLorLoginRepository.obtainSms(phone));
    }
}

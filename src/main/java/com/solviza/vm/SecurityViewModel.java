/*
 * Runs account security actions: mobile change, SMS sending and username update. Each public
 * method asks SecurityRepository for a request LiveData and passes it to the matching public
 * ResourceLiveData through setResourceSource; observers watch that field for the result.
 */
package com.solviza.vm;

import androidx.lifecycle.LiveData;

import com.solviza.argc.common.utils.ResourceLiveData;
import com.solviza.argc.http.Resource;
import com.solviza.repository.SecurityRepository;

public class SecurityViewModel extends BaseViewModel {

    public ResourceLiveData<String> changMobile = new ResourceLiveData<>();

    public ResourceLiveData<Object> sendSms = new ResourceLiveData<>();
    public ResourceLiveData<Object> updateUsername = new ResourceLiveData<>();

    private final SecurityRepository mRepository = new SecurityRepository();

    /**
     * Each call makes a new repository request; its result is given to the changMobile field,
     * which is the field observers must watch.
     */
    public void changeMobile(String mobile, String code) {
        LiveData<Resource<String>> source = mRepository.changeMobile(mobile, code);
        changMobile.setResourceSource(source);
    }

    public void sendSms(String mobile, String sign) {
        LiveData<Resource<Object>> source = mRepository.sendSms(mobile, sign);
        sendSms.setResourceSource(source);
    }

    public void updateUsername(String username) {
        LiveData<Resource<Object>> source = mRepository.updateUsername(username);
        updateUsername.setResourceSource(source);
    }
}

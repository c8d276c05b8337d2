/*
 * Manages the users of a farm. Most actions call FarmerRepository, or SampleFarmRepository when
 * UserManager reports a sample farm, and pass the returned LiveData to a ResourceLiveData holder
 * that the screen observes. getFarmUserByFarmId instead subscribes to a service Observable on the
 * io scheduler, switches to the main thread, and writes loading, success or error resources into
 * farmerData. Its subscription is handed to addDisposable. showErrorMessage turns an error body
 * into a short toast.
 */
package com.solviza.vm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.common.utils.ResourceLiveData;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.bean.ErrorMessage;
import com.solviza.bean.FarmerBean;
import com.solviza.bean.UserInvite;
import com.solviza.manager.UserManager;
import com.solviza.repository.FarmerRepository;
import com.solviza.repository.SampleFarmRepository;
import com.solviza.repository.base.BaseFunction;
import com.solviza.repository.base.ThrowableConsumer;
import com.solviza.service.CommService;
import com.solviza.service.SampleFarmService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FarmerViewModel extends BaseViewModel {

    public MutableLiveData<Resource<FarmerBean>> farmerData = new MutableLiveData<>();
    private FarmerRepository mFarmerRepository;
    private SampleFarmRepository sampleFarmRepository;
    private CommService commService;
    private SampleFarmService sampleFarmService;
    public ResourceLiveData<Object> switchFarmOwner = new ResourceLiveData<>();
    public ResourceLiveData<Boolean> checkChangeFarmOwnerCode = new ResourceLiveData<>();
    public ResourceLiveData<Object> saveFarmUserList = new ResourceLiveData<>();
    public ResourceLiveData<Object> updateFarmerUser = new ResourceLiveData<>();

    public FarmerViewModel() {
        mFarmerRepository = new FarmerRepository();
        sampleFarmRepository = new SampleFarmRepository();
        // Both services come from the shared ApiCenter; the sample service is used whenever
        // UserManager reports a sample farm.
        commService = ApiCenter.getInstance().getService(CommService.class);
        sampleFarmService = ApiCenter.getInstance().getService(SampleFarmService.class);
    }

    public void checkChangeFarmOwnerCode(String code) {
        LiveData<Resource<Boolean>> booleanResource = mFarmerRepository.checkChangeFarmOwnerCode(code);
        checkChangeFarmOwnerCode.setResourceSource(booleanResource);
    }


    public void getFarmUserByFarmId() {
        // The farm type is read at call time to choose the service. The Observable is raw, so the
        // mapped result is cast to FarmerBean when it arrives.
        Observable observable = UserManager.getInstance().farmIsSample()
                ? sampleFarmService.queryFarmUserByFarmId() : commService.queryFarmUserByFarmId();
        addDisposable(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((disposable -> farmerData.setValue(Resource.loading(null))))
                .map(new BaseFunction<>())
                .subscribe(bean -> farmerData.setValue(Resource.success((FarmerBean) bean)), new ThrowableConsumer() {
                    @Override
                    public void onError(String s) {
                        // ThrowableConsumer reduces the failure to a string, which becomes an
                        // error resource with null data.
                        farmerData.setValue(Resource.error(s, null));
                    }
                }));
    }


    public void saveFarmUserList(UserInvite userInvite) {
        // The sample check happens on each call, so switching farm type between calls sends later
        // saves to the other repository.
        LiveData<Resource<Object>> data = UserManager.getInstance().farmIsSample() ? sampleFarmRepository.saveFarmUserList(userInvite)
                : mFarmerRepository.saveFarmUserList(userInvite);
        saveFarmUserList.setResourceSource(data);
    }

    /**
     * The message is JSON with a "message" field, or the server's plain text, which is shown as
     * it is. Blank input or a blank message field shows no toast.
     */
    public void showErrorMessage(String message) {
        if (StringUtils.isTrimEmpty(message)) {
            return;
        }
        try {
            ErrorMessage errorMessage = JSON.parseObject(message, ErrorMessage.class);
            if (errorMessage != null && !StringUtils.isTrimEmpty(errorMessage.message)) {
                ToastUtils.showShort(errorMessage.message);
            }
        } catch (Exception e) {
            ToastUtils.showShort(message);
        }
    }

    public void switchFarmOwner(String farmId, String newOwnerId) {
        LiveData<Resource<Object>> data = mFarmerRepository.switchFarmerOwner(farmId, newOwnerId);
        switchFarmOwner.setResourceSource(data);
    }


    /**
     * The user id and authority value go to the repository as given, and the result lands in
     * updateFarmerUser.
     */
    public void updateFarmerUser(int userId, int authority) {
        LiveData<Resource<Object>> data = mFarmerRepository.updateFarmerUser(userId, authority);
        updateFarmerUser.setResourceSource(data);
    }
}

/*
 * Wraps the dict service endpoints as LiveData requests. The constructor obtains one service
 * instance from ApiCenter for the HttpURL.ZN base. Each method passes a lambda that calls one
 * endpoint to RequestUtil.getResourceLiveData, which returns the response as Resource-wrapped
 * LiveData. DictManagerImpl consumes these methods: it filters and caches the dict results and
 * forwards the rest.
 */
package com.solviza.util.dict;

import androidx.lifecycle.LiveData;

import com.solviza.bean.Dict;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.annotation.HttpURL;
import com.solviza.argc.http.utils.RequestUtil;
import com.solviza.bean.MapServMenuJson;
import com.solviza.bean.NewMapperUser;
import com.solviza.bean.SecondaryPageBeanCompat;
import com.solviza.bean.UserCharacteristics;
import com.solviza.bean.UserRoleBean;
import com.solviza.manager.UserManager;

import java.util.List;

/**
 * 描述：Dict接口服务仓库
 */
public final class DictRepository {

    /**
     * Set once in the constructor and shared by every request method; getDictService exposes the
     * same instance.
     */
    private DictService mService2868;

    public DictRepository() {
        mService2868 = ApiCenter.getInstance().getService(DictService.class, HttpURL.ZN);
    }

    /**
     * [GET] 获取字典列表
     */
    public LiveData<Resource<List<Dict>>> getDict(String type) {
        // The type-only overload returns the whole list for that type, and DictManagerImpl keeps
        // only its first element.
        return RequestUtil.getResourceLiveData(() -> mService2868.getDict(type));
    }

    /**
     * [GET] 根据类型查询 type 字典
     */
    public LiveData<Resource<Dict>> getDict(String type, String code) {
        return RequestUtil.getResourceLiveData(() -> mService2868.getDict(type, code));
    }

    /**
     * [GET] 调试
     */
    public LiveData<Resource<String>> debug(String url) {
        return RequestUtil.getResourceLiveData(() -> mService2868.debug(url));
    }

    /**
     * [GET] 查询农场是否开启IOT功能
     */
    public LiveData<Resource<String>> farmIot(String farmId) {
        return RequestUtil.getResourceLiveData(() -> mService2868.farmIot(farmId));
    }

    public LiveData<Resource<String>> obtainIotToken(){
        return RequestUtil.getResourceLiveData(() -> mService2868.iotToken());
    }

    public LiveData<Resource<String>> obtainMonitorSdkToken() {
        return RequestUtil.getResourceLiveData(() -> mService2868.monitorSdkToken());
    }

    public LiveData<Resource<List<SecondaryPageBeanCompat>>> obtainMoreFuncInfo() {
        // Feeds obtainMoreFuncInfo, which turns an empty or failed result into an empty list.
        return RequestUtil.getResourceLiveData(() -> mService2868.getAppMunu());
    }

    /**
     * [GET]查询新版mapper邀请码
     */
    public LiveData<Resource<NewMapperUser>> getNewMapperUser() {
        return RequestUtil.getResourceLiveData(() -> mService2868.getMapperInfoNew());
    }

    /**
     * [POST]getUserAppMenu
     */
    public LiveData<Resource<List<SecondaryPageBeanCompat>>> getUserAppMenu(MapServMenuJson mapServMenuJson) {
        return RequestUtil.getResourceLiveData(() -> mService2868.getUserAppMenu(mapServMenuJson));
    }

    /**
     * 是否显示 会员等级
     */
    public LiveData<Resource<Boolean>> isShowMembershipLevel() {
        return RequestUtil.getResourceLiveData(() -> mService2868.isShowMembershipLevel());
    }

    /**
     * 是否显示 会员入口
     */
    public LiveData<Resource<Boolean>> isShowMembershipEntry() {
        return RequestUtil.getResourceLiveData(() -> mService2868.isShowMembershipEntry());
    }

    /**
     * [GET] 查询用户角色
     */
    public LiveData<Resource<UserRoleBean>> getUserRole() {
        // The user id is read when getUserRole is called and captured by the lambda, whereas
        // queryUserType reads it inside its lambda whenever RequestUtil runs the supplier.
        final String userId = UserManager.getInstance().getUserId();
        return RequestUtil.getResourceLiveData(() -> mService2868.getUserRole(userId));
    }

    /**
     * [GET] 查询用户身份类型
     */
    public LiveData<Resource<UserCharacteristics>> queryUserType() {
        return RequestUtil.getResourceLiveData(() -> mService2868.getUserCharacteristics(UserManager.getInstance().getUserId()));
    }

    /**
     * Returns the service the wrappers use, so callers can invoke endpoints directly without the
     * Resource LiveData wrapping.
     */
    public DictService getDictService() {
        return mService2868;
    }
}

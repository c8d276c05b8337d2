/*
 * Wraps each endpoint of PersonnelService as a method that returns Resource LiveData carrying the
 * response body as a String. Every method hands RequestUtil.getResourceLiveData an anonymous
 * Function whose apply returns the service call for the given argument, and returns whatever
 * RequestUtil gives back. The service is looked up once from the ApiCenter singleton when the
 * repository is built, and all six methods share it. Bodies stay raw JSON strings, so callers
 * parse them, as the role picker view does with fastjson.
 */
package com.solviza.ui.pro.personnel.repository;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.base.Function;
import com.solviza.argc.http.utils.RequestUtil;
import com.solviza.ui.pro.personnel.bean.PeopleDeleteParams;
import com.solviza.ui.pro.personnel.bean.PeopleEditParams;
import com.solviza.ui.pro.personnel.bean.Personnel;
import com.solviza.ui.pro.personnel.service.PersonnelService;

import java.util.Map;

public class PersonnelRepository {

    /**
     * The lookup runs during construction, so each new PersonnelRepository asks ApiCenter for the
     * service once.
     */
    private PersonnelService service = ApiCenter.getInstance().getService(PersonnelService.class);

    public PersonnelRepository() {
    }

    /**
     * 获取人员列表
     *
     * @param type
     * @return
     */
    public LiveData<Resource<String>> findMobileOrUsername(Personnel type) {
        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                // The Personnel object is sent as the POST body.
                return service.findMobileOrUsername(type);
            }
        });
    }

    /**
     * 编辑人员信息
     *
     * @param type
     * @return
     */
    public LiveData<Resource<String>> editUser(PeopleEditParams type) {
        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                return service.editUser(type);
            }
        });
    }

    /**
     * 新建人员
     *
     * @param type
     * @return
     */
    public LiveData<Resource<String>> createUser(PeopleEditParams type) {
        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                // Create and edit take the same PeopleEditParams body but post to different
                // endpoints.
                return service.createUser(type);
            }
        });
    }

    /**
     * 删除人员
     *
     * @param type
     * @return
     */
    public LiveData<Resource<String>> deleteUser(PeopleDeleteParams type) {
        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                // This posts to the user updateEnabled endpoint, not to a delete path.
                return service.deleteUser(type);
            }
        });
    }

    /**
     * 角色管理
     * @param proUserId
     * @return
     */
    public LiveData<Resource<String>> getRoles(String proUserId) {
        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                return service.getRoles(proUserId);
            }
        });
    }

    /**
     * 获取农场统计
     * @param proUserId
     * @return
     */
    public LiveData<Resource<String>> getFarmStatistics(Map<String, Object> proUserId) {
        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                // Each map entry becomes its own query parameter through the service's QueryMap.
                return service.getFarmStatistics(proUserId);
            }
        });
    }
}

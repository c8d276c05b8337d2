/*
 * Patrol data access. Each public method wraps one PatrolService call in a Function for
 * RequestUtil.getResourceLiveData and returns LiveData<Resource<String>>, so every payload reaches
 * callers as a raw String they must parse. Maps, beans and plain ids go to the service as given,
 * with no body conversion, unlike the other repositories here. The dictionary lookups differ only
 * in the fixed code string they send.
 */
package com.solviza.ui.pro.patrol.repository;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.base.Function;
import com.solviza.argc.http.utils.RequestUtil;
import com.solviza.ui.pro.patrol.bean.ImageDateQuestBean;
import com.solviza.ui.pro.patrol.bean.PatrolListBean;
import com.solviza.ui.pro.patrol.bean.PatrolMarkerBean;
import com.solviza.ui.pro.patrol.bean.PatrolSaveBean;
import com.solviza.ui.pro.patrol.bean.PublishPatrolBean;
import com.solviza.ui.pro.patrol.service.PatrolService;

import java.util.Map;

public class PatrolRepository {

    /**
     * Final, so every method uses the proxy obtained from ApiCenter at construction.
     */
    private final PatrolService mService = ApiCenter.getInstance().getService(PatrolService.class);


    /**
     * 所有农场
     */

    public LiveData<Resource<String>> getFarmList(String params) {
        // The string is forwarded as is, with no null or empty check at this layer, so validation
        // rests with the caller.
        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                return mService.getFarmList(params);
            }
        });
    }

    /**
     * 巡田日报
     */

    public LiveData<Resource<String>> doPatrolSave(PatrolSaveBean params) {
        // doPatrolSave and patrolSave take the same bean but reach different service methods;
        // which endpoint each maps to is set in PatrolService.
        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                return mService.doPatrolSave(params);
            }
        });
    }

    /**
     * 巡田日志
     */

    public LiveData<Resource<String>> patrolLogs(Map<String, Object> params) {
        // The map is passed straight to the service, so its keys must match what PatrolService
        // expects for this request.
        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                return mService.patrolLogs(params);
            }
        });
    }

    /**
     * 巡田类型  字典表
     */

    public LiveData<Resource<String>> getPatrolType() {
        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                // Takes no argument: the fixed code patrol_type chooses the dictionary, so loading
                // a different one means changing this literal.
                return mService.getPatrolType("patrol_type");
            }
        });
    }

    /**
     * 巡田结果  字典表
     */

    public LiveData<Resource<String>> getPatrolResultType() {
        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                // Same pattern as getPatrolType, using the patrol_result_type code.
                return mService.getPatrolResultType("patrol_result_type");
            }
        });
    }

    /**
     * 保存 巡田结果
     */

    public LiveData<Resource<String>> patrolSave(PatrolSaveBean params) {
        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                return mService.patrolSave(params);
            }
        });

    }

    /**
     * 保存 巡田结果修改
     */

    public LiveData<Resource<String>> updatePatrolSave(PatrolSaveBean params) {
        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                // PatrolSaveBean is shared with both save methods, so a field added to that bean
                // reaches all three requests.
                return mService.updatePatrolSave(params);
            }
        });

    }

    /**
     * 土壤质地  字典表
     */

    public LiveData<Resource<String>> getSoilTexture() {
        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                // The literal soil_type is the only input; nothing from the caller reaches this
                // request.
                return mService.getSoilTexture("soil_type");
            }
        });
    }

    /**
     * 根据地块获取种植作物
     */
    public LiveData<Resource<String>> landCropsTypeFroApp() {
        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                return mService.landCropsTypeFroApp();
            }
        });
    }


    /**
     * 获取公司下的作物品种
     */
    public LiveData<Resource<String>> getVarietyBoxByCompany(String params) {
        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                return mService.getVarietyBoxByCompany(params);
            }
        });
    }


    /**
     * 应急任务详情
     */
    public LiveData<Resource<String>> getPatrolDetail() {

        // Overloaded with getPatrolDetail(String): a call with no argument resolves here and sends
        // no identifier.
        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                return mService.getPatrolDetail();
            }
        });
    }

    /**
     * 巡田详情
     */
    public LiveData<Resource<String>> getPatrolDetail(String param) {

        // The string is the only input. Calling getPatrolDetail without it selects the other
        // overload and a different service method.
        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                return mService.getPatrolDetail(param);
            }
        });
    }

    public LiveData<Resource<String>> preparedImageList(ImageDateQuestBean param) {

        // preparedImageList and getImageDate both take an ImageDateQuestBean but call different
        // service methods.
        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                return mService.preparedImageList(param);
            }
        });
    }

    public LiveData<Resource<String>> directionType() {

        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                // Another fixed dictionary code, direction_type; like the other dictionary
                // methods, it takes no caller input.
                return mService.directionType("direction_type");
            }
        });
    }

    /**
     * 地图所有列表
     */
    public LiveData<Resource<String>> findLandWithMapList(Map<String, Object> params) {

        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                // The whole result comes back as one String for the given map filters; no paging
                // happens in this method.
                return mService.findLandWithMapList(params);
            }
        });
    }

    //获取当前用户信息
    public LiveData<Resource<String>> getUserData() {
        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                return mService.getUserData();
            }
        });
    }

    //返回该公司下的所有分队队长
    public LiveData<Resource<String>> findUsersIsLandHeadByFarmId(String farmId) {
        // farmId is forwarded unchanged as a plain string.
        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                return mService.findUsersIsLandHeadByFarmId(farmId);
            }
        });
    }

    public LiveData<Resource<String>> queryUsersByLIdAndFId(Map<String, Object> params) {
        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                // Map-based user lookup that passes on whatever keys the caller built.
                return mService.queryUsersByLIdAndFId(params);
            }
        });
    }

    //获取巡田人员列表
    public LiveData<Resource<String>> getPersonnelList() {

        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                return mService.getPersonnelList();
            }
        });
    }


    public LiveData<Resource<String>> patrolId(Map<String, Object> params) {


        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                return mService.patrolId(params);
            }
        });
    }

    public LiveData<Resource<String>> listTypeForAPP(PatrolMarkerBean patrolMarkerBean) {
        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                // The marker bean is passed as the request argument without conversion.
                return mService.listTypeForAPP(patrolMarkerBean);
            }
        });
    }

    /**
     * 通知发布 权限
     */

    public LiveData<Resource<String>> getFarmLandList(Map<String, Object> params) {
        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                return mService.getFarmLandList(params);
            }
        });
    }

    //发布通知
    public LiveData<Resource<String>> publishPatrolSave(PublishPatrolBean patrolBean) {
        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                // Publishing takes a PublishPatrolBean, a different type from the PatrolSaveBean
                // used by the save methods.
                return mService.publishPatrolSave(patrolBean);
            }
        });
    }

    //查询监测应急方案关联地块-APP
    public LiveData<Resource<String>> programmeDataById(Map<String, Object> params) {

        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                return mService.programmeDataById(params);
            }
        });
    }

    //获取图片拍照时间信息
    public LiveData<Resource<String>> getImageDate(ImageDateQuestBean imageDateQuestBean) {

        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                return mService.getImageDate(imageDateQuestBean);
            }
        });
    }

    //获取列表
    public LiveData<Resource<String>> getLandList(PatrolListBean v) {

        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                // The PatrolListBean is passed straight through, so any filter fields it carries
                // are the caller's to set.
                return mService.getLandList(v);
            }
        });
    }

    public LiveData<Resource<String>> findUserType() {

        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                return mService.findUserType();
            }
        });
    }

    public LiveData<Resource<String>> deletePatrol() {

        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                // Called with no arguments, and the service method it reaches takes none either.
                return mService.deletePatrol();
            }
        });
    }

    public LiveData<Resource<String>> agrometeoDisasterForecastList(Map<String, Object> map) {

        return RequestUtil.getResourceLiveData(new Function<String>() {
            @Override
            public LiveData<ApiResponse<String>> apply() {
                // Last of the map-parameter queries; like the rest, it returns its payload as a
                // raw String.
                return mService.agrometeoDisasterForecastList(map);
            }
        });
    }

}

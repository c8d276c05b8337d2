/*
 * Declares the contract for server dictionary switches, SDK tokens, menus and user queries. Most
 * methods return LiveData that delivers its value later, so callers must observe it. Only
 * isEnableRedPackage and isEnableSoilState answer at once, and DictManagerImpl serves them from
 * whatever the matching asynchronous query last stored. Results wrapped in Resource keep their
 * loading, success and error states. Plain LiveData results are already reduced to a single value,
 * with the implementation's defaults applied.
 */
package com.solviza.util.dict;

import androidx.lifecycle.LiveData;

import com.solviza.argc.http.Resource;
import com.solviza.bean.MapServMenuJson;
import com.solviza.bean.NewMapperUser;
import com.solviza.bean.SecondaryPageBean;
import com.solviza.bean.SecondaryPageBeanCompat;
import com.solviza.bean.UserCharacteristics;
import com.solviza.bean.UserRoleBean;

import java.util.List;

/**
 * querySwitchByType treats a dict as on only when its code is exactly "1", while the typed boolean
 * queries parse the content field instead.
 */
public interface DictManager {
    /**
     * 是否开启红包功能
     */
    LiveData<Boolean> queryEnableRedPackage();

    /**
     * 是否开启土壤表格
     */
    LiveData<Boolean> queryEnableSoilState();

    /**
     * 根据type，查询相应的dict内容
     */
    LiveData<String> queryByType(String type);

    /**
     * 根据type查询开关状态（dict的code为1时开启）
     */
    LiveData<Boolean> querySwitchByType(String type);

    /**
     * 获取sentry dns
     */
    LiveData<String> querySentryDns();

    /**
     * 查询用户身份类型
     */
    LiveData<Resource<UserCharacteristics>> queryUserType();

    /**
     * 是否开启红包功能（同步）
     */
    boolean isEnableRedPackage();

    /**
     * 是否开启土壤表格（同步）
     */
    boolean isEnableSoilState();

    /**
     * 获取iotSdk token
     */
    LiveData<Resource<String>> obtainIotSdkTokenX();

    /**
     * 获取iotSdk token
     */
    LiveData<String> obtainIotSdkToken();

    /**
     * 获取诊断-监控SdkToken
     */
    LiveData<String> obtainMonitorSdkToken();

    /**
     * 获取更多的列表信息
     */
    LiveData<List<SecondaryPageBean>> obtainMoreFuncInfo();

    /**
     * 是否显示会员入口
     */
    LiveData<Resource<Boolean>> isShowMembershipEntry();

    /**
     * 是否显示会员等级
     */
    LiveData<Resource<Boolean>> isShowMembershipLevel();

    /**
     * 查询农场是否开启iot功能
     *
     * @param farmId 农场ID
     */
    LiveData<Resource<String>> farmIot(String farmId);

    /**
     * 开启土地分析
     */
    LiveData<Boolean> queryLandAnalysisSwitch();

    /**
     * 获取邀请码
     */
    LiveData<Resource<NewMapperUser>> getNewMapperUser();

    /**
     * 查询农服APP菜单接口
     */
    LiveData<Resource<List<SecondaryPageBeanCompat>>> getUserAppMenu(MapServMenuJson mapServMenuJson);

    /**
     * 查询用户角色
     */
    LiveData<Resource<UserRoleBean>> getUserRole();
}

/*
 * Holds the signed-in user's role and the server's menu list in static fields, and answers
 * feature-visibility questions from them. getUserRole fetches the role for the stored user id,
 * caches it, and writes a planting-tag preference derived from it. The is* checks read the cached
 * role's code. The find/show* checks look up menu entries in httpMenuList by menuId and test
 * showStatus. Until a role or menu list is loaded, or after clearData, the checks return their
 * defaults: isNormal is true and the others are false.
 */
package com.solviza.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.Debug;
import com.solviza.WalleChannelReaderCompat;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.base.manager.SPUtil;
import com.solviza.bean.SecondaryPageBean;
import com.solviza.bean.UserRoleBean;
import com.solviza.repository.UserRoleRepository;
import com.solviza.repository.base.BaseRemoteResource;

import java.util.List;

public class UserRoleManager {

    /**
     * Set only by a successful getUserRole response and read by every role check, so those checks
     * reflect the last fetch.
     */
    private static UserRoleBean userRoleBean;
    /**
     * Public and filled outside this class; a null list is handled as empty by all the menu
     * lookups below.
     */
    public static List<SecondaryPageBean> httpMenuList;

    /**
     * Resets both caches, so until the next load isNormal returns true and every menu switch
     * returns false.
     */
    public static void clearData() {
        userRoleBean = null;
        httpMenuList = null;
    }

    public static UserRoleBean obtainUserRoleBean() {
        return userRoleBean;
    }

    /**
     * 获取用户角色
     *
     * @return LiveData
     */
    public static LiveData<Resource<UserRoleBean>> getUserRole() {
        UserRoleRepository repository = new UserRoleRepository();
        String userId = UserManager.getInstance().getUserId(Utils.getApp());
        // With no user id, no request is made and the caller gets a LiveData carrying an error
        // Resource instead.
        if (TextUtils.isEmpty(userId)) {
            MutableLiveData<Resource<UserRoleBean>> result = new MutableLiveData<>();
            result.postValue(Resource.error("获取角色信息失败(用户id为空)",null));
            return result;
        }

        // BaseRemoteResource drives the request through createCall and hands a received bean to
        // saveCallResult before exposing the result through asLiveData.
        return new BaseRemoteResource<UserRoleBean>() {
            @Override
            protected void saveCallResult(UserRoleBean bean) {
                // The bean must be stored before isFarmer runs, because isFarmer reads this field;
                // the preference is "1" for codes 1 and 2 and "0" otherwise.
                userRoleBean = bean;
                if (isFarmer()) {
                    SPUtil.setParam(Utils.getApp(), "key_user_plantingtag", "1");
                } else {
                    SPUtil.setParam(Utils.getApp(), "key_user_plantingtag", "0");
                }

                // The parent implementation runs after the cache and preference are updated.
                super.saveCallResult(bean);
            }

            @NonNull
            @Override
            protected LiveData<ApiResponse<UserRoleBean>> createCall() {
                return repository.getUserRole(userId);
            }
        }.asLiveData();
    }

    /**
     * Returns null, not a default code, when no role has been loaded.
     */
    public static Integer getUserRoleType() {
        if (userRoleBean != null) {
            return userRoleBean.getCode();
        }
        return null;
    }

    public static boolean isNormal() {
        // A missing role counts as normal, so a user with an unloaded role sees the code-3
        // behaviour.
        return userRoleBean == null || userRoleBean.getCode() == 3;
    }

    public static boolean isBusiness() {
        return userRoleBean != null && (userRoleBean.getCode() == 1);
    }

    public static boolean isFarmer() {
        // Code 1 satisfies both isBusiness and isFarmer.
        return userRoleBean != null && (userRoleBean.getCode() == 2 || userRoleBean.getCode() == 1);
    }

    public static boolean isStq() {
        // Both conditions must hold: menu switch "8" is shown and evvilorFarmer is 1.
        return UserRoleManager.findFuncSwitchByCmd("8") && userRoleBean != null && userRoleBean.evvilorFarmer == 1;
    }

    public static boolean findFuncSwitchByCmd(String cmd) {
        // Matches by string: "" + cmd turns a null cmd into "null". In debug builds cmd "11" is
        // always true; otherwise the first entry whose menuId equals cmd decides. For example,
        // menuId "8" with showStatus 1 gives true, and no match gives false.
        Optional<SecondaryPageBean> optional = Stream.ofNullable(UserRoleManager.httpMenuList)
                .filter(bean -> ObjectUtils.equals("" + cmd, bean.menuId))
                .findFirst();
        //调试的时候有显示
        return (Debug.debug() && "11".equals(cmd)) ? true : (optional.isPresent() && optional.get() != null ?
                optional.get().showStatus == Integer.parseInt("1") : false);
    }

    public static SecondaryPageBean findFuncBeanByCmd(String cmd) {
        // Returns the first entry with a matching menuId, or null if there is none or the list is
        // null.
        Optional<SecondaryPageBean> optional = Stream.ofNullable(UserRoleManager.httpMenuList)
                .filter(bean -> ObjectUtils.equals("" + cmd, bean.menuId))
                .findFirst();

        if (optional.isPresent()) {
            return optional.get();
        }
        return null;
    }

    public static boolean showLwzb() {

        // Only the first entry with menuId "3" is checked; later duplicates are ignored.
        if (ObjectUtils.isNotEmpty(httpMenuList)) {
            for (int i = 0; i < httpMenuList.size(); i++) {
                if (ObjectUtils.equals("3", httpMenuList.get(i).menuId)) {
                    return httpMenuList.get(i).showStatus == Integer.parseInt("1");
                }
            }
        }
        return false;
    }

    public static boolean showNojiDidi() {

        Optional<SecondaryPageBean> optional = Stream.ofNullable(UserRoleManager.httpMenuList)
                .filter(bean -> ObjectUtils.equals("6", bean.menuId))
                .findFirst();
        if (optional.isPresent() && optional.get() != null) {
            // Menu "6" must be shown and UserManager.isShowPlanOrder must also be set.
            return optional.get().showStatus == Integer.parseInt("1") && UserManager.isShowPlanOrder;
        }
        return false;

    }

    public static boolean showLoan() {
        // The channel is read on every call, with "uat" as the fallback.
        String channelName = WalleChannelReaderCompat.getChannel(Utils.getApp(), "uat");

        // For the two excluded channel names this returns false whatever the menu says; otherwise
        // the first menuId "4" entry decides.
        if (!"douyin".equals(channelName) && !"kuaishou".equals(channelName)) {//去除抖音可见，直接隐藏
            if (ObjectUtils.isNotEmpty(httpMenuList)) {
                for (int i = 0; i < httpMenuList.size(); i++) {
                    if (ObjectUtils.equals("4", httpMenuList.get(i).menuId)) {
                        return httpMenuList.get(i).showStatus == Integer.parseInt("1");
                    }
                }
            }
        }
        return false;
    }

    public static boolean showPostalLoan() {
        String channelName = WalleChannelReaderCompat.getChannel(Utils.getApp(), "uat");

        // Same channel exclusion as showLoan, but keyed on menuId "5".
        if (!"douyin".equals(channelName) && !"kuaishou".equals(channelName)) {//去除抖音可见，直接隐藏
            if (ObjectUtils.isNotEmpty(httpMenuList)) {
                for (int i = 0; i < httpMenuList.size(); i++) {
                    if (ObjectUtils.equals("5", httpMenuList.get(i).menuId)) {
                        return httpMenuList.get(i).showStatus == Integer.parseInt("1");
                    }
                }
            }
        }
        return false;
    }

    public interface SimpleCallback {
        void onStart();

        void onSuccess();

        void onFailed();
    }
}

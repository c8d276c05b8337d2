/*
 * Adds account-binding and profile calls to the login view model. Each public method passes its
 * argument to the inherited mLoginRepository and hands the returned request to one of the public
 * SingleResourceLiveData fields, which the UI observes for the outcome.
 */
package com.solviza.vm;

import com.solviza.bean.User;
import com.solviza.bean.UserGrade;
import com.solviza.util.SingleResourceLiveData;

/**
 * 适配用户授权认证
 */
public class LoginViewModelCompat extends LoginViewModel {

    /* 查询用户是否授权微信 */
    public SingleResourceLiveData<User> queryWechat = new SingleResourceLiveData<>();

    /* 授权 */
    public SingleResourceLiveData<User> bindWechat = new SingleResourceLiveData<>();

    /* 取消绑定微信 */
    public SingleResourceLiveData<Object> ubBindWechat = new SingleResourceLiveData<>();

    /* 修改生日 */
    public SingleResourceLiveData<Boolean> birthdayLiveData = new SingleResourceLiveData<>();

    /* 修改 性别 */
    public SingleResourceLiveData<Boolean> sexLiveData = new SingleResourceLiveData<>();

    /* 获取用户的会员等级 */
    public SingleResourceLiveData<UserGrade> userGradeLiveData = new SingleResourceLiveData<>();

    public LoginViewModelCompat() {
        super();
    }

    @Override
    public void reSetup() {
        super.reSetup();
        // Set after super.reSetup() so that this subclass always ends the reset with the flag off,
        // whatever the parent assigned to it.
        this.mAutoRunDefaultAppSelectTrigger = false;
    }

    /**
     * Issues the same user-grade request as obtainUserGrade, into the same userGradeLiveData.
     */
    public void activeObtainUserGrade() {
        userGradeLiveData.setResourceSource(mLoginRepository.userGrade());
    }

    public void bindingWechat(User user) {
        bindWechat.setResourceSource(mLoginRepository.bindingWechat(user));
    }

    public void obtainUserGrade() {
        userGradeLiveData.setResourceSource(mLoginRepository.userGrade());
    }

    public void queryWechat() {
        queryWechat.setResourceSource(mLoginRepository.queryWechatByUserId());
    }

    public void unBindingWechat(String wechatId) {
        // The wechatId is passed on unchanged, and the reply arrives in ubBindWechat typed only as
        // Object.
        ubBindWechat.setResourceSource(mLoginRepository.unBindingWechat(wechatId));
    }

    public void updateUserBir(String birthday) {
        birthdayLiveData.setResourceSource(mLoginRepository.updateUserBir(birthday));
    }

    public void updateUserGender(String gender) {
        sexLiveData.setResourceSource(mLoginRepository.updateUserGender(gender));
    }

}

/*
 * Exposes agronomist and message data through trigger-driven LiveData chains. Each query method
 * writes a value into a trigger, a switchMap built in the constructor turns that value into a new
 * repository call, and the matching getter returns the result. It starts a lookup of the
 * agronomist bound to the stored user's invite code as soon as it is created. Unread counts and
 * read marks go through SingleResourceLiveData holders that are given a new repository source on
 * each call.
 */
package com.solviza.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.solviza.argc.http.Resource;
import com.solviza.bean.AgronomistInfo;
import com.solviza.bean.MyOrderNumBean;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.solviza.repository.AgronomistInfoRepository;
import com.solviza.repository.MessageRepository;
import com.solviza.util.SingleResourceLiveData;

public class AgronomistInfoViewModel extends AndroidViewModel {

    private MutableLiveData<String> addInputCodeLiveData=new MutableLiveData<>();
    private final LiveData<Resource<Integer>> addCodeResult;

    private final LiveData<Resource<Integer>> userUnReadNumLiveData;
    private MutableLiveData<Long> mGetUserUnReadNum = new MutableLiveData<>();

    private final LiveData<Resource<AgronomistInfo>> agronomistInfoResult;
    private final MutableLiveData<String> inviteCodeTrigger = new MutableLiveData<>();

    // 触发查询意向订单开关状态
    private final MutableLiveData<Void> mIntentionOrderSwitchTrigger = new MutableLiveData<>();

    public SingleResourceLiveData<Integer> mCountServiceRecordUnReadLiveData = new SingleResourceLiveData<>();
    public SingleResourceLiveData<MyOrderNumBean> mCountOrderRecordUnReadLiveData = new SingleResourceLiveData<>();
    public SingleResourceLiveData<Object> mReadServiceRecordLiveData = new SingleResourceLiveData<>();

    private final AgronomistInfoRepository repository = new AgronomistInfoRepository();
    private final MessageRepository mMessageRepository = new MessageRepository();


    public AgronomistInfoViewModel(@NonNull Application application) {
        super(application);

        // Each code set through addInputCode causes a new repository.addCode call, and only the
        // newest call's result is forwarded.
        addCodeResult =Transformations.switchMap(
                addInputCodeLiveData,
                repository::addCode
        );

        userUnReadNumLiveData = Transformations.switchMap(
                mGetUserUnReadNum,
                input -> mMessageRepository.queryUserUnReadNum()
        );

        agronomistInfoResult = Transformations.switchMap(
                inviteCodeTrigger,
                inviteCode-> {
                    // A null or empty invite code skips the network lookup and yields an error
                    // resource with an empty message.
                    if (!TextUtils.isEmpty(inviteCode)) {
                        return repository.queryAgronomistByInviteCode(inviteCode);
                    }
                    MutableLiveData<Resource<AgronomistInfo>> result = new MutableLiveData<>();
                    result.postValue(Resource.error("", (AgronomistInfo) null));
                    return result;
                }
        );

        // This has to run after super so that getApplication can read the stored user; the posted
        // code is picked up once agronomistInfoResult is observed.
        querySmartUserByLocateCode();

        // The final field is declared further down but is assigned here in the constructor, which
        // Java allows.
        mIntentionOrderStitchResult = Transformations.switchMap(
                mIntentionOrderSwitchTrigger,
                input -> repository.queryIntentionOrderSwitchStatus()
        );
    }

    public void queryUserUnReadNum(){
        // The time is only a trigger value that the query lambda ignores; postValue lets this
        // method run from any thread.
        mGetUserUnReadNum.postValue(System.currentTimeMillis());
    }

    /**
     *  查询消息列表未读数
     */
    public void queryCountServiceRecordUnRead() {
        // Each call hands the holder a new countServiceRecordUnRead request.
        mCountServiceRecordUnReadLiveData.setResourceSource(
                mMessageRepository.countServiceRecordUnRead()
        );
    }

    /**
     *  查询订单消息同列表 未读数
     */
    public void queryCountOrderUnRead() {
        // TODO
    }

    /**
     *  已读服务记录消息
     */
    public void readServiceRecordLiveData() {
        mReadServiceRecordLiveData.setResourceSource(mMessageRepository.readServiceRecord());
    }

    /**
     * 获取农户定位邀请码
     */
    public String getLocateInviteCode(){
        // Gives the invite code of the user held by UserManager, or null when no user is stored;
        // the lookup turns null into an error.
        User user = UserManager.getInstance().getUser(getApplication());
        if (user != null){
           return user.getInviteCode();
        }else{
            return null;
        }
    }

    /**
     * 设置农户输入的邀请码
     */
    public void addInputCode(String inputCode){
        // Unlike the other triggers, this uses setValue, so it must run on the main thread; the
        // stored value is also what getInputCode reads back.
        addInputCodeLiveData.setValue(inputCode);
    }

    public LiveData<Resource<Integer>> getAddCodeResult(){
        return addCodeResult;
    }

    /**
     * 通过邀请码查询 农学人员信息
     */
    public void querySmartUserByCode(String inviteCode){
        inviteCodeTrigger.postValue(inviteCode);
    }

    /**
     * 通过定位邀请码查询 农学人员信息
     */
    public void querySmartUserByLocateCode(){
        querySmartUserByCode(getLocateInviteCode());
    }

    public LiveData<Resource<AgronomistInfo>> getAgronomistInfoResult() {
        return agronomistInfoResult;
    }

    /**
     * 获取农户输入的邀请码
     */
    public String getInputCode(){
        // Returns the last code passed to addInputCode, or null before the first call.
        return addInputCodeLiveData.getValue();
    }

    public LiveData<Resource<Integer>> getUserUnReadNumLiveData(){
        return userUnReadNumLiveData;
    }

    private final LiveData<Resource<Boolean>> mIntentionOrderStitchResult;

    public void queryIntentionOrderStatus(){
    }

    public LiveData<Resource<Boolean>> getIntentionOrderStitchResult() {
        return mIntentionOrderStitchResult;
    }
}

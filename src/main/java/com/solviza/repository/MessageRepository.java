/*
 * Gathers the app's message and notification requests to MessageService, each exposed as LiveData
 * of Resource. Every method creates an anonymous BaseRemoteResource whose createCall makes the
 * request, then returns asLiveData; only queryCommonMessageByPage overrides further hooks. Most
 * paged lists reuse one queryMessageByPage endpoint and differ only in a fixed type string. Other
 * methods mark messages read, count unread items, or load home-page summaries, warnings and
 * broadcasts. Arguments are captured by the anonymous classes and read when createCall runs. The
 * home broadcast and scroll-bar queries prefer the saved home farm over the arguments they are
 * given.
 */
package com.solviza.repository;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.ArcOptions;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.Debug;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.http.Resource;
import com.solviza.bean.HomeMessageType;
import com.solviza.bean.HomeMsg;
import com.solviza.bean.MapperListBean;
import com.solviza.bean.MessageKindListBean;
import com.solviza.bean.MessageList;
import com.solviza.bean.MyOrderNumBean;
import com.solviza.bean.UserRoleBean;
import com.solviza.bean.WarningData;
import com.solviza.bean.farm.HomeFarmExt;
import com.solviza.bean.servrecord.ServRecordList;
import com.solviza.bean.servrecord.ServRecordReq;
import com.solviza.manager.UserManager;
import com.solviza.repository.base.BaseRemoteResource;
import com.solviza.service.MessageService;

import java.util.List;
import java.util.Map;

public class MessageRepository {

    /**
     * Service proxy from ApiCenter, set once in the constructor and used by every request below.
     */
    private MessageService mService;

    public MessageRepository() {
        mService = ApiCenter.getInstance().getService(MessageService.class);
    }

    /**
     * Generic paged query where the caller supplies the type string. The service takes the type
     * first and the page second, the reverse of this method's parameter order.
     */
    public LiveData<Resource<MessageList>> queryMessageByPage(int page, String types){
        return new BaseRemoteResource<MessageList>(){

            @NonNull
            @Override
            protected LiveData<ApiResponse<MessageList>> createCall() {
                return mService.queryMessageByPage(types,page);
            }
        }.asLiveData();
    }

    /**
     * Fixed to the "article" type. The type-specific queries below follow the same shape, each
     * with its own type string.
     */
    public LiveData<Resource<MessageList>> queryArticleMessageByPage(int page){
        return new BaseRemoteResource<MessageList>(){

            @NonNull
            @Override
            protected LiveData<ApiResponse<MessageList>> createCall() {
                return mService.queryMessageByPage("article",page);
            }
        }.asLiveData();
    }

    /**
     * 获取田间巡检消息
     */
    public LiveData<Resource<MessageList>> queryFarmProgramMessageByPage(int page){
        new ArcOptions();
        return new BaseRemoteResource<MessageList>(){

            @NonNull
            @Override
            protected LiveData<ApiResponse<MessageList>> createCall() {
                return mService.queryMessageByPage("farmProgram", page);
            }
        }.asLiveData();
    }

    public LiveData<Resource<MessageList>> queryLandRemoteMessageByPage(int page){
        return new BaseRemoteResource<MessageList>(){

            @NonNull
            @Override
            protected LiveData<ApiResponse<MessageList>> createCall() {
                return mService.queryMessageByPage("remote",page);
            }
        }.asLiveData();
    }

    /**
     * 查询作物风险包和风险告警
     */
    public LiveData<Resource<MessageList>> queryCropInjuryMessageByPage(){
        return new BaseRemoteResource<MessageList>(){

            @NonNull
            @Override
            protected LiveData<ApiResponse<MessageList>> createCall() {
                // Takes no page and always asks for page 1 of "realTimeWarning". It uses the
                // three-argument overload, passing a comma-separated filter of two values as the
                // second argument.
                return mService.queryMessageByPage("realTimeWarning","freeze_injury,late_spring_coldness",1);
            }
        }.asLiveData();
    }

    /**
     * 查询关注地块预警
     */
    public LiveData<Resource<MessageList>> queryWatchLandMessageByPage(int page){
        return new BaseRemoteResource<MessageList>(){

            @NonNull
            @Override
            protected LiveData<ApiResponse<MessageList>> createCall() {
                return mService.queryMessageByPage("watchLand",page);
            }
        }.asLiveData();
    }

    /**
     * 查询远程作业异常预警
     */
    public LiveData<Resource<MessageList>> queryRemoteExceptionMessageByPage(int page){
        return new BaseRemoteResource<MessageList>(){

            @NonNull
            @Override
            protected LiveData<ApiResponse<MessageList>> createCall() {
                return mService.queryMessageByPage("remote_exception",page);
            }
        }.asLiveData();
    }

    /**
     * 查询天气预警
     */
    public LiveData<Resource<MessageList>> queryWeatherWarnMessageByPage(int page){
        return new BaseRemoteResource<MessageList>(){

            @NonNull
            @Override
            protected LiveData<ApiResponse<MessageList>> createCall() {
                // Same "realTimeWarning" type as queryCropInjuryMessageByPage, but with no filter
                // argument and with a page chosen by the caller.
                return mService.queryMessageByPage("realTimeWarning",page);
            }
        }.asLiveData();
    }

    /**
     * 查询降雨风险
     */
    public LiveData<Resource<MessageList>> queryRainFallMessageByPage(int page){
        return new BaseRemoteResource<MessageList>(){

            @NonNull
            @Override
            protected LiveData<ApiResponse<MessageList>> createCall() {
                return mService.queryMessageByPage("shortRain",page);
            }
        }.asLiveData();
    }

    /**
     * 按类型查询通用消息
     */
    public LiveData<Resource<MessageList>> queryCommonMessageByPage(String type,int page){
        // Uses its own queryCommonMessageByPage endpoint rather than queryMessageByPage. It is the
        // only request here that also overrides saveCallResult and loadFromDb.
        return new BaseRemoteResource<MessageList>(){

            @NonNull
            @Override
            protected LiveData<ApiResponse<MessageList>> createCall() {
                return mService.queryCommonMessageByPage(type, page);
            }

            @Override
            protected void saveCallResult(@NonNull MessageList item) {
                if(ApiCenter.debug){
                    ObjectUtils.isEmpty(item);
                }
                // Delegating to super keeps whatever the base class does with a fetched result.
                super.saveCallResult(item);
            }

            @NonNull
            @Override
            protected LiveData<MessageList> loadFromDb() {
                // Returns the base class's source unchanged, so local loading behaves as it does
                // for the other requests.
                return super.loadFromDb();
            }
        }.asLiveData();
    }

    /**
     * 获取农户秀
     */
    public LiveData<Resource<MessageList>> queryFarmerShowMessageByPage(int page){
        return new BaseRemoteResource<MessageList>(){

            @NonNull
            @Override
            protected LiveData<ApiResponse<MessageList>> createCall() {
                return mService.queryMessageByPage("farmerShowNew", page);
            }
        }.asLiveData();
    }

    /**
     * 查询农事服务记录
     */
    public LiveData<Resource<ServRecordList>> queryServRecordByPage(ServRecordReq info){
        return new BaseRemoteResource<ServRecordList>(){

            @NonNull
            @Override
            protected LiveData<ApiResponse<ServRecordList>> createCall() {
                // Serializing the request bean and parsing it back yields a JSONObject whose inner
                // map holds one entry per serialized field. By default fastjson leaves null fields
                // out, so unset fields are not sent. This runs inside createCall, so it reads the
                // bean's fields as they are when the request is made.
                JSONObject object = JSON.parseObject(JSON.toJSONString(info));
                Map<String, Object> innerMap = object.getInnerMap();
                return mService.queryServRecordByPage(innerMap);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Integer>> readMessageByMessageId(String messageId) {
        return new BaseRemoteResource<Integer>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Integer>> createCall() {
                // TextUtils.isEmpty is true for both null and "", so a missing id calls the
                // no-argument readMessage overload; any other id reads that one message.
                if(TextUtils.isEmpty(messageId)){
                    return mService.readMessage();
                }else{
                    return mService.readMessage(messageId);
                }
            }
        }.asLiveData();
    }

    public LiveData<Resource<Boolean>> updateMessageToReaded(String messageId) {
        return new BaseRemoteResource<Boolean>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Boolean>> createCall() {
                // Unlike readMessageByMessageId, this passes the id straight to updateReaded with
                // no empty check.
                return mService.updateReaded(messageId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Boolean>> updateAllReadedByType(String type){
        return new BaseRemoteResource<Boolean>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Boolean>> createCall() {
                // Marks every message of the given type read in one request.
                return mService.updateAllReadedByType(type);
            }
        }.asLiveData();
    }

    public LiveData<Resource<UserRoleBean>> getUserRoleBean(String userId){
        return new BaseRemoteResource<UserRoleBean>(){

            @NonNull
            @Override
            protected LiveData<ApiResponse<UserRoleBean>> createCall() {
                return mService.getUserRole(userId);
            }
        }.asLiveData();
    }

    /**
     * 查询首页message摘要
     */
    public LiveData<Resource<List<HomeMessageType>>> getHomeMessageData(){
        return new BaseRemoteResource<List<HomeMessageType>>(){

            @NonNull
            @Override
            protected LiveData<ApiResponse<List<HomeMessageType>>> createCall() {
                return mService.getHomePageData();
            }
        }.asLiveData();
    }

    /**
     * Returns a single unread count for the home page from its own endpoint, separate from the one
     * queryUserUnReadNum calls.
     */
    public LiveData<Resource<Integer>> getHomeUnreadMessageData(){
        return new BaseRemoteResource<Integer>(){

            @NonNull
            @Override
            protected LiveData<ApiResponse<Integer>> createCall() {
                return mService.getHomeUnreadMessage();
            }
        }.asLiveData();
    }

    /**
     * 获取首页预警
     */
    public LiveData<Resource<WarningData>> getHomeWarning(String farmId, double lat, double lng){
        // Sends the farm id and coordinates as given, with none of the home-farm substitution done
        // by getHomeBroadcast and listHomeMsg.
        return new BaseRemoteResource<WarningData>(){

            @NonNull
            @Override
            protected LiveData<ApiResponse<WarningData>> createCall() {
                return mService.getHomeWarningData(farmId, lat, lng);
            }
        }.asLiveData();
    }

    /**
     * 获取首页播报
     */
    public LiveData<Resource<String>> getHomeBroadcast(HomeFarmExt homeFarmExt, String farmId, String regionCode, double lat, double lng){
        return new BaseRemoteResource<String>(){

            @NonNull
            @Override
            protected LiveData<ApiResponse<String>> createCall() {

                // A non-null homeFarmExt replaces all four of the other arguments: its id,
                // regionCode, lat and lng are sent and the passed farmId, regionCode, lat and lng
                // are ignored. The log line is written only when Debug.debug() is true.
                if(homeFarmExt!=null){
                    if(Debug.debug()){
                        Log.i("首页天气"," 语音播报命中[3]");
                    }
                    return mService.getHomeBroadcast(homeFarmExt.id,homeFarmExt.regionCode,homeFarmExt.lat,homeFarmExt.lng);
                }else{
                    // Without homeFarmExt, the caller's farm id, region and coordinates are sent
                    // as given.
                    return mService.getHomeBroadcast(farmId,regionCode,lat,lng);
                }
            }
        }.asLiveData();
    }

    public LiveData<Resource<Integer>> countServiceRecordUnRead() {
        return new BaseRemoteResource<Integer>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Integer>> createCall() {
                return mService.countServiceRecordUnRead();
            }
        }.asLiveData();
    }

    public LiveData<Resource<MyOrderNumBean>> countOrderRecordUnRead() {
        return new BaseRemoteResource<MyOrderNumBean>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<MyOrderNumBean>> createCall() {
                return mService.countOrderRecordUnRead();
            }
        }.asLiveData();
    }

    /**
     * The result is typed as Object, so no specific bean shape is expected from the response.
     */
    public LiveData<Resource<Object>> readServiceRecord() {
        return new BaseRemoteResource<Object>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<Object>> createCall() {
                return mService.readServiceRecord();
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<MessageKindListBean>>> getHomeMessageKindData() {
        return new BaseRemoteResource<List<MessageKindListBean>>() {
            @NonNull
            @Override
            protected LiveData<ApiResponse<List<MessageKindListBean>>> createCall() {
                return mService.getHomeMessageKindData();
            }
        }.asLiveData();
    }

    /**
     * 获取首页滚动条
     */
    public LiveData<Resource<List<HomeMsg>>> listHomeMsg(double lat, double lng, String regionCode){
        return new BaseRemoteResource<List<HomeMsg>>(){

            @NonNull
            @Override
            protected LiveData<ApiResponse<List<HomeMsg>>> createCall() {
                // The home farm is read from UserManager when createCall runs, not when
                // listHomeMsg is called.
                Farm homeFarmExt = UserManager.getInstance().getHomeFarmExt();
                // When a home farm exists, its lat, lng and regionCode replace the arguments;
                // otherwise the arguments are sent in the service's lat, lng, regionCode order.
                if(homeFarmExt!=null){
                    if(Debug.debug()){
                        Log.i("首页天气"," 首页消息滚动条[4]");
                    }
                    return mService.listHomeMsg(homeFarmExt.lat,homeFarmExt.lng,homeFarmExt.regionCode);
                }else{
                    return mService.listHomeMsg(lat,lng,regionCode);
                }
            }
        }.asLiveData();
    }

    /**
     * 获取用户未读消息数量
     */
    public LiveData<Resource<Integer>> queryUserUnReadNum(){
        return new BaseRemoteResource<Integer>(){

            @NonNull
            @Override
            protected LiveData<ApiResponse<Integer>> createCall() {
                return mService.queryUserUnReadNum();
            }
        }.asLiveData();
    }

    /**
     * 是否关闭服务消息通知
     */
    public LiveData<Resource<Integer>> QueryServiceNotificationSwitch(String status){
        // Sends status to the serviceNotificationSwitch endpoint and hands back its Integer
        // result.
        return new BaseRemoteResource<Integer>(){

            @NonNull
            @Override
            protected LiveData<ApiResponse<Integer>> createCall() {
                return mService.serviceNotificationSwitch(status);
            }
        }.asLiveData();
    }

    /**
     * Fetches the DataDTO list of MapperListBean through the message service rather than through
     * MapperService.
     */
    public LiveData<Resource<List<MapperListBean.DataDTO>>> getMapperListData(){
        return new BaseRemoteResource<List<MapperListBean.DataDTO>>(){

            @NonNull
            @Override
            protected LiveData<ApiResponse<List<MapperListBean.DataDTO>>> createCall() {
                return mService.getMapperListData();
            }
        }.asLiveData();
    }
}

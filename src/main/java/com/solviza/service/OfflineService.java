package com.solviza.service;

import android.app.IntentService;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.NetworkUtils;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.ApiResponse;
import com.solviza.bean.WatchLandConverBean;
import com.solviza.bean.WatchLandConverGroup;
import com.solviza.database.DBLandHelper;
import com.solviza.database.DBLandManager;
import com.solviza.event.RefreshWatchLandEvent;
import com.solviza.manager.UserManager;
import com.solviza.util.AppBitmapUtils;
import com.solviza.util.BasicCallback;
import com.solviza.util.FileTypeUtils;
import com.solviza.util.UploadFileTask;
import com.solviza.util.UploadListenerHelper;
import com.solviza.util.oss.ResURLGenerator;
import com.solviza.util.oss.ResourceType;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * IntentService queues intents and runs onHandleIntent for them one at a time on a worker thread.
 * The uploads themselves are enqueued asynchronously, so their callbacks can still run after the
 * service has stopped itself.
 */
public class OfflineService extends IntentService {
    public static final String TAG = "OfflineService";
    /**
     * Static, so the throttle is shared by every instance for as long as the process lives.
     */
    public static long lastUploadTime;
    /**
     * The throttle window is 10 s. Two intents 4 s apart mean the second does nothing; 12 s apart,
     * both run.
     */
    public static final long UPLOAD_TIME_INTERVAL = 10 * 1000;

    public OfflineService() {
        super("OfflineService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * 处理离线数据
     */
    private void dealOfflineData_watchLand() {
        dealOnlineData_watchLandConver();
    }

    /**
     * 处理联网数据，观察日志
     */
    private void dealOnlineData_watchLandConver() {
        // One child of the first group is handled per call. Each successful send deletes that row
        // and calls back in here, so rows go out one at a time until only recordings are left.
        List<WatchLandConverGroup> watchLandGroupList = DBLandManager.getInstance(this).queryPreUploadWatchLandConverGroupList("all");
        if (watchLandGroupList.size() > 0) {
            WatchLandConverGroup group = watchLandGroupList.get(0);
            if (group.getWatchLandRecordChildList() != null && group.getWatchLandRecordChildList().size() > 0) {
                WatchLandConverBean watchLandBean = group.getWatchLandRecordChildList().get(0);
                // A recording waits for its resend button on the record's screen, so the first row
                // without one is sent, and a recording does not hold up the rows after it.
                for (WatchLandConverBean child : group.getWatchLandRecordChildList()) {
                    if (TextUtils.isEmpty(child.getVoice())) {
                        watchLandBean = child;
                        break;
                    }
                }
                // Text wins over an image, and an image wins over a video. A row with none of the
                // three (only recordings are left) is neither sent nor deleted.
                if(!TextUtils.isEmpty(watchLandBean.getContent())){
                    // recordId is passed as both the remote and the native record id.
                    updateWatchLandToRequest(watchLandBean.getId(),watchLandBean.getRecordId(),watchLandBean.getRecordId(),
                            watchLandBean.getReplyTime(),watchLandBean.getContent(),null,null,null);
                }else if(!TextUtils.isEmpty(watchLandBean.getImg())){
                    getOss(watchLandBean.getId(),watchLandBean.getRecordId(),watchLandBean.getRecordId(),
                            watchLandBean.getImg(),watchLandBean.getReplyTime());
                }else if(!TextUtils.isEmpty(watchLandBean.getVideo())){
                    getOss(watchLandBean.getId(),watchLandBean.getRecordId(),watchLandBean.getRecordId(),
                            watchLandBean.getVideo(),watchLandBean.getReplyTime());
                }
            }
        }
    }

    /**
     * 清除离线服务和数据
     */
    private void deleleOfflineData() {
        // Drops the whole land.db and everything under the files directory, not only the rows that
        // failed.
        getApplicationContext().deleteDatabase("land.db");
        deleteFilesByDirectory(getApplicationContext().getFilesDir());
    }

    /**
     * 删除整个目录的文件
     *
     * @param directory 文件目录
     */
    private void deleteFilesByDirectory(File directory) {
        if (directory != null && directory.exists() && directory.isDirectory()) {
            int i = 0;
            for (File item : directory.listFiles()) {
                if (item.isDirectory()) {
                    // Recurses first, so nested directories are emptied before their parent is
                    // considered.
                    deleteFilesByDirectory(item);
                } else {
                    item.delete();
                }
                i++;
            }
            if (i == directory.listFiles().length) {
                directory.delete();
            }
        }
    }

    public void clearDB(){
        // Wipes all offline data if tabIslimit reports true for any one of the three tables, with
        // 100 as the argument.
        boolean watchlandState = DBLandManager.getInstance(this).tabIslimit("watchland", 100);
        boolean watchlandconverState = DBLandManager.getInstance(this).tabIslimit("watchland_conver", 100);
        boolean growlogState = DBLandManager.getInstance(this).tabIslimit("growlog", 100);
        if (watchlandState || watchlandconverState || growlogState) {
            deleleOfflineData();
        }
    }

    private void initDB() {
        /**
         * 初始化数据库
         */
        DBLandHelper dbLandHelper = new DBLandHelper(getApplicationContext());
        // onCreate is invoked explicitly on every handled intent, in addition to whatever
        // getReadableDatabase itself triggers.
        dbLandHelper.onCreate(dbLandHelper.getReadableDatabase());
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        boolean openNetwork = NetworkUtils.isConnected();
        Log.d("sssssss", "rrrrrr onHandleIntent BEGIN " + openNetwork + ",diff:" + Math.abs(System.currentTimeMillis() - lastUploadTime));

        // 时间间隔内防抖
        if (Math.abs(System.currentTimeMillis() - lastUploadTime) > UPLOAD_TIME_INTERVAL) {

            // Stamped before any work, so a pass that fails or finds nothing still blocks the next
            // one for the full interval.
            lastUploadTime = System.currentTimeMillis();

            // 初始化数据库
            initDB();

            // Only exceptions thrown synchronously land here. Errors inside the enqueued callbacks
            // are not caught by this block. Only a database that cannot be read is wiped; any other
            // failure, such as no logged-in user, keeps the pending rows for the next pass.
            try {
                dealOfflineData_watchLand();
            } catch (Exception e) {
                Log.d(TAG, "upload error!");
                e.printStackTrace();
                if (e instanceof SQLiteException)
                    deleleOfflineData();
            }

        }

    }

    /**
     * 图片和视频的OSS获取
     *
     * @param filePath
     * @param replyTime
     */
    public void getOss(String _id, String remoteRecordId, String nativeRecordId, String filePath, String replyTime) {
        String filePathSmall = "";
        // Images go through getNewImage with 100, and videos, of any type the record's screen
        // sends, are uploaded unchanged. Any other file returns without an upload, which leaves
        // the row pending and ends the chain.
        if (AppBitmapUtils.isImage(filePath)) {
            filePathSmall = AppBitmapUtils.getNewImage(filePath, 100);
        } else if (FileTypeUtils.isMediaType(filePath) == 1) {
            filePathSmall = filePath;
        }
        if (TextUtils.isEmpty(filePathSmall)) {
            return;
        }
        // onSuccess picks the image or video branch from objectKey's suffix. The generated key
        // must keep the file extension, or nothing is sent.
        String objectKey = ResURLGenerator.genResURL(ResourceType.TOUR_RECORD, filePathSmall);
        new UploadFileTask(filePathSmall, objectKey, new UploadFileTask.OnUploadListener() {
            @Override
            public void start() {
                UploadListenerHelper.onUploadStart(this);
            }

            @Override
            public void success(List successList) {
                UploadListenerHelper.onUploadSucceeded(this, successList);
            }

            // A failed upload leaves the row in place; it is retried only when a later intent
            // passes the throttle.
            @Override
            public void onFailure() {

            }

            @Override
            public void onProgress(long currentByte, long totalByte) {

            }

            @Override
            public void subSuccess(List errorList, String current) {
                UploadListenerHelper.onUploadFinished(this, errorList, current);
            }

            @Override
            public void onSuccess() {
                // An image key goes in the photo slot and a video key in the video slot. Content
                // and voice are sent as empty strings.
                if (AppBitmapUtils.isImage(objectKey)) {
                    updateWatchLandToRequest(_id, remoteRecordId, nativeRecordId, replyTime, "", objectKey, "",
                            null);
                } else if (FileTypeUtils.isMediaType(objectKey) == 1) {
                    updateWatchLandToRequest(_id, remoteRecordId, nativeRecordId, replyTime, "", "", "",
                            objectKey);
                }
            }
        }).execute();

    }

    /**
     * 更新观念日志到请求
     *
     * @param _id          数据库存储ID
     * @param remoteRecordId      留痕对应远程服务器ID
     * @param nativeRecordId      留痕对应本地服务器ID
     * @param replyTime    时间
     * @param content      内容
     * @param localPhoto   图片
     * @param localVoice   语音
     * @param localVideo   视频
     */
    private void updateWatchLandToRequest(String _id, String remoteRecordId, String nativeRecordId, String replyTime, String content, String localPhoto, String localVoice, String localVideo) {
        // nativeRecordId is not forwarded, and the voice duration is always 100. getUser must
        // return a user here, or this call throws.
        sendWatchLandMsg(_id, remoteRecordId, UserManager.getInstance().getUser(this).getUserId(), replyTime, content,
                localPhoto, localVoice, 100, localVideo);
    }

    /**
     * 发送留痕消息
     * @param recordId      留痕对应服务器ID
     * @param userId        农户id
     * @param replyTime     回复时间
     * @param content       内容
     * @param img           图片
     * @param voice         语音
     * @param video         视频
     */
    private void sendWatchLandMsg(String _id, String recordId, int userId, String replyTime, String content, String img, String voice,double voiceDruing, String video) {
        MapperService mapperService = ApiCenter.getInstance().getService(MapperService.class);
        SampleFarmService sampleFarmService = ApiCenter.getInstance().getService(SampleFarmService.class);
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("recordId", recordId);
        jsonObject.put("userId", userId);
        jsonObject.put("replyTime", replyTime);
        jsonObject.put("content", content);
        jsonObject.put("img", img);
        jsonObject.put("voice", voice);
        // Keys are sent exactly as written here, including voiceDruing.
        jsonObject.put("voiceDruing", voiceDruing);
        jsonObject.put("video", video);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSON.toJSONString(jsonObject));
        Call<ApiResponse<Object>> apiResponseCall = null;
        // A sample farm posts to SampleFarmService; every other farm posts to MapperService.
        if (UserManager.getInstance().farmIsSample()) {
            apiResponseCall = sampleFarmService.sendWatchLandRecordMsg(body);
        } else {
            apiResponseCall = mapperService.sendWatchLandRecordMsg(body);
        }
        // Only success is handled. On failure the row stays and the chain of uploads ends.
        apiResponseCall.enqueue(new BasicCallback<ApiResponse<Object>>() {
            @Override
            protected void onSuccess(Response<ApiResponse<Object>> response) {
                // 上传本条数据成功的，删除数据库保存的记录
                DBLandManager.getInstance(OfflineService.this).deleteWatchLandConverUploadFinishedById(
                        "watchland_conver", _id);
                // The event is posted after the row is deleted and before the next row starts
                // uploading.
                EventBus.getDefault().post(new RefreshWatchLandEvent());
                // 递归上传
                dealOnlineData_watchLandConver();
            }
        });
    }

}

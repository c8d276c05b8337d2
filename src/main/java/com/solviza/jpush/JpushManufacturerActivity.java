/*
 * Opens when a user taps a notification delivered through a phone maker's push channel. onCreate
 * hands off to handleOpenClick, which takes the JSON payload from the intent's data URI, or
 * failing that from the "JMessageExtra" extra. It reads the message id, channel type and extras,
 * routes the extras, reports the open to JPush and finishes. Routing sends the parsed bean
 * straight to JpushReceiver when MainActivity is in the stack and a token exists. Otherwise it
 * starts WelcomeActivity and leaves the bean in the memory cache under "jpushBean".
 */
package com.solviza.jpush;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.google.gson.Gson;
import com.solviza.activity.WelcomeActivity;
import com.solviza.main.MainActivity;
import com.solviza.manager.UserManager;

import org.json.JSONObject;

/**
 *
 * description： 厂商通道
 */
public class JpushManufacturerActivity extends Activity {

    private static final String TAG = "JpushManufacturer";

    private static final String KEY_MSGID = "msg_id";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";
    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";


    /**
     * Empty extras yield a null bean, which takes the WelcomeActivity path without caching
     * anything.
     */
    private void anasysisPushData(String data) {
        JpushBean jpushBean = null;
        if (!TextUtils.isEmpty(data)) {
            jpushBean = new Gson().fromJson(data, JpushBean.class);
        }
        // All three must hold: a bean, a live MainActivity to act on it and a non-empty login
        // token; parsePushBean is then called with true.
        if (jpushBean != null && ActivityUtils.isActivityExistsInStack(MainActivity.class) && !TextUtils.isEmpty(UserManager.getInstance().getToken(this))) {
            Log.d(TAG, "ttttt jpushBean has data!! && app is Running && token is valid");
            JpushReceiver.parsePushBean(this,jpushBean,true);
        } else {
            Log.d(TAG, "ttttt jpushBean no data!! or app is Running or token is invalid");
            Intent intent = new Intent(this, WelcomeActivity.class);            //自定义打开的界面
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if(jpushBean!=null){
                // The bean is parked in the in-memory cache so it outlives this short-lived
                // activity.
                CacheMemoryUtils.getInstance().put("jpushBean", jpushBean);
            }
            ActivityUtils.startActivity(intent);
        }
    }

    /**
     * 处理点击事件
     */
    private void handleOpenClick() {
        String data = null;
        if (getIntent().getData() != null) {
            Uri dataUri = getIntent().getData();
            data = dataUri.toString();
        }

        //获取厂商通道附带的jpush信息
        if (TextUtils.isEmpty(data) && getIntent().getExtras() != null) {
            // Checked only when the URI gave nothing.
            data = getIntent().getExtras().getString("JMessageExtra");
        }

        // With no payload at all, the activity closes without opening any screen or reporting a
        // click.
        if (TextUtils.isEmpty(data)) {
            finish();
            return;
        }

        Log.d(TAG, "ttttt user click data:" + data);
        try {
            JSONObject jsonObject = new JSONObject(data);
            String msgId = jsonObject.optString(KEY_MSGID);
            // A missing rom_type gives 0, narrowed to the byte that reportNotificationOpened
            // takes.
            byte which = (byte) jsonObject.optInt(KEY_WHICH_PUSH_SDK);
            // optString returns an empty string when n_extras is absent, which sends routing down
            // the WelcomeActivity path.
            String n_extras = jsonObject.optString(KEY_EXTRAS);
            //解析数据
            anasysisPushData(n_extras);
            // 上报点击事件
            JPushInterface.reportNotificationOpened(JpushManufacturerActivity.this, msgId, which);
        } catch (Exception e) {
            // Malformed JSON or any exception from routing lands here: the app opens at
            // WelcomeActivity and the click is not reported.
            Intent intent = new Intent(this, WelcomeActivity.class);            //自定义打开的界面
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(intent);
        }
        // Finishing in every case with a payload keeps this activity out of the back stack.
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleOpenClick();
    }

    /**
     * Maps a rom_type code to a channel name; codes not listed, such as 6, 7 or negatives, keep
     * the default "jpush".
     */
    private String getPushSDKName(byte type) {
        String name = "jpush";
        switch (type) {
            case 0://jpush
                name = "jpush";
                break;
            case 1://xiaomi
                name = "xiaomi";
                break;
            case 2://huawei
                name = "huawei";
                break;
            case 3://meizu
                name = "meizu";
                break;
            case 4://oppo
                name = "oppo";
                break;
            case 5:
                //vivo
                name = "vivo";
                break;
            case 8:
                name = "fcm";
                break;
        }
        return name;
    }
}

/*
 * Shares a local file into a WeChat chat through the WeChat Open SDK. shareToWechat registers the
 * app and builds a WXFileObject, then sends it as a session message. The object holds either a
 * FileProvider content URI from getFileUri or the raw path, chosen by the WeChat API level and by
 * whether Android is N or later.
 */
package com.solviza.argcx.contract.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;

public class UmManager {
    /**
     * Returns null for a null or missing file. Otherwise it builds a content URI under the
     * authority "com.solviza.argc.FileProvider", which must match a provider declared in the
     * manifest, and grants the WeChat package read access so WeChat can open the file.
     */
    public static String getFileUri(Context context, File file) {
        String fileUriStr=null;
        if(file!=null){
            if(file.exists()){
                Uri fileUri = FileProvider.getUriForFile(context, "com.solviza.argc.FileProvider",file);
                fileUriStr = fileUri.toString();
                context.grantUriPermission("com.tencent.mm", fileUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION );

            }
        }
        return fileUriStr;
    }

    public static void shareToWechat(Context context, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);  //这里为AppID应用ID
        api.registerApp("YOUR_WECHAT_APP_ID");
        File filePath = new File(path);  //路径不能为空
        WXFileObject fileObj = new WXFileObject();  //初始化对象
        if (api.getWXAppSupportAPI() >= 654314752 && checkAndroidNotBelowN()) {  //微信版本支持FileProvider路径
            // 7.0添加兼容适配
            fileObj.filePath = getFileUri(context, filePath); //内部Uri路径
            System.out.println("-----------------contentPath");
        } else {
            fileObj. filePath = path; //本地路径
            System.out.println("-----------------filePath");
        }
        WXMediaMessage msg = new WXMediaMessage(fileObj);
        msg.title=filePath.getName(); //消息标题，用于显示消息列表

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds gives each request its own transaction ID.
        req.transaction =String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // WXSceneSession sends the file to a chat session.
        req.scene = SendMessageToWX.Req.WXSceneSession;

        api.sendReq(req);
    }


    public static boolean checkAndroidNotBelowN() {
        return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public interface OnShareResultListener {
        void onSuccess(String channel);

        void onFail(String error);
    }
}

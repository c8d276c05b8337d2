/*
 * Turns JPush broadcasts into app actions. onReceive parses the push extras JSON into a JpushBean,
 * saves the registration id, hands custom messages to processMessage, posts EventBus events when a
 * notification arrives, and on a tapped notification either routes to a screen through
 * parsePushBean or caches the bean and relaunches the app. parsePushBean first looks the msgType
 * up in the PUSH_ACTION table; a matching entry flagged to clear the task restarts MainActivity
 * with the command as the "task" extra. Otherwise a long if-chain on msgType picks the screen.
 * State between steps travels through CacheMemoryUtils keys, intent extras and EventBus events
 * rather than return values.
 */
package com.solviza.jpush;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.solviza.activity.ArgcMapActivity;
import com.solviza.activity.article.ArticleActivity;
import com.solviza.activity.contract.ContractActivity;
import com.solviza.activity.farmProgram.FarmProgramDetailActivity;
import com.solviza.activity.message.ArticleNotifyListActivity;
import com.solviza.activity.message.FarmerShowNotifyListActivity;
import com.solviza.activity.message.LandRemoteNotifyListActivity;
import com.solviza.activity.message.WatchLandNotifyListActivity;
import com.solviza.activity.message.WeatherWarnListActivity;
import com.solviza.activity.show.FarmerShowDetailActivity;
import com.solviza.activity.weather.WeatherActivity;
import com.solviza.activity.xuntian.WatchLandDetailActivity;
import com.solviza.argc.map.vm.MapViewModel;
import com.solviza.argc.weather.WeatherIntent;
import com.solviza.base.manager.LogUtils;
import com.solviza.event.MainPageEvent;
import com.solviza.event.MessageEvent;
import com.solviza.event.UpdateDotEvent;
import com.solviza.fragment.tab.ShowType;
import com.solviza.fragment.weather.RainFallNotiFragment;
import com.solviza.main.MainActivity;
import com.solviza.manager.IntentManager;
import com.solviza.manager.UserManager;
import com.solviza.sdk.enumconstant.MessageTypeEnum;
import com.solviza.util.LauncherTools;
import com.solviza.util.UIHelper;
import com.solviza.webcompat.WebPageBuilderCompat;
import com.solviza.webcompat.web.CommArgcWebJsObject;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class JpushReceiver extends BroadcastReceiver {
    public static final String TAG = "JpushReceiver";

    /**
     * MESSAGE_TYPE_DELFARM and MESSAGE_TYPE_DELUSER are compared case-insensitively in
     * processMessage against the JSON "type" field, and both lead to the same farm-switch check.
     */
    public static final String MESSAGE_TYPE_DELFARM = "isDelFarm";
    public static final String MESSAGE_TYPE_DELUSER = "removeFarmUser";
    public static final String MESSAGE_TYPE_UPDATEMAP = "updateMap";
    public static final String CHAGE_LAUNCHER_ICON = "chage_launcher_icon";

    /**
     * Routing table searched by parsePushBean: the first entry whose getTaskCmd() equals the push
     * msgType wins, so on duplicate commands the earlier entry shadows later ones. Entries built
     * with a trailing false differ from the rest only by that fourth constructor argument; the
     * type enum entries all use the same "new_push_action_cmd" second argument, while the literal
     * entries carry their own code and label.
     */
    public static final PushAction[] PUSH_ACTION = {
            new PushAction(MessageTypeEnum.REPORT_SEARCH.getType(), "new_push_action_cmd", MessageTypeEnum.REPORT_SEARCH.getName()),
            new PushAction(MessageTypeEnum.ZN_SERVICE_CONFIRM.getType(), "new_push_action_cmd", MessageTypeEnum.ZN_SERVICE_CONFIRM.getName()),
            new PushAction(MessageTypeEnum.ZN_FARM_MACH_JOB.getType(), "new_push_action_cmd", MessageTypeEnum.ZN_FARM_MACH_JOB.getName()),
            new PushAction(MessageTypeEnum.ZN_STOP_SERVICE.getType(), "new_push_action_cmd", MessageTypeEnum.ZN_STOP_SERVICE.getName()),
            new PushAction(MessageTypeEnum.VERSION_UPDATE.getType(), "new_push_action_cmd", MessageTypeEnum.VERSION_UPDATE.getName()),
            new PushAction(MessageTypeEnum.ALL_LIFE_CYCLE_WARNING.getType(), "new_push_action_cmd", MessageTypeEnum.ALL_LIFE_CYCLE_WARNING.getName()),
            new PushAction(MessageTypeEnum.MY_CONTRACT.getType(), "new_push_action_cmd", MessageTypeEnum.MY_CONTRACT.getName()),
            new PushAction(MessageTypeEnum.MATERIAL_DISTRIBUTION.getType(), "new_push_action_cmd", MessageTypeEnum.MATERIAL_DISTRIBUTION.getName()),
            new PushAction(MessageTypeEnum.STANDARD_SERVICE_ARCHIVE.getType(), "new_push_action_cmd", MessageTypeEnum.STANDARD_SERVICE_ARCHIVE.getName()),
            new PushAction(MessageTypeEnum.STANDARD_SERVICE_PLAN.getType(), "new_push_action_cmd", MessageTypeEnum.STANDARD_SERVICE_PLAN.getName()),
            new PushAction(MessageTypeEnum.STANDARD_SERVICE_ANALYSIS.getType(), "new_push_action_cmd", MessageTypeEnum.STANDARD_SERVICE_ANALYSIS.getName()),
            new PushAction(MessageTypeEnum.STANDARD_SERVICE_SPECIAL.getType(), "new_push_action_cmd", MessageTypeEnum.STANDARD_SERVICE_SPECIAL.getName()),
            new PushAction(MessageTypeEnum.STANDARD_SERVICE.getType(), "new_push_action_cmd", MessageTypeEnum.STANDARD_SERVICE.getName()),
            new PushAction(MessageTypeEnum.PLANT_SERVICE_REPORT.getType(), "new_push_action_cmd", MessageTypeEnum.PLANT_SERVICE_REPORT.getName()),
            new PushAction(MessageTypeEnum.FARMER_GRAIN_MESSAGE.getType(), "new_push_action_cmd", MessageTypeEnum.FARMER_GRAIN_MESSAGE.getName()),
            new PushAction(MessageTypeEnum.SERVICE_RECORD_MESSAGE.getType(), "new_push_action_cmd", MessageTypeEnum.SERVICE_RECORD_MESSAGE.getName()),
            new PushAction(MessageTypeEnum.FARMER_SHOW_TAB.getType(), "new_push_action_cmd", MessageTypeEnum.FARMER_SHOW_TAB.getName()),
            new PushAction(MessageTypeEnum.WEATHER_DETAIL.getType(), "new_push_action_cmd", MessageTypeEnum.WEATHER_DETAIL.getName()),
            new PushAction(MessageTypeEnum.FARM_PROGRAM.getType(), "new_push_action_cmd", MessageTypeEnum.FARM_PROGRAM.getName()),
            new PushAction(MessageTypeEnum.SHORT_RAIN.getType(), "new_push_action_cmd", MessageTypeEnum.SHORT_RAIN.getName()),
            new PushAction(MessageTypeEnum.REMOTE_EXCEPTION.getType(), "new_push_action_cmd", MessageTypeEnum.REMOTE_EXCEPTION.getName(), false),
            new PushAction(MessageTypeEnum.REMOTE.getType(), "new_push_action_cmd", MessageTypeEnum.REMOTE.getName(), false),
            new PushAction(MessageTypeEnum.ARTICLE.getType(), "new_push_action_cmd", MessageTypeEnum.ARTICLE.getName()),
            new PushAction(MessageTypeEnum.FARMER_SHOW_COMMENT.getType(), "new_push_action_cmd", MessageTypeEnum.FARMER_SHOW_COMMENT.getName()),
            new PushAction(MessageTypeEnum.FARMER_SHOW_THUMBSUP.getType(), "new_push_action_cmd", MessageTypeEnum.FARMER_SHOW_THUMBSUP.getName()),
            new PushAction(MessageTypeEnum.FARMER_SHOW_NEW.getType(), "new_push_action_cmd", MessageTypeEnum.FARMER_SHOW_NEW.getName()),
            new PushAction(MessageTypeEnum.WATCH_LAND.getType(), "new_push_action_cmd", MessageTypeEnum.WATCH_LAND.getName(), false),
            new PushAction(MessageTypeEnum.REALTIME_WARNING.getType(), "new_push_action_cmd", MessageTypeEnum.REALTIME_WARNING.getName(), false),
            new PushAction(MessageTypeEnum.BROADCAST.getType(), "new_push_action_cmd", MessageTypeEnum.BROADCAST.getName()),

            new PushAction("remote-sensing", "1002", "遥感"),
            new PushAction("cumulus-rain", "1006", "积温积雨"),
            new PushAction("meteorological-disaster", "1008", "气象灾害"),
            new PushAction("diseases-and-insect-pests", "1009", "病虫害"),
            new PushAction("field-patrol-record", "1011", "巡田记录"),
            new PushAction("my-finance", "1013", "我的金融"),
            new PushAction("my-contract", "-1001", "我的合同"),
            new PushAction("homepage", "-1002", "首页"),
            new PushAction("draw-plot", "1001", "画地块"),
            new PushAction("service-record", "-1000", "服务单"),
            new PushAction("member-center", "-1009", "我的")
    };

    /**
     * Restarts the app at MainActivity: CLEAR_TASK together with NEW_TASK discards the existing
     * task and makes MainActivity its new root, and NEW_TASK also lets this start from a
     * non-Activity context such as the receiver's.
     */
    public static void clearTaskToMain(Context context, String action) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The "task" extra is only added for a non-empty action, so callers passing null, as the
        // homepage branch does, get a plain MainActivity with no extra.
        if (!TextUtils.isEmpty(action)) {
            intent.putExtra("task", action);
        }
        context.startActivity(intent);
    }

    /**
     * @param isClickNotifyItem 是否来自点击Notification
     */
    public static void parsePushBean(Context context, @NonNull JpushBean pushBean, boolean isClickNotifyItem) {
        // msgType is the only routing key; a null or unknown value matches neither the table nor
        // any branch and falls to the final else.
        String command = pushBean.getMsgType();

        Log.d(TAG, "parsePushBean : " + pushBean);
        Log.d(TAG, "parsePushBean fromNotification : " + isClickNotifyItem);
        Log.d(TAG, "msgType : " + command);
        try {
            // Linear scan of PUSH_ACTION; String.equals against a null command returns false, so a
            // null msgType yields an empty Optional instead of failing here.
            Optional<PushAction> pushActionOptional = Stream.ofNullable(PUSH_ACTION)
                    .filter(pushAction -> pushAction.getTaskCmd().equals(command))
                    .findFirst();
            if (pushActionOptional.isPresent()) {
                PushAction pushAction = pushActionOptional.get();
                // Only a matched entry with isClearTaskToMain set ends handling here; a matched
                // entry without the flag still falls through to the if-chain below, as does an
                // unmatched command.
                if (pushAction.isClearTaskToMain) {
                    clearTaskToMain(context, pushAction.getTaskCmd());
                    return;
                }
            }

            // Each branch below is reached only when the table lookup did not already return, so a
            // branch for a command whose table entry clears the task never runs.
            if ("shortRain".equals(command)) {
                IntentManager.goFragment(context, RainFallNotiFragment.class, null);
            } else if ("realTimeWarning".equals(command)) {
                ActivityUtils.startActivity(WeatherWarnListActivity.class);
            } else if ("msg012".equals(command)) {
                Intent intent = new Intent(context, FarmerShowDetailActivity.class);
                // extParm is parsed with fastjson; a missing or malformed payload throws, and that
                // lands in the catch below, which still launches the app for a tapped
                // notification.
                JSONObject jsonObject = JSON.parseObject(pushBean.getExtParm());
                String farmerShowId = jsonObject.getString("farmerShowId");
                // 0:点赞 1:回复
                String notifyType = jsonObject.getString("notifyType");
                intent.putExtra("extra_show_type", ShowType.NOT_LIST);
                intent.putExtra("extra_load_more_show_type", ShowType.DISCOVER);
                intent.putExtra("extra_show_id", farmerShowId);
                // notifyType "1" opens the detail with the comment area shown; "0" or any other
                // value, including null, opens it without.
                intent.putExtra("extra_show_comment",
                        "1".equals(notifyType)
                );
                ActivityUtils.startActivity(intent);
            } else if ("msg013".equals(command)) {
                ActivityUtils.startActivity(ContractActivity.class);
            } else if ("watchLand".equals(command)) {
                // An empty recordId opens the watch-land notification list instead of a single
                // record.
                String recordId = pushBean.getRecordId();
                if (TextUtils.isEmpty(recordId)) {
                    IntentManager.go(context, WatchLandNotifyListActivity.class);
                } else {
                    Intent intent = new Intent(context, WatchLandDetailActivity.class);
                    Log.d(TAG, "watchLand recordId is " + recordId);
                    // The record id travels through the in-memory cache under "recordId", not as
                    // an intent extra, so it must be stored before the activity starts.
                    CacheMemoryUtils.getInstance().put("recordId", recordId);
                    // NEW_TASK is needed because context is the receiver's context, not an
                    // Activity, when this is called from onReceive.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            } else if ("article".equals(command)) {
                String articleId = pushBean.getArticleId();
                if (TextUtils.isEmpty(articleId)) {
                    IntentManager.go(context, ArticleNotifyListActivity.class);
                } else {
                    Intent intent = new Intent(context, ArticleActivity.class);
                    Log.d(TAG, "articleId is " + articleId);
                    // As with watchLand, the article id is handed over through CacheMemoryUtils
                    // under "extra_article_id" rather than the intent.
                    CacheMemoryUtils.getInstance().put("extra_article_id", articleId);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            } else if ("farmerShowNew".equals(command)) {
                // Same pattern as msg012, but the show id and the comment flag come from the
                // bean's own fields instead of extParm JSON.
                String showId = pushBean.getShowId();
                if (TextUtils.isEmpty(showId)) {
                    IntentManager.go(context, FarmerShowNotifyListActivity.class);
                } else {
                    Intent intent = new Intent(context, FarmerShowDetailActivity.class);
                    intent.putExtra("extra_show_type", ShowType.NOT_LIST);
                    intent.putExtra("extra_load_more_show_type", ShowType.DISCOVER);
                    intent.putExtra("extra_show_id", showId);
                    // The comment area is shown whenever a showCommentId is present, whatever its
                    // value.
                    intent.putExtra("extra_show_comment", !ObjectUtils.isEmpty(pushBean.getShowCommentId()));

                    ActivityUtils.startActivity(intent);
                }
            } else if ("remote".equals(command) || "remote_exception".equals(command)) {
                String remoteDate = pushBean.getRemoteDate();
                String farmId = pushBean.getFarmId();
                // The choice rests on remoteDate alone: without a date the list opens even if
                // farmId is set, and with a date the map opens even if farmId is empty.
                if (TextUtils.isEmpty(remoteDate)) {
                    IntentManager.go(context, LandRemoteNotifyListActivity.class);
                } else {
                    // 跳转遥感页
                    Intent intent = new Intent(context, ArgcMapActivity.class);
                    intent.putExtra("extra_farm_id", farmId);
                    intent.putExtra("extra_farm_is_sample", false);
                    intent.putExtra("extra_farm_remote_date", remoteDate);
                    // Opens the map screen directly on its remote-sensing page for the given farm
                    // and date, marked as not a sample farm.
                    intent.putExtra("extra_default_page", MapViewModel.PAGE_REMOTE);
                    //前台和后台点通知
                    if (isClickNotifyItem) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    ActivityUtils.startActivity(intent);
                }
            } else if ("farmProgram".equals(command)) {
                String farmProgramId = pushBean.getFarmProgramId();
                // Unlike most branches, an empty program id opens nothing, not even the launcher,
                // and is only logged.
                if (!TextUtils.isEmpty(farmProgramId)) {
                    Intent intent = new Intent(context, FarmProgramDetailActivity.class);
                    intent.putExtra("program_id_extra_key", farmProgramId);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    Log.d(TAG, "onReceive: msgType is farmProgram , but farmProgram message id is null");
                }
            } else if ("weatherDetail".equals(command)) {
                // The farm id from the bean is passed in a WeatherIntent; a null id is passed
                // through unchanged.
                WeatherActivity.start("推送消息", new WeatherIntent().setFarmId(pushBean.getFarmId()));
            } else if ("farmerShowTab".equals(command)) {
                // Page 0 is requested on the main screen, with the show tab index carried in obj
                // for whoever subscribes to MainPageEvent.
                MainPageEvent mainPageEvent = new MainPageEvent();
                mainPageEvent.page = 0;
                mainPageEvent.obj = pushBean.getFarmerShowTabIndex();
                EventBus.getDefault().post(mainPageEvent);

                // The event alone does not bring the app forward, so a tapped notification also
                // launches it.
                if (isClickNotifyItem) {
                    LauncherTools.launch();
                }
            } else if ("homepage".equals(command)) {
                // Passing null means MainActivity receives no "task" extra.
                clearTaskToMain(context, null);
            } else if ("weather".equals(command)) {
                WeatherActivity.start("推送消息", null);
            } else if ("draw-plot".equals(command)) { //画地块
                // These five branches forward the command itself as the "task" extra, the same
                // outcome the table gives for flagged entries.
                clearTaskToMain(context, "draw-plot");
            } else if ("service-record".equals(command)) { //服务单
                clearTaskToMain(context, "service-record");
            } else if ("my-contract".equals(command)) { //我的合同
                clearTaskToMain(context, "my-contract");
            } else if ("my-finance".equals(command)) { //我的金融
                clearTaskToMain(context, "my-finance");
            } else if ("remote-sensing".equals(command)) { //遥感
                clearTaskToMain(context, "remote-sensing");
            } else if ("farmerGrain".equals(command)) {
                // Opens an in-app web page at the pushed URL with the shared JS bridge object; the
                // URL is used as received.
                String messageUrl = pushBean.getMessageUrl();
                new WebPageBuilderCompat()
                        .setTitle("卖粮管理")
                        .setTitleIsBold(true)
                        .setFitSystemWindow(true)
                        .setJsObject(new CommArgcWebJsObject())
                        .setUrl(messageUrl)
                        .buildPage();
            } else {
                // Unrecognised commands do nothing for in-app calls, but a tapped notification
                // still opens the app.
                if (isClickNotifyItem) {
                    LauncherTools.launch();
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();

            CrashReport.postCatchedException(t);

            // Keeps the rule that tapping a notification always opens the app, even when routing
            // failed.
            if (isClickNotifyItem) {
                LauncherTools.launch();
            }
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                // The notification id is stored as an int, so getString would not return it.
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or missing EXTRA string only logs and adds nothing to the dump.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                } else {
                    try {
                        org.json.JSONObject json = new org.json.JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                        Iterator<String> it = json.keys();
                        while (it.hasNext()) {
                            String myKey = it.next();
                            // Each JSON field becomes its own line under the EXTRA key; for
                            // example {"type":"a","farmId":"5"} adds "key:cn.jpush.android.EXTRA,
                            // value: [type - a]" and "key:cn.jpush.android.EXTRA, value: [farmId -
                            // 5]".
                            sb.append("\nkey:" + key + ", value: [" +
                                    myKey + " - " + json.optString(myKey) + "]");
                        }
                    } catch (JSONException e) {
                        Logger.e(TAG, "Get message extra JSON error!");
                    }
                }
            } else {
                // Bundle.getString returns null for a value of another type, so such keys print
                // "null" rather than failing.
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    /**
     * Handles JPush custom messages; only the "type" and "farmId" fields of the EXTRA JSON are
     * read.
     */
    private void processMessage(Context context, Bundle bundle) {
        try {
            org.json.JSONObject json = new org.json.JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
            // optString yields "" for a missing field, so an absent type skips all handling below.
            String msgId = json.optString("type");
            String farmId = json.optString("farmId");

            Log.d("sssssss", "aaaaaa JpushReceiver processMessage msgType:" + msgId + ",farmId:" + farmId);

            if (!TextUtils.isEmpty(msgId)) {
                if (msgId.equalsIgnoreCase(MESSAGE_TYPE_DELFARM) || msgId.equalsIgnoreCase(MESSAGE_TYPE_DELUSER)) {
                    // Concatenation with "" turns the current farm id into text so it can be
                    // compared with the JSON string; for example a current farm 12 matches a
                    // pushed farmId "12".
                    String nowId = "" + UserManager.getInstance().getFarmId();
                    if (!TextUtils.isEmpty(nowId) && nowId.equals(farmId)) {
                        // Only a non-owner of the current farm is sent to the farm-switch view;
                        // the owner stays where they are, and a message about another farm is
                        // ignored.
                        if (!UserManager.getInstance().isFarmOwner()) {
                            UIHelper.toSwitchFarmView(context, msgId);
                        }
                    }
                } else if (msgId.equalsIgnoreCase(MESSAGE_TYPE_UPDATEMAP)) {
                }
            }
        } catch (JSONException e) {
            // Malformed EXTRA JSON is only logged; no message action follows.
            Logger.e(TAG, "Get message extra JSON error!");
        }
    }

    /**
     * @return 2：任务栈顶为本应用且不是欢迎页，3：其他
     */
    public int getAppRunning(Context context, String packName) {
        // Scans at most 20 running tasks and returns 2 as soon as one has a top activity from
        // packName other than WelcomeActivity, else 3; onReceive treats a value below 3 as the app
        // already past its welcome screen.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(20);
        for (ActivityManager.RunningTaskInfo info : list) {
            if (info.topActivity.getPackageName().equals(packName) && !"com.solviza.activity.WelcomeActivity".equals(info.topActivity.getClassName())) {
                return 2;
            }
        }
        return 3;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The extras carry every JPush field; EXTRA holds the custom JSON payload.
        Bundle bundle = intent.getExtras();
        Log.i(TAG, printBundle(bundle));
        JpushBean jpushBean = null;
        if (bundle.containsKey("cn.jpush.android.EXTRA")) {
            String extra = bundle.getString("cn.jpush.android.EXTRA");
            Log.d(TAG, "extra is " + extra);
            // An empty EXTRA leaves jpushBean null, so the later steps behave as if no payload was
            // sent.
            if (!TextUtils.isEmpty(extra)) {
                // Gson maps the payload fields onto JpushBean by name; fields it does not know are
                // ignored.
                jpushBean = new Gson().fromJson(extra, JpushBean.class);
            }
            Log.d(TAG, "jpushBean is " + jpushBean);

        }

        // haveJson gates both the MessageEvent post and direct routing on a tapped notification.
        boolean haveJson = jpushBean != null;

        Log.d("sssssss", "aaaaaa JpushReceiver:" + intent.getAction());

        // The registration id is handed to JpushManager to be stored.
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            Logger.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
            LogUtils.logLzg("JpushReceiver极光regId：" + regId);
            JpushManager.getInstance().saveRegId(context, regId);
        }

        // Custom messages, which show no notification, go to processMessage, which reads the raw
        // EXTRA rather than jpushBean.
        if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            processMessage(context, bundle);
        }

        if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {

            // The dot update is posted for every received notification, while MessageEvent is
            // posted only when a payload was parsed.
            EventBus.getDefault().post(new UpdateDotEvent("updateDot"));
            if (haveJson) {
                EventBus.getDefault().post(new MessageEvent());
            }
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {

            Log.d(TAG, "JPushInterface.ACTION_NOTIFICATION_OPENED");
            // Routes at once only when four things hold: a payload exists, the app process runs, a
            // task shows the app past WelcomeActivity, and a login token exists; if any fails the
            // app is relaunched instead.
            if (haveJson && AppUtils.isAppRunning("com.solviza.argc")
                    && getAppRunning(context, "com.solviza.argc") < 3
                    && !TextUtils.isEmpty(UserManager.getInstance().getToken(context))) {
                parsePushBean(context, jpushBean, true);
            } else {
                Log.d(TAG, "ttttt jpushBean to WelComeActivity " + jpushBean);
                if (jpushBean != null) {
                    // The bean is left in the in-memory cache under "jpushBean" for code after
                    // launch to read; with no payload nothing is cached.
                    CacheMemoryUtils.getInstance().put("jpushBean", jpushBean);
                }

                // Launch happens whether or not a bean was cached, so tapping a notification
                // always opens the app.
                LauncherTools.launch();
            }
        }
    }
}

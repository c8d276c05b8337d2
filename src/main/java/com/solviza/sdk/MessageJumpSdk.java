/*
 * Routes a tapped message to the screen or action that its type string selects. launch takes one
 * Message, looks up the current top activity through LeakHelper, and runs the type switch only
 * while that activity is alive. Each case reads what it needs from the message's key/value extra
 * list, then either fills an Intent and starts it or hands the values to another Sdk or helper.
 * Types with no case of their own open the weather warning detail. Once the switch is done, the
 * type's name is logged when Debug.debug() is true.
 */
package com.solviza.sdk;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.Debug;
import com.solviza.activity.ArgcMapActivity;
import com.solviza.activity.article.ArticleActivity;
import com.solviza.activity.farmProgram.FarmProgramDetailActivity;
import com.solviza.activity.show.FarmerShowDetailActivity;
import com.solviza.activity.weather.WeatherActivity;
import com.solviza.activity.weather.WeatherWarnDetailActivity;
import com.solviza.activity.xuntian.WatchLandDetailActivity;
import com.solviza.adapter.servrecord.ServRecordAdapt;
import com.solviza.argc.map.vm.MapViewModel;
import com.solviza.argc.updater.helper.LeakHelper;
import com.solviza.argc.weather.WeatherIntent;
import com.solviza.bean.Message;
import com.solviza.fragment.tab.ShowType;
import com.solviza.fragment.weather.RainFallNotiFragment;
import com.solviza.sdk.enumconstant.MessageTypeEnum;
import com.solviza.update.ArgcUpdater;
import com.solviza.util.MapUtils;
import com.solviza.webcompat.WebPageBuilderCompat;
import com.solviza.webcompat.web.CommArgcWebJsObject;

import java.util.List;

/**
 * @功能 消息点击跳转的工具类
 */

public class MessageJumpSdk implements Sdk {
    /**
     * Extra key that the all_life_cycle_warning, remote and remote_exception cases search for to
     * find the farm id.
     */
    public static final String KEY_FARMID = "farmId";

    /**
     * Does nothing for a null message. If the top activity is not alive, no screen is opened, but
     * the debug log at the end still runs.
     */
    public static void launch(Message bean) {
        if (bean == null) return;
        Activity topActivity = LeakHelper.getTopActivity();
        if (ActivityUtils.isActivityAlive(topActivity)) {
            // Java matches the listed string cases before default, wherever default sits, so only
            // types that match no case fall through to the weather warning screen.
            switch (bean.getType()) {
                case "realTimeWarning":
                    //气象预警详情(气象服务)
                case "weatherDetail":
                case "zn_stop_service":
                default:
                    // realTimeWarning, weatherDetail, zn_stop_service and every unknown type all
                    // end here. The false flag is passed through to
                    // WeatherWarnDetailActivity.start unchanged.
                    WeatherWarnDetailActivity.start(topActivity, bean, false);
                    break;
                //巡田通知
                case "watchLand":
                    // The screen opens only for the first recordId extra whose value is non-empty.
                    // If no extra qualifies, this type opens nothing.
                    Intent intent = new Intent(topActivity, WatchLandDetailActivity.class);
                    List<Message.ExtraBean> extraList = bean.getExtraList();
                    for (Message.ExtraBean item : extraList) {
                        if ("recordId".equals(item.getKey())) {
                            String value = item.getValue();
                            if (!TextUtils.isEmpty(value)) {
                                intent.putExtra("recordId", value);
                                intent.putExtra("source", "巡田通知列表页");
                                ActivityUtils.startActivity(intent);
                                // Leaves the extras loop only; the case's own break follows.
                                break;
                            }
                        }
                    }
                    break;
                case "farmerShowTab":
                case "farmerShowThumbsUP":
                case "farmerShowComment":
                case "farmerShowNew":
                    // Unlike watchLand, this screen is started even when no extra matches, just
                    // without a show id or comment flag.
                    intent = new Intent(topActivity, FarmerShowDetailActivity.class);
                    intent.putExtra("source", "田间秀通知页");
                    intent.putExtra("extra_show_type", ShowType.NOT_LIST);
                    intent.putExtra("extra_load_more_show_type", ShowType.DISCOVER);
                    intent.putExtra("extra_source_flag", "消息中心页中的\"田间秀新消息\"按钮");
                    // the first showId or showCommentId entry decides the extras
                    extras:
                    for (Message.ExtraBean item : bean.getExtraList()) {
                        if (item == null) continue;
                        switch (item.getKey()) {
                            case "showId":
                                // An empty showId still ends the scan, so a later showCommentId
                                // entry is then ignored.
                                if (!TextUtils.isEmpty(item.getValue())) {
                                    intent.putExtra("extra_show_id", item.getValue());
                                }
                                break extras;
                            case "showCommentId":
                                intent.putExtra("extra_show_comment", true);
                                break extras;
                        }
                    }
                    ActivityUtils.startActivity(intent);
                    break;
                case "farmerGrain"://卖粮管理

                    // The web page loads the message's open link as is; no extras are read for
                    // this type.
                    String url = bean.getOpenLink();
                    new WebPageBuilderCompat()
                            .setTitle("卖粮管理")
                            .setTitleIsBold(true)
                            .setFitSystemWindow(true)
                            .setJsObject(new CommArgcWebJsObject())
                            .setUrl(url)
                            .buildPage();
                    break;
                case "article":
                    intent = new Intent(topActivity, ArticleActivity.class);
                    intent.putExtra("source", "消息中心页中的“文章标题”按钮");
                    List<Message.ExtraBean> list = bean.getExtraList();
                    // An empty or null extra list returns from launch itself, so neither the
                    // article screen nor the debug log below runs.
                    if (ObjectUtils.isEmpty(list)) return;
                    for (Message.ExtraBean item : list) {
                        if (item == null) continue;
                        // Takes the first articleId with a non-empty value. If none is found, the
                        // article screen still opens without an id.
                        if ("articleId".equals(item.getKey()) && !TextUtils.isEmpty(item.getValue())) {
                            intent.putExtra("extra_article_id", item.getValue());
                            break;
                        }
                    }
                    ActivityUtils.startActivity(intent);
                    break;
                case "all_life_cycle_warning":
                    // ofNullable turns a null extra list into an empty stream, which leads to the
                    // toast. The first farmId entry is used even if its value is empty.
                    Optional<Message.ExtraBean> first = Stream.ofNullable(bean.getExtraList())
                            .filter(p -> KEY_FARMID.equals(p.getKey()))
                            .findFirst();
                    if (first.isPresent()) {
                        MonitorSdk.launch(first.get().getValue());
                    } else {
                        ToastUtils.showShort("参数获取失败,请稍后重试!");
                    }
                    break;
                // Listed so that these types do nothing, rather than falling to the default
                // weather screen.
                case "broadcast"://广播
                case "zn_farm_mach_job":
                    break;
                case "remote"://遥感图像
                    intent = new Intent(topActivity, ArgcMapActivity.class);
                    intent.putExtra("source", "遥感通知页");
                    // Seeds farmId with the first farmId value in the list, or "" if there is
                    // none. This value is used when the remoteDate entry comes before any farmId
                    // entry.
                    String farmId = Stream.of(bean.getExtraList()).filter(p -> KEY_FARMID.equals(p.getKey())).map(Message.ExtraBean::getValue).findFirst().orElse("");
                    String remoteDate = "";
                    // The screen starts at the first non-empty remoteDate, using the farmId read
                    // before it, or else the first farmId in the list. For example, with
                    // [farmId=7, remoteDate=d] or [remoteDate=d, farmId=7], extra_farm_id is 7.
                    for (Message.ExtraBean item : bean.getExtraList()) {
                        if (KEY_FARMID.equals(item.getKey())) {
                            farmId = item.getValue();
                        }
                        // Entries whose remoteDate is empty are skipped. If no remoteDate is
                        // non-empty, no map is opened.
                        if ("remoteDate".equals(item.getKey())) {
                            remoteDate = item.getValue();
                            if (!TextUtils.isEmpty(remoteDate)) {
                                // The remote land list is cleared before the map starts on the
                                // remote page for this farm and date.
                                MapUtils.clearRemoteLandList();
                                CacheMemoryUtils.getInstance().put("source", "消息中心页中的“生成遥感图像”按钮");
                                CacheMemoryUtils.getInstance().put("source", "消息中心页面中的“生成遥感图像”按钮");
                                intent.putExtra("extra_farm_id", farmId);
                                intent.putExtra("extra_farm_is_sample", false);
                                intent.putExtra("extra_farm_remote_date", remoteDate);
                                intent.putExtra("extra_default_page", MapViewModel.PAGE_REMOTE);
                                ActivityUtils.startActivity(intent);
                                // Ends the extras loop after the first launch, so later remoteDate
                                // entries cannot start a second map.
                                break;
                            }
                        }

                    }
                    break;
                case "shortRain"://短临降雨
                    // The farm id comes from RainFallNotiFragment.getFarmId, not from this class's
                    // own farmId key lookup.
                    WeatherActivity.start("消息中心页中的“短临降雨”按钮", new WeatherIntent().setFarmId(RainFallNotiFragment.getFarmId(bean)));
                    break;
                case "remote_exception"://遥感预警
                    // Mirrors the remote case step for step. Only the cached source text differs.
                    intent = new Intent(topActivity, ArgcMapActivity.class);
                    intent.putExtra("source", "遥感通知页");
                    // farmId and remoteDate reuse the variables declared in the remote case,
                    // because all switch cases share one scope.
                    farmId = Stream.of(bean.getExtraList()).filter(p -> KEY_FARMID.equals(p.getKey())).map(Message.ExtraBean::getValue).findFirst().orElse("");
                    remoteDate = "";
                    // The same farmId rule applies as for "remote": a farmId after the first
                    // non-empty remoteDate still reaches the map.
                    for (Message.ExtraBean item : bean.getExtraList()) {
                        if (KEY_FARMID.equals(item.getKey())) {
                            farmId = item.getValue();
                        }
                        if ("remoteDate".equals(item.getKey())) {
                            remoteDate = item.getValue();
                            if (!TextUtils.isEmpty(remoteDate)) {
                                MapUtils.clearRemoteLandList();
                                CacheMemoryUtils.getInstance().put("source", "消息中心页中的“生成异常遥感图像”按钮");
                                CacheMemoryUtils.getInstance().put("source", "消息中心页中的“生成异常遥感图像”按钮");
                                intent.putExtra("extra_farm_id", farmId);
                                intent.putExtra("extra_farm_is_sample", false);
                                intent.putExtra("extra_farm_remote_date", remoteDate);
                                intent.putExtra("extra_default_page", MapViewModel.PAGE_REMOTE);
                                ActivityUtils.startActivity(intent);
                                break;
                            }
                        }

                    }
                    break;
                case "farmProgram":
                    intent = new Intent(topActivity, FarmProgramDetailActivity.class);
                    // Only the message id is passed; the program detail screen receives no extras.
                    intent.putExtra("message_id_extra_key",bean.getId());
                    ActivityUtils.startActivity(intent);
                    break;
                case "serviceRecord":
                    // As with all_life_cycle_warning, a null list leads to the toast, and the
                    // first serviceId entry is passed even if its value is empty.
                    Optional<Message.ExtraBean> serviceId = Stream.ofNullable(bean.getExtraList()).filter(extra -> "serviceId".equals(extra.getKey())).findFirst();
                    if (serviceId.isPresent()) {
                        ServRecordAdapt.junpServDetail(serviceId.get().getValue());
                    } else {
                        ToastUtils.showShort("服务id获取失败");
                    }
                    break;
                case "plant_service_report":
                    // These cases only forward fixed arguments to
                    // ServiceArchiveAndContractSdk.launch; the numbers and flags are passed
                    // through unchanged, and no message data is read.
                    ServiceArchiveAndContractSdk.launch(50);
                    break;
                case "my_contract":
                    ServiceArchiveAndContractSdk.launch(-1);
                    break;
                case "standard_service_plan":
                    ServiceArchiveAndContractSdk.launch(true, 90);
                    break;
                case "standard_service":
                case "standard_service_archive":
                    ServiceArchiveAndContractSdk.launch(true, 60);
                    break;
                case "standard_service_analysis":
                    ServiceArchiveAndContractSdk.launch(true, 40);
                    break;
                case "standard_service_special":
                    ServiceArchiveAndContractSdk.launch(false, 20);
                    break;
                case "zn_service_confirm":
                    ServiceArchiveAndContractSdk.launch(false, -3);
                    break;
                case "version_update":
                    // Starts the updater from the top activity with true as its second argument.
                    new ArgcUpdater().start(topActivity,true);
                    break;
                case "material_distribution":
                    ServiceArchiveAndContractSdk.launch(false,10);
                    break;
            }
        }
        // Runs after every case except the early return in article, and also runs when no activity
        // was alive.
        if (Debug.debug()) {
            Log.i("消息", "消息类型对应表[" + MessageTypeEnum.getEnum(bean.getType()).getName() + "]");
        }
    }
}

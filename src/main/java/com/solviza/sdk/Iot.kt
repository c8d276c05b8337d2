/*
 * Opens the IoT web page for the current user's farm inside ContainerActivityExt. entry needs a
 * live top activity, a user and a farm, then observes a token LiveData. A usable token fills an
 * IotEntryBody; launch turns that body into a URL through getIotUrl, and goFragment starts the
 * container with the fragment class, a url bundle and a dark flag as extras. A missing activity,
 * user or farm is reported through ReportTools, while a bad token or a missing farm id only shows
 * a toast.
 */
package com.solviza.sdk

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.core.os.bundleOf

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.solviza.Debug
import com.solviza.argc.http.Resource
import com.solviza.argc.http.Status
import com.solviza.argc.land.creator.ui.dialog.ArgcxLoadingIndicator
import com.solviza.argc.updater.helper.LeakHelper
import com.solviza.jinnong.PropertyUtils
import com.solviza.manager.BaseConfig
import com.solviza.manager.UserManager
import com.solviza.monitoring.webview.appendWebUrl
import com.solviza.observer.IObserver
import com.solviza.report.ReportTools
import com.solviza.sdk.activity.ContainerActivityExt
import com.solviza.sdk.activity.IotEntryBody
import com.solviza.sdk.activity.IotWebFragmentExt
import com.solviza.util.dict.DictLiveDataFactory

/**
 * 跳转到 web 端 - iot平台
 */
object Iot : Sdk {

    fun entry() {
        val topActivity = LeakHelper.getTopActivity()
        if (ActivityUtils.isActivityAlive(topActivity)) {
            val user = UserManager.getInstance().getUser(Utils.getApp())
            val farm = UserManager.getInstance().farm
            if (user != null && farm != null) {
                var data = DictLiveDataFactory
                    .getDictManager()
                    .obtainIotSdkTokenX()
                ArgcxLoadingIndicator(topActivity).addSource(data)
                // observeForever is not tied to a lifecycle, so the observer stays attached until
                // removeObserver is called; LOADING and other statuses fall into the empty branch
                // and keep it waiting.
                data.observeForever(object : IObserver<Resource<String>>() {
                    override fun onChanged(t: Resource<String>) {
                        super.onChanged(t)
                        when (t.status) {
                            Status.SUCCESS -> {
                                // A SUCCESS with null data becomes "", which the empty-token
                                // branch below turns into a toast.
                                onChanged(t.data ?: "")
                            }
                            Status.ERROR -> {
                                ToastUtils.showShort(t.message ?: "请检查设备连接，或联系客服运营人员")
                                // On ERROR the observer is removed, so a later emission from the
                                // same LiveData is ignored.
                                data.removeObserver(this)
                            }
                            else -> {
                            }
                        }
                    }

                    // Overload taking the token string; the call above resolves here by argument
                    // type, and this is the anonymous observer, so removeObserver(this) detaches
                    // it.
                    fun onChanged(token: String) {
                        if (Debug.debug()) {
                            Log.d("iot", "iot 获取 token[length=${token.length}]")
                        }
                        // The observer is removed before any checks, so only the first SUCCESS is
                        // handled, whether it ends in a launch or a toast.
                        data.removeObserver(this)
                        if (token.isNotEmpty()) {
                            // The literal text "null" is rejected in the same way as an empty
                            // token.
                            if ("null" == token) {
                                ToastUtils.showShort("请检查设备连接，或联系客服运营人员")
                            } else {
                                val body = IotEntryBody()

                                // Appending "" leaves the token string unchanged.
                                body.accessToken = token + ""
                                body.businessType = "1"
                                // farm is a val checked non-null in entry, so it is usable here;
                                // with no unifyFarmId the method returns after the toast and
                                // nothing is launched.
                                if (!farm.unifyFarmId.isNullOrEmpty()) {
                                    body.extFarmId = farm.unifyFarmId + ""
                                } else {
                                    ToastUtils.showShort("请检查设备连接，或联系客服运营人员")
                                    return
                                }
                                body.farmType = "1"
                                body.extLandIds = ""
                                // If user.mobile is null, the string template yields the text
                                // "null".
                                body.mobile = "${user.mobile}"
                                body.remoteSenseFieldId = ""
                                body.hideModules = ""
                                launch(body)
                            }
                        } else {
                            ToastUtils.showShort("请检查设备连接，或联系客服运营人员")
                        }
                    }
                })
            } else {
                ReportTools.reportMessagex(
                    true,
                    "[智能IOT不可达异常][农场为空|用户为空]"
                )
            }
        } else {
            ReportTools.reportMessagex(
                true,
                "[智能IOT不可达异常][activity不可用]"
            )
        }
    }

    /**
     * The body is serialized to JSON and read back as a map, so each field becomes a URL
     * parameter. Without the settings' host, release builds use the production host; other builds the UAT host.
     */
    fun getIotUrl(body: IotEntryBody): String {
        val parseObject = JSON.parseObject(JSON.toJSONString(body))
        val params = parseObject.innerMap as HashMap<String, Any?>
        // The settings' iotWebHost (config/env_release.properties), as the monitoring entry's page, else by the build.
        val host = PropertyUtils.loadProperties(Utils.getApp(), "config/env_release.properties")?.getProperty("iotWebHost")
        val s = appendWebUrl(
            "${if (!host.isNullOrEmpty()) host else if (BaseConfig.isReleasePro()) {
                "https://iot.farm.example/"
            } else {
                "https://uat-iot.farm.example/"
            }}monitor/#/home",
            params
        )
        // The built URL is logged only when Debug.debug() is true.
        if (Debug.debug()) {
            Log.d("iot", "iot:${s}")
        }
        return s
    }

    /**
     * Same as the four-argument overload, with isDark set to true.
     */
    fun goFragment(context: Context?, clazz: Class<*>, args: Bundle?) {
        goFragment(context, clazz, args, true)
    }

    /**
     * Checked again because launch runs from the token callback after the request returns; with no
     * live activity, nothing is opened.
     */
    fun launch(body: IotEntryBody) {
        val topActivity = LeakHelper.getTopActivity()
        if (ActivityUtils.isActivityAlive(topActivity)) {
            goFragment(topActivity, IotWebFragmentExt::class.java, bundleOf("url" to getIotUrl(body)))
        }
    }

    /**
     * The fragment goes by class name under "extra_fragment", with args under "extra_data" and the
     * dark flag under "extra_is_dark"; args and isDark may be null.
     */
    fun goFragment(context: Context?, clazz: Class<*>, args: Bundle?, isDark: Boolean?) {
        val intent = Intent(context, ContainerActivityExt::class.java)
        intent.putExtra("extra_data", args)
        intent.putExtra("extra_fragment", clazz.name)
        intent.putExtra("extra_is_dark", isDark)
        ActivityUtils.startActivity(intent)
    }
}

/*
 * Top-level helpers that turn recognition results into screens. One copies fields from an
 * IdentificationResultsBean into a DiseasesResultsBean. Two open CountingFruitResultsActivity,
 * passing the ability type, image URL and count under scannerType, extra_url and extra_value. The
 * last opens WebViewActivity with a URL that carries token, source and fromType query parameters.
 */
package com.solviza.argc.recognition

import android.os.Bundle

import com.blankj.utilcode.util.ActivityUtils
import com.solviza.argc.recognition.data.entity.DiseasesResultsBean
import com.solviza.argc.recognition.data.entity.IdentificationResultsBean
import com.solviza.argc.recognition.data.entity.SeedTypeResult
import com.solviza.argc.recognition.ui.activity.CountingFruitResultsActivity
import com.solviza.argc.recognition.ui.activity.WebViewActivity
import com.solviza.recognition.common.utils.Storage

// //////////////////////识别结果
fun conversionDiseasesResultsBean(bean: IdentificationResultsBean): DiseasesResultsBean {
    val resultsBean = DiseasesResultsBean()
    // The result list is assigned by reference from diseasesAndInsectPestsVOS, not copied element
    // by element.
    resultsBean.result = bean.diseasesAndInsectPestsVOS
    resultsBean.imgUrl = bean.imgUrl
    resultsBean.bgImgUrl = bean.bgImgUrl
    resultsBean.cropName = bean.cropName
    return resultsBean
}

// //////////////////////计数计产结果
fun startCountActivity(abilityType: String?, imgUrl: String?, count: String?) {
    val mBundle = Bundle()
    mBundle.putString("scannerType", abilityType)
    mBundle.putString("extra_url", imgUrl)
    mBundle.putString("extra_value", count)
    ActivityUtils.startActivity(mBundle, CountingFruitResultsActivity::class.java)
}

fun startCountTypeActivity(
    abilityType: String?,
    imgUrl: String?,
    seedTypeResultList: java.util.ArrayList<SeedTypeResult>?
) {
    val mBundle = Bundle()
    mBundle.putString("scannerType", abilityType)
    mBundle.putString("extra_url", imgUrl)
    mBundle.putString(
        "extra_value", (seedTypeResultList?.sumOf { it.count } ?: 0).toString()
    )
    mBundle.putParcelableArrayList("extra_data", seedTypeResultList)
    ActivityUtils.startActivity(mBundle, CountingFruitResultsActivity::class.java)
}
// //////////////////////web

/**
 * 跳转web页面
 * url    地址
 * isHistory    是否是历史
 */
fun startWebActivity(url: String?, isHistory: Boolean) {
    // A null url opens nothing.
    url ?: return
    val source = if (isHistory) 2 else 1 // 1 来自调用入口 2 查看历史
    val mBundle = Bundle()
    mBundle.putString(
        "extra_url",
        url.appendWebUrl(
            hashMapOf(
                "token" to Storage.authorization,
                "source" to source,
                "fromType" to 1
            )
        )
    )
    ActivityUtils.startActivity(mBundle, WebViewActivity::class.java)
}

/**
 * Appends each non-null entry as k=v. It uses "?" only if the URL has none yet, and "&" otherwise.
 * Values are not URL-encoded, and HashMap iteration decides the parameter order. For example,
 * "a?x=1" with source 2 becomes "a?x=1&source=2".
 */
private fun String.appendWebUrl(param: HashMap<String, Any?>): String {
    val newUrl = StringBuilder(this)
    for ((k, v) in param) {
        // A null token is left out rather than sent as the text null.
        if (v == null) continue
        if (newUrl.contains("?")) newUrl.append("&") else newUrl.append("?")
        newUrl.append("$k=$v")
    }
    return newUrl.toString()
}

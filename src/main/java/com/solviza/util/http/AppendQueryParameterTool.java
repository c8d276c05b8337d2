/*
 * Builds URLs with query parameters appended. The input can be a list of pairs, varargs pairs, a
 * single pair or a Bundle. The varargs and single-pair forms wrap their input in a list and
 * delegate to the list form. The list form first prefixes HTTPS when the URL has no scheme, then
 * appends each pair whose key and value are both non-empty. The Bundle form works on the URL as
 * given, with no scheme added, and turns each value into text.
 */
package com.solviza.util.http;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.Debug;
import com.solviza.base.manager.ITools;

import java.util.ArrayList;
import java.util.List;

public class AppendQueryParameterTool implements ITools {
    public static final String HTTP_SCHEME = "https://";

    public static String appendQueryParameter(String url, List<Pair<String, String>> params) {
        String scheme = Uri.parse(url).getScheme();
        if (Debug.debug()) Log.e("http", "http追加前:" + scheme + "|" + url);
        // This runs before the null-params check, so even with null params a scheme-less URL comes
        // back prefixed.
        url = ObjectUtils.isEmpty(scheme) ? HTTP_SCHEME + url : url;
        if (Debug.debug()) Log.e("http", "http追加后:" + Uri.parse(url).getScheme() + "|" + url);
        // Null params return the possibly prefixed URL without rebuilding it.
        if (params == null) return url;
        Uri.Builder builder = Uri.parse(url)
                .buildUpon();
        Stream.ofNullable(params)
                .filter(pair -> {
                    // Pairs with an empty key or an empty value are skipped silently, so ("page",
                    // "") adds nothing to the URL.
                    return ObjectUtils.isNotEmpty(pair.first) && ObjectUtils.isNotEmpty(pair.second);
                })
                .forEach(pair -> builder.appendQueryParameter(pair.first, pair.second));
        url = builder.build().toString();
        return url;
    }

    public static String appendQueryParameters(String url, Pair<String, String>... params) {
        List<Pair<String, String>> list = new ArrayList<>();
        // A null or empty varargs array leaves the list empty, but the call still goes through the
        // list form, so only the scheme prefix may change the URL.
        if (ObjectUtils.isNotEmpty(params)) {
            Stream.ofNullable(params)
                    .forEach(list::add);
        }
        return appendQueryParameter(url, list);
    }

    public static String appendQueryParameter(String url, Pair<String, String> params) {
        // A null pair returns the URL exactly as passed, without the scheme prefix the list form
        // would add.
        if (ObjectUtils.isEmpty(params)) return url;
        List<Pair<String, String>> param = new ArrayList<>();
        param.add(params);
        return appendQueryParameter(url, param);
    }

    public static String appendQueryParameter(String url, @Nullable Bundle bundle) {
        // Unlike the list form, no https prefix is added here; a null bundle returns the URL
        // untouched.
        if (bundle == null) return url;
        Uri.Builder builder = Uri.parse(url)
                .buildUpon();
        Stream.of(bundle.keySet())
                .forEach(key -> {
                    Object raw = bundle.get(key);
                    // Values of any type are converted with String.valueOf, so an Integer 5
                    // becomes "5". Null and empty values are skipped, and parameters follow the
                    // iteration order of bundle.keySet().
                    String value = raw == null ? null : String.valueOf(raw);
                    if (!TextUtils.isEmpty(value)) builder.appendQueryParameter(key, value);
                });
        url = builder.build().toString();
        return url;
    }
}

/*
 * Picks the release or debug express H5 base URL by build type and drops a trailing slash.
 */
package com.solviza.manager;

import com.solviza.sdk.ZnConstant;

public class HttpUrlConfig {
    private final static String URL_H5_EXPRESS_RELEASE = ZnConstant.Html.RELEASE_HTML_BASE_URL;
    private final static String URL_H5_EXPRESS_DEBUG = ZnConstant.Html.DEBUG_HTML_BASE_URL;

    public static String getExpressBaseUrl() {
        String baseUrl = BaseConfig.isReleasePro() ? URL_H5_EXPRESS_RELEASE : URL_H5_EXPRESS_DEBUG;
        // Only one slash is removed: "X//" becomes "X/".
        if (baseUrl.endsWith("/")) {
            return baseUrl.substring(0, baseUrl.length() - 1);
        }
        return baseUrl;
    }

}

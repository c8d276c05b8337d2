/*
 * Share page URL prefix, built once from HttpUrlConfig's express base URL when the interface is
 * initialized.
 */
package com.solviza.hn;

import com.solviza.manager.HttpUrlConfig;

public interface WebUrlValue {

    String SHARE = HttpUrlConfig.getExpressBaseUrl() + "/vip/share/video/";
}

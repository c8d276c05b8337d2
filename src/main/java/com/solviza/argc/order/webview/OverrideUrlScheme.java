/*
 * Constants for payment-app URL scheme prefixes and a payment host name.
 */
package com.solviza.argc.order.webview;

public interface OverrideUrlScheme {

    String YZF_URL = "h5.bestpay.com";

    String BEST_PAY = "bestpay://";

    String SCHEME_WX = "weixin://";

    String SCHEME_AL = "alipays://";

}

/* Stand-in for AgentWeb (com.just.agentweb): applies and exposes a WebView's settings (not served by the registry). */
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

public interface IAgentWebSettings {

    IAgentWebSettings toSetting(WebView webView);

    WebSettings getWebSettings();
}

/* Stand-in for AgentWeb (com.just.agentweb): the WebView an AgentWeb made and the layout holding it (not served by the registry). */
package com.just.agentweb;

import android.webkit.WebView;
import android.widget.FrameLayout;

public interface WebCreator {

    WebView getWebView();

    FrameLayout getWebParentLayout();
}

/*
 * Holds one static lookup from an IEvvilorWeb owner to its ArgcBridgeWebView.
 */
package evvilor.ui;

import com.solviza.argc.webview.ArgcBridgeWebView;
import com.solviza.argcx.evvilor.sdk.base.IEvvilorWeb;

public final class WebViewHolder {
    public static ArgcBridgeWebView getBridgeWebView(final IEvvilorWeb owner) {
        return null;
    }
}

/* Stand-in for AgentWeb (com.just.agentweb): the chrome client that feeds the progress bar and checks location permission (not served by the registry). */
package com.just.agentweb;

import android.Manifest;
import android.content.pm.PackageManager;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

/**
 * Progress moves the AgentWeb's indicator. A page asking for the location gets it only when the
 * app holds a location permission; otherwise the request is refused and the UI controller told.
 */
public class WebChromeClient extends android.webkit.WebChromeClient {

    AgentWeb agentWeb;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (agentWeb != null) {
            agentWeb.setProgress(newProgress);
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        boolean granted = false;
        if (agentWeb != null) {
            for (String permission : location) {
                granted |= ContextCompat.checkSelfPermission(agentWeb.getContext(), permission)
                        == PackageManager.PERMISSION_GRANTED;
            }
        }
        callback.invoke(origin, granted, false);
        if (!granted && agentWeb != null) {
            agentWeb.onPermissionsDeny(location, "Location", "Location");
        }
    }
}

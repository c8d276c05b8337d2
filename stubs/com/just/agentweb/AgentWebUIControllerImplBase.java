/* Stand-in for AgentWeb (com.just.agentweb): told when a page's permission request was refused (not served by the registry). */
package com.just.agentweb;

import android.util.Log;

import java.util.Arrays;

public class AgentWebUIControllerImplBase {

    /** A page asked for permissions (e.g. location) that the app does not hold. */
    public void onPermissionsDeny(String[] permissions, String permissionType, String action) {
        Log.w("AgentWeb", "permissions denied for " + permissionType + "/" + action + ": " + Arrays.toString(permissions));
    }
}

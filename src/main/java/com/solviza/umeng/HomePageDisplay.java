/*
 * Writes a debug-only log line naming the home page's class and whether the workspace is
 * displayed; canDisplay answers true for any page.
 */
package com.solviza.umeng;

import com.solviza.Debug;
import com.tencent.mm.opensdk.utils.Log;

public final class HomePageDisplay {

    public static void logDisplayState(IHomePage homePage, boolean workspaceIsDisplaying) {
        if (Debug.debug()) {
            Log.i("bug", "setupDiaplayed" + "[" + homePage.getClass().getSimpleName() + "]" + "isDiaplayed[" + workspaceIsDisplaying + "]");
        }
    }

    public static boolean canDisplay(IHomePage homePage) {
        return true;
    }

}

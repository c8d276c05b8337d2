/*
 * Starts a share from the top activity, and does nothing when that activity is not alive. A
 * parameter carrying a file is shared directly through ShareTools after its type is set to "1".
 * Otherwise, including when the parameter is null, a NewShareDialog is shown with it.
 */
package com.solviza.sdk.share;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.argc.order.data.ShareActionParam;
import com.solviza.argc.updater.helper.LeakHelper;
import com.solviza.dialog.share.NewShareDialog;
import com.solviza.sdk.Sdk;
import com.solviza.sharepic.ShareTools;

@SuppressWarnings("all")
public class ShareSdk implements Sdk {
    public static void share(ShareActionParam shareActionParam) {
        Activity topActivity = LeakHelper.getTopActivity();
        if (ActivityUtils.isActivityAlive(topActivity)) {
            if (shareActionParam != null && shareActionParam.file != null) {
                shareActionParam.type = "1";
                ShareTools.execShare(shareActionParam);
            }
            else {
                NewShareDialog newShareDialog = new NewShareDialog(topActivity);
                newShareDialog.setShareActionParam(shareActionParam);
                newShareDialog.show();
            }
        }
    }
}

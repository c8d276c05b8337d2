/*
 * Routes a numeric screen type to one of several archive, special service, contract or report
 * screens for the current user. The Boolean picks a group: true opens archive fragments, false
 * opens special service screens, and null opens contract management or the report list. Inside
 * each group a switch on type picks the screen. Nothing opens when the top activity is not alive
 * or the type has no case in its group.
 */
package com.solviza.sdk;

import android.app.Activity;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.solviza.activity.my.MyReportActivity;
import com.solviza.argc.archives.data.extra.ZNServiceExtra;
import com.solviza.argc.archives.ui.activity.SpecialReceivingConfirmationActivity;
import com.solviza.argc.archives.ui.activity.SpecialServiceConfirmationActivity;
import com.solviza.argc.archives.ui.activity.SpecialServiceTableActivity;
import com.solviza.argc.archives.ui.fragment.DetectionAnalysisFragment;
import com.solviza.argc.archives.ui.fragment.PlantingPlanFragment;
import com.solviza.argc.archives.ui.fragment.ServiceArchivesFragment;
import com.solviza.argc.archives.ui.fragment.SpecialPlantingServicesFragment;
import com.solviza.argc.archives.ui.fragment.StandardServiceFragment;
import com.solviza.argcx.contract.activity.ContractManageActivity;
import com.solviza.argcx.contract.bean.UserInfoBody;
import com.solviza.core.utils.IntentManager;
import com.solviza.manager.UserManager;

/**
 * @describe: 服务档案和合同
 */
public class ServiceArchiveAndContractSdk implements Sdk {

    /**
     * Passes null, so only types -1 and 50 open anything.
     */
    public static void launch(int type) {
        launch(null, type);
    }

    /**
     * @param isSpecial false 专项服务过来的, null 合同和报告
     * @param type      对于不同类型
     */
    public static void launch(Boolean isSpecial, int type) {
        Bundle bundle = new Bundle();
        // Every branch uses this same user id, read once before routing.
        String userId = UserManager.getInstance().getUserId();
        Activity top = ActivityUtils.getTopActivity();
        if (ActivityUtils.isActivityAlive(top)) {
            // The null check must come first, because the if below unboxes the Boolean.
            if (isSpecial != null) {
                if (isSpecial) {
                    // Types 20 and 60 send the id as a plain string under extra_id, while 40 and
                    // 90 wrap it in a ZNServiceExtra under extra_value.
                    switch (type) {
                        case 20:
                            bundle.putString("extra_id", userId);
                            IntentManager.goFragment(top, StandardServiceFragment.class, bundle);
                            break;
                        case 40:
                            bundle.putParcelable("extra_value", new ZNServiceExtra(userId, null));
                            IntentManager.goFragment(top, DetectionAnalysisFragment.class, bundle);
                            break;
                        case 60:
                            bundle.putString("extra_id", userId);
                            IntentManager.goFragment(top, ServiceArchivesFragment.class, bundle);
                            break;
                        case 90:
                            bundle.putParcelable("extra_value", new ZNServiceExtra(userId, null));
                            IntentManager.goFragment(top, PlantingPlanFragment.class, bundle);
                            break;
                    }
                } else { //专项服务
                    // Every type here sends the user id as a one-element string list under
                    // extra_id; -3, 10 and 60 start activities, while 20 opens a fragment on the
                    // top activity.
                    switch (type) {
                        case -3:
                            bundle.putStringArrayList("extra_id", CollectionUtils.newArrayList(userId));
                            ActivityUtils.startActivity(bundle, SpecialServiceConfirmationActivity.class);
                            break;
                        case 10:
                            bundle.putStringArrayList("extra_id", CollectionUtils.newArrayList(userId));
                            ActivityUtils.startActivity(bundle, SpecialReceivingConfirmationActivity.class);
                            break;
                        case 20:
                            bundle.putStringArrayList("extra_id", CollectionUtils.newArrayList(userId));
                            IntentManager.goFragment(top, SpecialPlantingServicesFragment.class, bundle);
                            break;
                        case 60:
                            bundle.putStringArrayList("extra_id", CollectionUtils.newArrayList(userId));
                            ActivityUtils.startActivity(bundle, SpecialServiceTableActivity.class);
                            break;
                    }
                }
            } else {
                // Type -1 opens contract management for this user with 0 as its second argument;
                // type 50 starts the report activity with no extras.
                switch (type) {
                    case -1:
                        UserInfoBody userInfoBody = new UserInfoBody();
                        userInfoBody.setUserId(userId);
                        ContractManageActivity.launch(userInfoBody,0);
                        break;
                    case 50:
                        ActivityUtils.startActivity(MyReportActivity.class);
                        break;
                }
            }

        }
    }
}

package com.solviza.sdk;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.argc.updater.helper.LeakHelper;
import com.solviza.argcx.eyerecognition.activity.DiseaseEncyclopediaActivity;

/** Pest and disease recognition: photograph a crop, or look it up in the encyclopedia. */
public class EyeRecognitionSdk implements Sdk {

    public static void openScan() {
        Activity topActivity = LeakHelper.getTopActivity();
        if (!ActivityUtils.isActivityAlive(topActivity)) {
            return;
        }
        topActivity.startActivity(new Intent(topActivity, DiseaseEncyclopediaActivity.class));
    }
}

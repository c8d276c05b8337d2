/*
 * Activity-result contract that opens the location chooser with a Farm pre-filled from a JSON
 * location string, and returns the chosen location as a string. When the input is empty or cannot
 * be applied, the Farm is filled from the public iH5GetLocation field instead, which a caller must
 * set beforehand for that fallback to fill anything. parseResult reads extra_location back from
 * the result.
 */
package com.solviza.argcx.evvilor.sdk.handlers.constract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argcx.evvilor.sdk.bean.EvvilorH5GetLocation;
import com.solviza.argcx.evvilor.sdk.config.MapEvvilorDebugConfig;
import com.solviza.argcx.evvilor.sdk.view.activity.chooslocation.EvvilorChoosLocationActivity;

import org.jetbrains.annotations.NotNull;

public class EvvilorSelectorAddressContract extends ActivityResultContract<String, String> {
    /**
     * Fallback location for createIntent. When it is null, the fallback leaves the Farm with
     * whatever values it already has.
     */
    public EvvilorH5GetLocation iH5GetLocation;

    /**
     * Copies the fallback location into farm field by field. Any exception, for example from
     * Double.valueOf on a coordinate, is printed and swallowed, and fields copied before it stay
     * set.
     */
    public void tryBuildFarm(Farm farm) {
        try {
            if (iH5GetLocation != null && farm != null) {
                farm.lat = Double.valueOf(iH5GetLocation.getLatitude());
                farm.lng = Double.valueOf(iH5GetLocation.getLongitude());
                farm.address = iH5GetLocation.getAddress();
                farm.city = iH5GetLocation.getCityName();
                farm.district = iH5GetLocation.getCountyName();
                farm.province = iH5GetLocation.getProvinceName();
                farm.isDefault = iH5GetLocation.isDefault;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @NotNull
    @Override
    public Intent createIntent(@NonNull @NotNull Context context, String input) {
        Farm farm = new Farm();
        Intent intent = new Intent(context, EvvilorChoosLocationActivity.class);
        if(!TextUtils.isEmpty(input)) {
            try {
                // A coordinate that Double.valueOf cannot convert throws after the parse
                // succeeded, so lat may already be set when the fallback runs.
                EvvilorH5GetLocation h5GetLocation = JSON.parseObject(input, EvvilorH5GetLocation.class);
                farm.lat = Double.valueOf(h5GetLocation.getLatitude());
                farm.lng = Double.valueOf(h5GetLocation.getLongitude());
                farm.address = h5GetLocation.getAddress();
                farm.city = h5GetLocation.getCityName();
                farm.district = h5GetLocation.getCountyName();
                farm.province = h5GetLocation.getProvinceName();
                farm.isDefault = h5GetLocation.isDefault;

            } catch (Exception e) {
                e.printStackTrace();
                // The fallback overwrites the same fields when parsing or converting fails. If
                // iH5GetLocation is null, any fields already copied from the input remain.
                tryBuildFarm(farm);
            }
        } else {
            tryBuildFarm(farm);
        }

        // The input is parsed a second time just for the title, in its own try block, so a failure
        // here still lets the farm extra be added below.
        try {
            if(!TextUtils.isEmpty(input)) {
                EvvilorH5GetLocation h5GetLocation = JSON.parseObject(input, EvvilorH5GetLocation.class);
                intent.putExtra("title", h5GetLocation.title);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The Farm is always attached, even when neither the input nor the fallback filled it.
        intent.putExtra("extra_farm", farm);

        return intent;
    }

    @Override
    public String parseResult(int resultCode, @Nullable Intent intent) {
        // Returns an empty string when cancelled. A successful result without extra_location still
        // yields null from getStringExtra.
        String result = "";
        if (intent != null && resultCode == Activity.RESULT_OK) {
            result = intent.getStringExtra("extra_location");
        }
        // Logged only in debug builds.
        if (MapEvvilorDebugConfig.debug()) {
            LogUtils.iTag("定位", "定位信息 = [" + result + "]");
        }
        return result;
    }
}

/*
 * Activity-result contract for a signature. createIntent returns an Intent with no target or
 * extras, and parseResult returns the extra_sign string.
 */
package com.solviza.argcx.evvilor.sdk.handlers.constract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public class EvvilorSignContract extends ActivityResultContract<String, String> {
    @NonNull
    @NotNull
    @Override
    public Intent createIntent(@NonNull @NotNull Context context, String input) {
        return new Intent();
    }

    @Override
    public String parseResult(int resultCode, @Nullable Intent intent) {
        // Cancellation or a missing intent gives an empty string. A successful result lacking
        // extra_sign gives null.
        return intent != null && resultCode == Activity.RESULT_OK ? intent.getStringExtra("extra_sign") : "";
    }
}

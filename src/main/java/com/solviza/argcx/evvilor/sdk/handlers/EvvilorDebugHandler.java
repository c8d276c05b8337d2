/*
 * Bridge handler whose work is all in the base class: it records the web callback, may answer it
 * automatically, then calls the debug configuration check without using its result.
 */
package com.solviza.argcx.evvilor.sdk.handlers;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.solviza.argcx.evvilor.sdk.config.MapEvvilorDebugConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class EvvilorDebugHandler extends EvvilorBridgeHandlerImpl {
    @Override
    public void hand(@Nullable String s, @Nullable Function1<Object, Unit> function) {
        super.hand(s, function);
        MapEvvilorDebugConfig.debug();
    }

    public EvvilorDebugHandler(FragmentActivity activity) {
        super(activity);
    }
}

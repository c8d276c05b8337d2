/*
 * Static holder whose single method accepts a CallDialog.OnDialogCallClick and returns without
 * using it.
 */
package com.solviza.dialog;

public final class CallDialogKt {

    public static void handleCallClick(CallDialog.OnDialogCallClick click) {
    }
}

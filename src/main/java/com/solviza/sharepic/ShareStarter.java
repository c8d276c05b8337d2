/*
 * Static helpers that mirror IShare's two calls, taking the IShare instance plus the same
 * arguments without type parameters.
 */
package com.solviza.sharepic;

import android.graphics.Bitmap;

/**
 * share start
 **/
public final class ShareStarter<T,J,X> {

    public static void setupShareAction(IShare share, Object param, Object data, Object check) {
    }

    public static void startShare(IShare param, Bitmap bitmap) {
    }

}

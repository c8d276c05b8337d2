/*
 * Static helper whose only method accepts a ShareFragment share-button click listener.
 */
package com.solviza.fragment.notity;

public final class ShareBtnClickHelper {
    public static void attachShareBtnClickListener(ShareFragment.ShareBtnClickListener listener) {
    }
}

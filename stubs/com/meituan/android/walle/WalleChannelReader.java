/* Stand-in for Walle's channel reader (com.meituan.android.walle:library): no channel is written into this APK (not served by the registry). */
package com.meituan.android.walle;

import android.content.Context;

/**
 * Walle reads the channel that its packaging step writes into the APK's signing block. This
 * build has no such step, so the APK carries no channel and the caller's default is returned.
 */
public final class WalleChannelReader {

    private WalleChannelReader() {
    }

    public static String getChannel(Context context, String defaultChannel) {
        return defaultChannel;
    }
}

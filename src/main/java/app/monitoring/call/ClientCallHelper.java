/*
 * Gives static start and end hooks for an ArgcClientCall; neither body uses the call.
 */
package app.monitoring.call;

import com.solviza.monitoring.common.call.ArgcClientCall;

public final class ClientCallHelper {

    public static void onCallEnd(ArgcClientCall argcClientCall) {
    }

    public static void onCallStart(ArgcClientCall argcClientCall) {
    }
}

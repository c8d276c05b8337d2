/*
 * Provides one shared sun.misc signal handler that does nothing when a signal arrives.
 */
package app.signal;

import sun.misc.Signal;
import sun.misc.SignalHandler;

/**
 * Shared signal handler instance.
 */
public final class SignalTrap implements SignalHandler {
    public static final SignalTrap INSTANCE = new SignalTrap();

    private SignalTrap() {
    }

    /**
     * With an empty body, any signal this handler is installed for is ignored.
     */
    @Override
    public void handle(Signal signal) {
    }
}

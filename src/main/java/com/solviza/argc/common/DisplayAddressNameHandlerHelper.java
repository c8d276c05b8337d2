package com.solviza.argc.common;

/**
 * Holds the address-name handler the location pickers consult; null means no handler, and the
 * pickers then keep the address stripped of its province/city/district prefix.
 */
public final class DisplayAddressNameHandlerHelper {

    public static DisplayAddressNameHandler NAME_HANDLER_IMPL = new DisplayAddressHandlerImpl();

    private DisplayAddressNameHandlerHelper() {
    }
}

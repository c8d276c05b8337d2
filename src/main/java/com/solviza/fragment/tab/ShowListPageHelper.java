/*
 * Holds one static entry point, initShowPage, which takes an IShowListPage and leaves it
 * unchanged.
 */
package com.solviza.fragment.tab;

public final class ShowListPageHelper {

    public static void initShowPage(IShowListPage page) {
    }
}

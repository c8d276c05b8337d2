/*
 * Declares a single callback, hideStatusBar, for an implementer to hide the status bar.
 */
package com.solviza.ui.pro.patrol.web;

public interface JSBridgeCallBack {

        void hideStatusBar();
}

/*
 * Callback that receives true when the soft keyboard opens and false when it closes.
 */
package com.solviza.argcx.eyerecognition.util;

public interface OnKeyBoardStateListener {
    void state(boolean isOpen);
}

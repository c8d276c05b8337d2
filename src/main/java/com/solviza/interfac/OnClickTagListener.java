package com.solviza.interfac;

/**
 * A click reported by the tag of what was clicked.
 */
public interface OnClickTagListener {

    void onClickTagIndex(int tag);
}

/*
 * Four int codes: two non-negative kinds and two negative states, NONE and HAS_NO_RESP.
 */
package com.solviza.argcx.cropselect;

public interface FarmSource {

    int LIANG_ZUO = 0;
    int JING_ZUO = 1;
    int NONE = -1;
    int HAS_NO_RESP = -2;
}

/*
 * Two int modes: HTTP_REQUEST is 0 and ONLY_FETCH_DATA is 1.
 */
package com.solviza.argcx.cropselect;

public interface SceneSource {
    int HTTP_REQUEST = 0;
    int ONLY_FETCH_DATA = 1;
}

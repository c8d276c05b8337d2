/*
 * Play state constants 0, 1 and 2 in sequence, plus PLAY_UN_SELEC_ID and PLAY_UN_SELEC outside
 * that range.
 */
package com.solviza.bean.hn.resp;

public interface PlayState {
    int PLAYING               = 0;
    int PLAY_PAUSE            = PLAYING + 1;
    int PLAY_FINISHED           = PLAY_PAUSE + 1;

    int PLAY_UN_SELEC_ID         = 999999999;
    int PLAY_UN_SELEC         = -1;
}

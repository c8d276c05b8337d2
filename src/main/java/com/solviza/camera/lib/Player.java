package com.solviza.camera.lib;

import android.content.Context;

/** Review player of the camera module (see {@link com.solviza.media.Player}). */
public class Player extends com.solviza.media.Player {

    public Player(Context context) {
        super(context);
    }
}

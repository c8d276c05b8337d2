package com.solviza.argc.http;

/**
 * Named keys for Retrofit instances, usable wherever a String key is taken.
 */
public interface RetrofitKey {
    /**
     * key of the default retrofit instance
     */
    String DEF = "default";

    String TITLE = "title";
}

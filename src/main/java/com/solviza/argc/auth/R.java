package com.solviza.argc.auth;

public final class R {

    private R() {
    }
}

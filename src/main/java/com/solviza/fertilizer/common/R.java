package com.solviza.fertilizer.common;

public final class R {
    private R() {
    }
}

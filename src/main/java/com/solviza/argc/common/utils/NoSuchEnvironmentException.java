package com.solviza.argc.common.utils;

/** Thrown when an environment is switched to that has no argccfg/env_[name].properties. */
public class NoSuchEnvironmentException extends RuntimeException {
    public NoSuchEnvironmentException(String message) {
        super(message);
    }
}

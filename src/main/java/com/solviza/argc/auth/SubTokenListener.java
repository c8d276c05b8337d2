/*
 * Supplies a sub-token string; AuthManagerImpl only stores and returns the registered listener.
 */
package com.solviza.argc.auth;

public interface SubTokenListener {

    String postSubToken();
}

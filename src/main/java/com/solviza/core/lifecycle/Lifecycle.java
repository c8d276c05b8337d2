package com.solviza.core.lifecycle;

/**
 * Receives the lifecycle steps of the app's pages, each with the class of the page.
 */
public interface Lifecycle {

    void onCreate(Class<?> cls);

    void onStart(Class<?> cls);

    void onResume(Class<?> cls);

    void onPause(Class<?> cls);

    void onStop(Class<?> cls);

    void onDestroy(Class<?> cls);
}

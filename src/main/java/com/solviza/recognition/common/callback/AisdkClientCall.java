package com.solviza.recognition.common.callback;

/**
 * What the host app does for the AI recognition pages (set with AisdkInitialize.setClientCall).
 */
public interface AisdkClientCall {

    /**
     * The pest-count page asks to go on with its counted data (the page's JSON, passed on as is).
     */
    void enterWithPestData(String data);
}

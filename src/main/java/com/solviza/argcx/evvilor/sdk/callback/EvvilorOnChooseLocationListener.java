/*
 * Callback pair for the location chooser: onSave receives the view's config, and onExit reports
 * leaving.
 */
package com.solviza.argcx.evvilor.sdk.callback;

import com.solviza.argcx.evvilor.sdk.widget.EvvilorArgcChooseLocationView;

public interface EvvilorOnChooseLocationListener {
    void onSave(EvvilorArgcChooseLocationView.Config config);

    void onExit();
}

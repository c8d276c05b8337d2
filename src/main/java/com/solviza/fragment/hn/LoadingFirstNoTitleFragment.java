/*
 * Same loading-first behaviour, with the title display switched off before the base configuration
 * reset.
 */
package com.solviza.fragment.hn;

public abstract class LoadingFirstNoTitleFragment extends LoadingFirstFragment {
    @Override
    public void tryResetConfig() {
        mDisplayTitleSwtich = false;
        super.tryResetConfig();
        mButterKnifeExecState = false;
    }
}

/*
 * Clears the title switch after the parent's config, so the title stub is never inflated.
 */
package com.solviza.fragment.hn;

public abstract class BaseHasNoTitleFragment extends BaseHasTitleFragment {

    @Override
    public void config() {
        super.config();
        mDisplayTitleSwtich = false;
    }

    @Override
    public void initTitles() {

    }
}

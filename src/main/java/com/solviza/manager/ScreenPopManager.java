package com.solviza.manager;

import androidx.annotation.Nullable;

import com.solviza.bean.MapperOrg;

/**
 * Process-wide state of the pop-up ads: the organisation the home page resolved for the user (its
 * id scopes the ads), whether a pop-up is showing now, and whether the map's remote-sensing tip
 * waits for the pop-up to close.
 */
public final class ScreenPopManager {

    private static final ScreenPopManager INSTANCE = new ScreenPopManager();

    /** The user's organisation, set when the home page resolves it. */
    @Nullable
    public MapperOrg org;
    /** True while a pop-up ad is on screen. */
    public boolean isShowing;
    /** Set when the remote-sensing tip was held back by a showing pop-up. */
    public boolean needShowRemoteTips;

    private ScreenPopManager() {
    }

    public static ScreenPopManager getInstance() {
        return INSTANCE;
    }
}

package com.solviza;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module. Glide's annotation processor generates GlideApp, GlideRequests and
 * GlideRequest in this package from it, with the options of util.GlideExtensions.
 */
@GlideModule
public final class ArgcGlideModule extends AppGlideModule {

    /**
     * All configuration is in this module, so Glide does not scan the manifest for old-style
     * modules.
     */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}

/*
 * Adds two request options to Glide's generated API through its annotation processor. One option
 * crops to the target and rounds the corners, and the other only rounds the corners.
 */
package com.solviza.util;

import androidx.annotation.NonNull;

import com.bumptech.glide.annotation.GlideExtension;
import com.bumptech.glide.annotation.GlideOption;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;

@GlideExtension
public class GlideExtensions {

    /**
     * Glide extension classes hold only static option methods and are never instantiated.
     */
    private GlideExtensions() {
    }

    @NonNull
    @GlideOption
    public static BaseRequestOptions<?> centerCropAndRoundCorner(@NonNull BaseRequestOptions<?> options, final int radius) {
        // The crop runs first so that the corners are rounded on the cropped image; radius is in
        // pixels.
        return options.transform(new CenterCrop(), new RoundedCorners(radius));
    }

    @NonNull
    @GlideOption
    public static BaseRequestOptions<?> roundCorner(@NonNull BaseRequestOptions<?> options, final int radius) {
        return options.transform(new RoundedCorners(radius));
    }

}

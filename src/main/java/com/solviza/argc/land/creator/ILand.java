package com.solviza.argc.land.creator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A land that carries runtime-only tags (e.g. its name marker on the map).
 */
public interface ILand {

    void setTag(String key, @NonNull Object value);

    @Nullable
    Object getTag(String key);

    void removeTag(String key);

    /**
     * Removes all tags; marker tags are also taken off the map.
     */
    void removeAllTag();
}

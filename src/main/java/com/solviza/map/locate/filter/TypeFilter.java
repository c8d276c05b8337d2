/*
 * Keeps a successful fix only when its location type is one of the configured types; failed fixes
 * pass, and a null list or the shared all-types array disables filtering.
 */
package com.solviza.map.locate.filter;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.WorkerThread;

import com.amap.api.location.AMapLocation;
import com.solviza.map.locate.Locate;
import com.solviza.map.locate.interfaces.ILocateFilter;
import com.solviza.map.locate.option.BaseLocateOption;

/**
 * 类型过滤器
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class TypeFilter implements ILocateFilter {

    private final int[] types;

    public TypeFilter(int[] types) {
        this.types = types;
    }

    @Override
    @Nullable
    @WorkerThread
    public AMapLocation filter(AMapLocation location, BaseLocateOption option) {
        // The TYPE_ALL test compares references, so a separate array holding the same values is
        // still scanned element by element.
        if (types == null || types == Locate.TYPE_ALL) {
            return location;
        }
        if (location.getErrorCode() != 0) {
            return location;
        }
        // An empty array therefore rejects every successful fix.
        for (int type : types)
            if (type == location.getLocationType()) {
                return location;
            }

        return null;
    }

    @Override
    public boolean isTerminal() {
        return false;
    }

    /**
     * 获取类型
     * @hide
     * @return int[]
     */
    public int[] getTypes() {
        return types;
    }
}

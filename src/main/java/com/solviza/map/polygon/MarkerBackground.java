package com.solviza.map.polygon;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Icon of a vertex or handle marker: one drawable, or several frames that the marker cycles through
 * every {@code period} (AMap marker period) for a blinking look. The icons are decoded on first use
 * and then shared.
 */
public class MarkerBackground {

    private final int period;
    @DrawableRes
    private final int[] resIds;
    private ArrayList<BitmapDescriptor> icons;

    public MarkerBackground(@DrawableRes int resId) {
        this(0, new int[]{resId});
    }

    /**
     * @param period frame period of the marker animation; 0 or less shows the first frame only
     * @param resIds the frames, in order
     */
    public MarkerBackground(int period, @NonNull @DrawableRes int[] resIds) {
        this.period = period;
        this.resIds = resIds.clone();
    }

    public int getPeriod() {
        return period;
    }

    @NonNull
    public int[] getResIds() {
        return resIds.clone();
    }

    /**
     * The frame icons. Two backgrounds with the same frames return equal lists, so callers can tell
     * whether a marker already shows them.
     */
    @NonNull
    public synchronized ArrayList<BitmapDescriptor> getIcons() {
        if (icons == null) {
            ArrayList<BitmapDescriptor> list = new ArrayList<>(resIds.length);
            for (int resId : resIds) {
                list.add(BitmapDescriptorFactory.fromResource(resId));
            }
            icons = list;
        }
        return icons;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MarkerBackground)) return false;
        MarkerBackground that = (MarkerBackground) o;
        return period == that.period && Arrays.equals(resIds, that.resIds);
    }

    @Override
    public int hashCode() {
        return 31 * period + Arrays.hashCode(resIds);
    }
}

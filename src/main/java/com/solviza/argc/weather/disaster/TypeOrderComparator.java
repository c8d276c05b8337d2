package com.solviza.argc.weather.disaster;

import java.util.Comparator;
import java.util.List;

/**
 * Orders disaster list models by count, then by position of their type in the given list.
 */
public final class TypeOrderComparator implements Comparator {
    public final List types;

    public TypeOrderComparator(List types) {
        this.types = types;
    }

    /**
     * Casts both arguments, so anything other than DisasterListModel throws ClassCastException.
     */
    @Override
    public final int compare(Object o1, Object o2) {
        return WeatherDisasterViewModel.compareByCountThenType(types, (WeatherDisasterViewModel.DisasterListModel) o1,
                (WeatherDisasterViewModel.DisasterListModel) o2);
    }
}

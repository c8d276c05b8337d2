package com.solviza.map.polygon.vo;

/**
 * A style value that applies while a component has all bits of {@code status} set. See
 * PlotUtils.getStatusValue for the lookup.
 */
public class StatusValue<T> {

    public int status;
    public T value;

    public StatusValue(int status, T value) {
        this.status = status;
        this.value = value;
    }
}

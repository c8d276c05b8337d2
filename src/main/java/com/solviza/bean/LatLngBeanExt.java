package com.solviza.bean;

/**
 * A point of a soil texture answer with the texture (质地) found there.
 */
public class LatLngBeanExt {
    public String texTure;
}

package com.solviza.argc.map.utils;

/**
 * A detail view that is built first and filled later with the item it shows.
 */
public interface ILazyObject {

    void init(Object obj);
}

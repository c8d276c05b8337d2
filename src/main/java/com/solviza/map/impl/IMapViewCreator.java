/*
 * Factory contract producing an IMapView for a given Android Context.
 */
package com.solviza.map.impl;

import android.content.Context;

import com.solviza.map.compat.IMapView;

public interface IMapViewCreator {

    IMapView create(Context context);

}

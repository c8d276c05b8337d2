/*
 * Orders polygons through TouchFinder.compareDrawOrder using one shared instance; both arguments
 * are cast to IPolygone, so other types throw ClassCastException.
 */
package com.solviza.map.polygon.impl;

import com.solviza.map.polygon.core.IPolygone;

import java.util.Comparator;

public final class PolygonComparator implements Comparator<Object> {

	public static final PolygonComparator INSTANCE = new PolygonComparator();
	
	private PolygonComparator() {}
	
	@Override
	public final int compare(Object o1, Object o2) {
		return TouchFinder.compareDrawOrder((IPolygone) o1, (IPolygone) o2);
	}

}

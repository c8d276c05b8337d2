package com.solviza.argc.map.callback;

import com.solviza.argc.map.bean.ClusterItem;

/**
 * Click on a single (not grouped) device or record point of a cluster layer.
 *
 * @param <T> the point type
 */
public interface OnClusterItemClickListener<T> {

    void onItemClick(ClusterItem<T> item);
}

/*
 * Narrows IListPage to FarmerShow items and adds a umeng() method.
 */
package com.solviza.fragment.tab;

import com.solviza.bean.FarmerShow;

import java.util.List;

public interface IShowListPage extends IListPage<FarmerShow> {
    void umeng();

    void setup(List<FarmerShow> data, int position, int size);

    List<FarmerShow> getData();
}

/*
 * Actions a remote image detail screen answers: set up from detail image beans, clear, react to
 * page and thematic changes, show more for an image URL, and toggle visibility per action.
 */
package com.solviza.argc.map;

import com.solviza.argc.map.bean.RemoteDetailImageBean;

import java.util.List;

public interface LandRemoteAction {

    void onPageChanged(Integer prevValue);

    void clear();

    void setup(List<RemoteDetailImageBean> detailImageBeans);

    void onThematicChanged(String thematicCode);

    void displayMoreInfo(String imageUrl, boolean download, int thematicType);

    void setVisibility(int action, boolean show);
}

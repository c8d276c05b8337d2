package com.solviza.widget.home.view;

public interface HomeWidget {
    /**
     * 切换到地图生命周期
     *
     */
    void switchToMapLife();
}

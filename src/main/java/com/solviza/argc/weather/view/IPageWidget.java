/*
 * Contract for page widgets that report temporary, added and history state and rebuild their
 * layout from flags or a WeatherSetting.
 */
package com.solviza.argc.weather.view;

import com.solviza.argc.weather.bean.WeatherSetting;

public interface IPageWidget {
    boolean isActiveTemp();

    boolean isAdd();

    boolean isHistory();

    void resetupLayout();
    
    void resetupLayout(boolean isHistory,boolean isAdd);

    void refByWeatherSetting(WeatherSetting setting);
}

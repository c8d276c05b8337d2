/*
 * Builder for geocoding searches that holds an optional city and a result accuracy and re-declares
 * the inherited setters with a GeoSearchOption return type. setup() fills defaults on the object
 * returned by clone() before handing it to a GeoSearcher.
 */
package com.solviza.map.locate.option;

import android.content.Context;

import androidx.annotation.FloatRange;

import com.solviza.map.locate.interfaces.OnLocateListener;
import com.solviza.map.locate.searcher.GeoSearcher;

public class GeoSearchOption extends BaseSearchOption {

    /**
     * 所要指定的区域范围，可以不填
     */
    protected String city;

    /**
     * 查询精度
     */
    protected float accuracy;

    public GeoSearchOption(Context context) {
        super(context);
        // -1 marks accuracy as unset. setDefaultValues turns it into 200, so accuracy(-1) is
        // treated the same as no call.
        this.accuracy = -1;
    }

    @Override
    public void copyValues(Option option) {
        super.copyValues(option);
        if(option instanceof GeoSearchOption) {
            GeoSearchOption searchOption = (GeoSearchOption) option;
            this.accuracy = searchOption.accuracy;
            this.city = searchOption.city;
        }
    }

    @Override
    protected void setDefaultValues() {
        super.setDefaultValues();

        if(this.accuracy == -1) {
            accuracy(200);
        }
    }

    @Override
    public GeoSearcher setup() {
        GeoSearchOption option = (GeoSearchOption) clone();
        option.setDefaultValues();
        return new GeoSearcher(option);
    }

    @Override
    public GeoSearchOption listener(OnLocateListener listener) {
        return (GeoSearchOption) super.listener(listener);
    }

    @Override
    public GeoSearchOption retryTimes(int times) {
        return (GeoSearchOption) super.retryTimes(times);
    }

    @Override
    public GeoSearchOption timeout(long timeout) {
        return (GeoSearchOption) super.timeout(timeout);
    }

    /**
     * 设置结果精度
     * @param accuracy 精度
     * @return {@link GeoSearchOption}
     */
    public GeoSearchOption accuracy(@FloatRange(from = 0) float accuracy) {
        this.accuracy = accuracy;
        return this;
    }

    /**
     * 设置查询所在城市
     * @param city 城市范围, 可以不传
     * @return {@link GeoSearchOption}
     */
    public GeoSearchOption city(String city) {
        // City has no default: it stays null unless set, and setup() still builds a searcher
        // without it.
        this.city = city;
        return this;
    }

    /**
     * 获取查询精度
     * @return 查询精度
     */
    public float getAccuracy() {
        // Before setDefaultValues runs, this returns the -1 sentinel when no accuracy was set.
        return accuracy;
    }

    /**
     * 获取所查询的城市范围
     * @return 查询的范围
     */
    public String getCity() {
        return city;
    }

}

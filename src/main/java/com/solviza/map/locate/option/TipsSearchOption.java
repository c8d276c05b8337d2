/*
 * Builds an input-tip search from a city with a limit switch, a POI type and a center point.
 * setup() applies defaults to a clone and hands it to a TipsSearcher. copyValues carries these
 * four fields across map() conversions between TipsSearchOption instances.
 */
package com.solviza.map.locate.option;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.solviza.map.locate.interfaces.OnLocateListener;
import com.solviza.map.locate.searcher.TipsSearcher;

public class TipsSearchOption extends BaseSearchOption {

    protected String city;
    /**
     * Primitive, unlike the boxed field in PoiSearchOption. It reads false when city() was never
     * called, and it can never be "unset".
     */
    protected boolean cityLimit;
    protected String type;
    protected LatLonPoint location;

    public TipsSearchOption city(String city, boolean cityLimit) {
        this.city = city;
        this.cityLimit = cityLimit;
        return this;
    }

    @Override
    public void copyValues(Option source) {
        super.copyValues(source);

        // Fields are copied only from another TipsSearchOption. A conversion from any other option
        // type leaves them null or false.
        if (source instanceof TipsSearchOption) {
            this.city = ((TipsSearchOption) source).city;
            this.cityLimit = ((TipsSearchOption) source).cityLimit;
            this.type = ((TipsSearchOption) source).type;
            this.location = ((TipsSearchOption) source).location;
        }
    }

    @Override
    public TipsSearcher setup() {
        // The builder itself stays unchanged; only the copy receives defaults before reaching the
        // searcher.
        TipsSearchOption copy = (TipsSearchOption) clone();
        copy.setDefaultValues();
        return new TipsSearcher(copy);
    }

    @Override
    public TipsSearchOption listener(OnLocateListener onLocateListener) {
        return (TipsSearchOption) super.listener(onLocateListener);
    }

    @Override
    public TipsSearchOption retryTimes(int retryTimes) {
        return (TipsSearchOption) super.retryTimes(retryTimes);
    }

    @Override
    public TipsSearchOption timeout(long timeout) {
        return (TipsSearchOption) super.timeout(timeout);
    }


    public TipsSearchOption(Context context) {
        super(context);
    }

    public String getCity() {
        return city;
    }

    public LatLonPoint getLocation() {
        return location;
    }

    public String getType() {
        return type;
    }

    public boolean isCityLimit() {
        return cityLimit;
    }

    /**
     * 设置搜索中心点
     */
    public TipsSearchOption location(LatLonPoint location) {
        this.location = location;
        return this;
    }

    /**
     * @param type 搜索的POI类型
     */
    public TipsSearchOption type(String type) {
        this.type = type;
        return this;
    }
}

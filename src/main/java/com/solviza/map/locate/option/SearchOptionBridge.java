/*
 * Sits between Option.toSearch() and a concrete search option. Each use method converts through
 * map(), carrying timeout, retries, listener and flags into a fresh option of the chosen type, or
 * returning null if reflection fails.
 */
package com.solviza.map.locate.option;

import android.content.Context;

public class SearchOptionBridge extends Option {

    public SearchOptionBridge(Context context) {
        super(context);
    }

    public DistrictSearchOption useDistrict() {
        return map(DistrictSearchOption.class);
    }

    public GeoSearchOption useGeo() {
        return map(GeoSearchOption.class);
    }

    public IpSearchOption useIp() {
        return map(IpSearchOption.class);
    }

    public PoiSearchOption usePoi() {
        return map(PoiSearchOption.class);
    }

    public TipsSearchOption useTips() {
        return map(TipsSearchOption.class);
    }
}

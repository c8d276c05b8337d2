/*
 * Packages a GeoSearcher with a LatLng, a city and a tag as an ExecuteCallable, so the search by
 * coordinates runs only when call is invoked; the pre and post hooks pass this task to
 * FuncJumpHelper.
 */
package com.solviza.map.locate.searcher;

import com.amap.api.maps.model.LatLng;
import com.solviza.map.locate.interfaces.ExecuteCallable;

import com.solviza.helper.FuncJumpHelper;

public final class GeoLatLonTask implements ExecuteCallable {
    public final String city;
    public final LatLng location;
    /**
     * Unlike TipsSearcher.submit, which hands its tag to the executor, this tag is kept on the
     * task and passed to runReverseSearch with the location and city.
     */
    public final Object tag;

    public final GeoSearcher searcher;

    public GeoLatLonTask(GeoSearcher searcher, LatLng location, String city, Object tag) {
        this.searcher = searcher;
        this.location = location;
        this.city = city;
        this.tag = tag;
    }

    @Override
    public final Object call() {
        return GeoSearcher.runReverseSearch(this.searcher, this.location, this.city, this.tag);
    }

    @Override
    public void onPostExecute() {
        FuncJumpHelper.afterExecute(this);
    }

    @Override
    public void onPreExecute() throws Exception {
        FuncJumpHelper.beforeExecute(this);
    }
}

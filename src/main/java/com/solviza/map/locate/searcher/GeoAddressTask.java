/*
 * Packages a GeoSearcher and an address string as an ExecuteCallable, so the address search runs
 * only when call is invoked; the pre and post hooks pass this task to FuncJumpHelper.
 */
package com.solviza.map.locate.searcher;

import com.solviza.map.locate.interfaces.ExecuteCallable;

import com.solviza.helper.FuncJumpHelper;

public final class GeoAddressTask implements ExecuteCallable {
    public final String address;
    public final GeoSearcher searcher;

    public GeoAddressTask(GeoSearcher searcher, String address) {
        this.searcher = searcher;
        this.address = address;
    }

    @Override
    public final Object call() {
        // The result is typed Object, so its concrete type is set by runGeoSearch alone.
        return GeoSearcher.runGeoSearch(this.searcher, this.address);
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

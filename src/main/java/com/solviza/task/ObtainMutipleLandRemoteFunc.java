/*
 * Marks the fetch as covering more than one remote period and keeps the last list passed to
 * onFetchRemoteImageSuccess in mCacheList. startTaskByHtmlConfig can replay that cached list
 * without a network call, but isHasCache is overridden to false, so every start without a force
 * flag still fetches again.
 */
package com.solviza.task;

import androidx.lifecycle.Lifecycle;

import com.solviza.argc.map.bean.RemoteImageGroup;
import com.solviza.bean.HtmlHttpJson;

import java.util.List;

public class ObtainMutipleLandRemoteFunc extends ObtainLandRemoteFunc {

    public ObtainMutipleLandRemoteFunc(Lifecycle lifecycle){
        super(lifecycle);
    }

    @Override
    public boolean isFetchSingleRemote() {
        return false;
    }

    @Override
    public boolean isHasCache() {
        return false;
    }

    @Override
    public void onFetchRemoteImageSuccess(List<RemoteImageGroup> datas) {
        // Stored before the base hook runs, so anything that hook triggers already sees the new
        // cache.
        this.mCacheList = datas;
        super.onFetchRemoteImageSuccess(datas);
    }

    @Override
    public ObtainLandRemoteFunc startTaskByHtmlConfig(HtmlHttpJson config, boolean force) {
        return super.startTaskByHtmlConfig(config, force);
    }

    @Override
    public ObtainLandRemoteFunc startTaskByHtmlConfig(HtmlHttpJson config) {

            // With isHasCache returning false here, this branch always falls through to a fresh
            // fetch; a subclass that re-enables it gets the cached list back at once, with no
            // config change.
            if (isHasCache()) {
                onFetchRemoteImageSuccess(mCacheList);
                return this;
            } else {
                return super.startTaskByHtmlConfig(config);
            }
    }

}

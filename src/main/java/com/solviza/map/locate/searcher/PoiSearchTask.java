/*
 * Packages a PoiSearcher and a keyword as an ExecuteCallable, so runPoiSearch runs only when call
 * is invoked; the pre and post hooks pass this task to FuncJumpHelper.
 */
package com.solviza.map.locate.searcher;

import com.solviza.map.locate.interfaces.ExecuteCallable;

import com.solviza.helper.FuncJumpHelper;

public final class PoiSearchTask implements ExecuteCallable {
    public final String keyword;
    public final PoiSearcher searcher;

    public PoiSearchTask(PoiSearcher searcher, String keyword) {
        this.searcher = searcher;
        this.keyword = keyword;
    }

    @Override
    public final Object call() {
        // Returns the runner's result untouched, typed as Object.
        return PoiSearcher.runPoiSearch(this.searcher, this.keyword);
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

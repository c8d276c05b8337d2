/*
 * Packages a DistrictSearcher and its query as an ExecuteCallable, so the district search runs
 * only when call is invoked; the pre and post hooks pass this task to FuncJumpHelper.
 */
package com.solviza.map.locate.searcher;

import com.solviza.map.locate.interfaces.ExecuteCallable;

import com.solviza.helper.FuncJumpHelper;

public final class DistrictSearchTask implements ExecuteCallable {
    /**
     * Both fields are final, so a task always searches the query it was built with.
     */
    public final DistrictSearcher searcher;
    public final String query;

    public DistrictSearchTask(DistrictSearcher searcher, String query) {
        this.searcher = searcher;
        this.query = query;
    }

    @Override
    public final Object call() {
        return DistrictSearcher.runSearchDistrict(this.searcher, this.query);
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

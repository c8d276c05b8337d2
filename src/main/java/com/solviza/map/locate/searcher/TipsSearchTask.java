/*
 * Packages a TipsSearcher and a keyword as an ExecuteCallable, so runSearchTips runs only when
 * call is invoked; the pre and post hooks pass this task to FuncJumpHelper.
 */
package com.solviza.map.locate.searcher;

import com.solviza.map.locate.interfaces.ExecuteCallable;

import com.solviza.helper.FuncJumpHelper;

public final class TipsSearchTask implements ExecuteCallable {
    public final String keyword;
    public final TipsSearcher searcher;

    public TipsSearchTask(TipsSearcher searcher, String query) {
        this.searcher = searcher;
        // The constructor's query argument is stored as keyword, which call hands to
        // runSearchTips.
        this.keyword = query;
    }

    @Override
    public final Object call() {
        return TipsSearcher.runSearchTips(this.searcher, this.keyword);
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

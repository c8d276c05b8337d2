/*
 * Packages an IpSearcher and an IP string as an ExecuteCallable, so runIpSearch runs only when
 * call is invoked; the pre and post hooks pass this task to FuncJumpHelper.
 */
package com.solviza.map.locate.searcher;

import com.solviza.map.locate.interfaces.ExecuteCallable;

import com.solviza.helper.FuncJumpHelper;

public final class IpSearchTask implements ExecuteCallable {
    public final String ip;
    public final IpSearcher searcher;

    public IpSearchTask(IpSearcher searcher, String ip) {
        this.searcher = searcher;
        this.ip = ip;
    }

    @Override
    public final Object call() {
        // Returns the runner's result untouched, typed as Object.
        return IpSearcher.runIpSearch(this.searcher, this.ip);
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

/*
 * Receives the page's reply after a tap on the header's right-hand text calls a page handler
 * through the bridge, and only logs the returned data.
 */
package com.solviza.argcx.keepaccounts;

import com.github.lzyzsd.jsbridge.CallBackFunction;

class DeleteCallBack implements CallBackFunction {

    final TitleRightClickListener owner;

    DeleteCallBack(TitleRightClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCallBack(String data) {
        KeepAccountsLogger.e("删除回调", "=======>>>" + data);
    }
}

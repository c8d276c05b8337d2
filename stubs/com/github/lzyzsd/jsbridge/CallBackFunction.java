/* Stand-in for JsBridge (com.github.lzyzsd.jsbridge): receives the reply to a bridge message (not served by the registry). */
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {

    void onCallBack(String data);
}

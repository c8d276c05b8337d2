/* Stand-in for AgentWeb (com.just.agentweb): ends the life of an AgentWeb's WebView (not served by the registry). */
package com.just.agentweb;

public interface WebLifeCycle {

    void onDestroy();
}

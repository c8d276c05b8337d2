/* Stand-in for Capacitor (com.capacitorjs:core): one call of a plugin method from the web page (not served by the registry). */
package com.getcapacitor;

/**
 * Carries the call's data and hands its result (resolve) or error (reject) back to whoever
 * made the call.
 */
public class PluginCall {

    /** Receives the outcome of a call: a result, or an error message. */
    public interface ResultListener {
        void onResolve(PluginCall call, JSObject result);

        void onReject(PluginCall call, String message);
    }

    private final String pluginId;
    private final String methodName;
    private final JSObject data;
    private final ResultListener listener;

    public PluginCall(String pluginId, String methodName, JSObject data, ResultListener listener) {
        this.pluginId = pluginId;
        this.methodName = methodName;
        this.data = data == null ? new JSObject() : data;
        this.listener = listener;
    }

    public String getPluginId() {
        return pluginId;
    }

    public String getMethodName() {
        return methodName;
    }

    public JSObject getData() {
        return data;
    }

    public String getString(String key) {
        return data.getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        return data.getString(key, defaultValue);
    }

    public void resolve(JSObject result) {
        if (listener != null) {
            listener.onResolve(this, result == null ? new JSObject() : result);
        }
    }

    public void resolve() {
        resolve(new JSObject());
    }

    public void reject(String message) {
        if (listener != null) {
            listener.onReject(this, message);
        }
    }
}

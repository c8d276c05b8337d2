/* Stand-in for Capacitor (com.capacitorjs:core): a JSON object passed between the web page and a plugin (not served by the registry). */
package com.getcapacitor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSONObject whose put and getString don't throw.
 */
public class JSObject extends JSONObject {

    public JSObject() {
        super();
    }

    public JSObject(String json) throws JSONException {
        super(json);
    }

    public JSObject put(String key, String value) {
        try {
            super.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    /** The value as a string, or defaultValue when the key is missing or null. */
    public String getString(String key, String defaultValue) {
        Object value = opt(key);
        if (value == null || value == JSONObject.NULL) {
            return defaultValue;
        }
        return value.toString();
    }
}

/* Stand-in for OkGo (com.lzy.okgo): form, query and file parameters of a request (not served by the registry). */
package com.lzy.okgo.model;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class HttpParams implements Serializable {

    /** Text parameters; a key may hold several values. */
    public final LinkedHashMap<String, List<String>> urlParamsMap = new LinkedHashMap<>();
    /** File parameters, sent as multipart parts. */
    public final LinkedHashMap<String, List<File>> fileParamsMap = new LinkedHashMap<>();

    /** Adds a value; with isReplace true (the default) it replaces the key's earlier values. */
    public void put(String key, String value, boolean... isReplace) {
        if (key == null || value == null) {
            return;
        }
        boolean replace = isReplace == null || isReplace.length == 0 || isReplace[0];
        List<String> values = urlParamsMap.get(key);
        if (values == null) {
            values = new ArrayList<>();
            urlParamsMap.put(key, values);
        }
        if (replace) {
            values.clear();
        }
        values.add(value);
    }

    public void putFileParams(String key, List<File> files) {
        if (key != null && files != null && !files.isEmpty()) {
            List<File> list = fileParamsMap.get(key);
            if (list == null) {
                list = new ArrayList<>();
                fileParamsMap.put(key, list);
            }
            list.addAll(files);
        }
    }

    public void put(HttpParams params) {
        if (params != null) {
            for (String key : params.urlParamsMap.keySet()) {
                List<String> values = urlParamsMap.get(key);
                if (values == null) {
                    urlParamsMap.put(key, new ArrayList<>(params.urlParamsMap.get(key)));
                } else {
                    values.addAll(params.urlParamsMap.get(key));
                }
            }
            for (String key : params.fileParamsMap.keySet()) {
                putFileParams(key, params.fileParamsMap.get(key));
            }
        }
    }
}

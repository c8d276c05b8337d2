/*
 * Holds name, url and source; getName turns a null or empty name into "".
 */
package com.solviza.bean.hn;

import com.blankj.utilcode.util.ObjectUtils;

/**
 *
 *   友盟参数精简化
 */
public class UmengTransformer {

    public String name;

    public String url;

    public String source;

    public UmengTransformer() {
    }

    public String getName() {
        return ObjectUtils.isEmpty(name) ? "" : name;
    }
}

/*
 * Base for request beans: toString gives a fastjson JSON dump of the object when Debug.debug() is
 * true, else the default Object text.
 */
package com.solviza.bean.hn;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.solviza.Debug;

import java.io.Serializable;

/**
 * @Description: 统一基类
 */
public abstract class BaseReq  implements Serializable, Cloneable {

    @NonNull
    @Override
    public String toString() {
        if (Debug.debug()){
            return JSON.toJSONString(this);
        }
        return super.toString();
    }
}

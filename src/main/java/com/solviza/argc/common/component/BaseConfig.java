package com.solviza.argc.common.component;

import com.alibaba.fastjson.JSON;

/**
 * Base of every component's settings. The component manager fills one from
 * {@code argccfg/cmp_<component>_default.properties} and then the current environment's file, and
 * keeps it per environment; {@link #clone()} gives a copy that can be changed freely.
 */
public abstract class BaseConfig<T extends BaseConfig<T>> implements Cloneable {

    /**
     * A deep copy (JSON round trip): only what fastjson writes and reads survives.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T clone() {
        return (T) JSON.parseObject(JSON.toJSONString(this), getClass());
    }
}

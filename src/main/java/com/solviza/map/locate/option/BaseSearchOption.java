/*
 * Abstract base for search options. It narrows the return type of the inherited listener,
 * retryTimes and timeout setters to BaseSearchOption so chained calls keep this type, and leaves
 * setup() for subclasses to build an ISearcher from the configured option.
 */
package com.solviza.map.locate.option;

import android.content.Context;

import com.solviza.map.locate.interfaces.ISearcher;
import com.solviza.map.locate.interfaces.OnLocateListener;

public abstract class BaseSearchOption extends Option {

    public BaseSearchOption(Context context) {
        super(context);
    }

    @Override
    public BaseSearchOption listener(OnLocateListener listener) {
        return (BaseSearchOption) super.listener(listener);
    }

    @Override
    public BaseSearchOption retryTimes(int times) {
        return (BaseSearchOption) super.retryTimes(times);
    }

    @Override
    public BaseSearchOption timeout(long timeout) {
        return (BaseSearchOption) super.timeout(timeout);
    }

    /**
     * 获取查询器
     *
     * @return 查询器
     */
    public abstract ISearcher<? extends BaseSearchOption, ?> setup();

}

/*
 * Base for the searchers. It keeps the option given at construction and builds a task executor
 * from that same option. The one-argument submit forwards to the two-argument submit with a null
 * tag.
 */
package com.solviza.map.locate.searcher;

import com.solviza.map.locate.FutureTask;
import com.solviza.map.locate.TaskExecutor;
import com.solviza.map.locate.interfaces.ISearcher;
import com.solviza.map.locate.option.Option;

public abstract class BaseSearcher<O extends Option, T> implements ISearcher<O, T> {

    /**
     * 配置信息
     */
    protected O option;

    /**
     * 任务调度器
     */
    protected final TaskExecutor<O> mTaskExecutor;

    public BaseSearcher(O option) {
        mTaskExecutor = new TaskExecutor<>(option);
        this.option = option;
    }

    @Override
    public void apply(O option) {
        // The new option's values go into the held option through copyValues, so the reference
        // shared with subclasses stays the same object.
        this.option.copyValues(option);
    }

    @Override
    public O getOption() {
        //noinspection unchecked
        return (O) this.option.clone();
    }

    @Override
    public FutureTask<T> submit(String query) {
        return submit(query, null);
    }

}

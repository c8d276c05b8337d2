package com.solviza.map.locate.interfaces;

import com.solviza.map.locate.FutureTask;
import com.solviza.map.locate.option.Option;

/**
 * O is the searcher's option type, and T is the result type delivered through FutureTask.
 */
public interface ISearcher<O extends Option, T> {

    /**
     * 提交一个查询
     *
     * @param key 查询关键词
     * @return 查询任务
     */
    FutureTask<T> submit(String key);

    /**
     * 提交一个查询
     *
     * @param key  查询关键词
     * @param tag  查询标识
     * @return 查询任务
     */
    FutureTask<T> submit(String key, Object tag);

    O getOption();

    void apply(O option);
}

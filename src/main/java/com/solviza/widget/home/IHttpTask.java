package com.solviza.widget.home;

import com.amap.api.location.AMapLocation;
import com.solviza.argc.common.bean.LocateResult;

/**
 * T is bounded by the raw IHttpTask type, so connect accepts any task as the linked one. Every
 * method but onFetch defaults to HttpTaskHelper's behaviour.
 */
public abstract interface IHttpTask<T extends IHttpTask> {

    /**
     * 连接器
     *
     * @param t
     */
    public default void connect(T t) {
        HttpTaskHelper.connect(this, t);
    }

    /**
     * 状态关联核心
     *
     * @return
     */
    public default Boolean initialized() {
        return HttpTaskHelper.initialized(this);
    }

    /**
     * 状态关联核心
     */
    public default void setupInitialized(Boolean init) {
        HttpTaskHelper.setupInitialized(this, init);
    }

    /**
     * 是否允许通过即发起请求
     *
     * @return
     */
    public default boolean accept() {
        return HttpTaskHelper.accept(this);
    }

    /**
     * Boolean rather than boolean, so null is a possible answer; HttpTaskHelper's defaults return
     * null.
     */
    public default Boolean initializing() {
        return HttpTaskHelper.initializing(this);
    }

    default void onLocateDone(AMapLocation location) {
        HttpTaskHelper.logLocateBegin(this, location);
    }

    /**
     * 完成请求后并更新界面
     */
    public default void updateUI() {
        HttpTaskHelper.updateUI(this);
    }

    /**
     * 配置变化时做特殊处理
     */
    public default void onForceFetch() {
        HttpTaskHelper.resetAndFetch(this);
    }

    /**
     * 实际执行请求
     */
    public default void executeFetch() {
        HttpTaskHelper.executeFetch(this);
    }

    /**
     * 普通的发起请求
     */
    public void onFetch();

    default void onFinish() {
        HttpTaskHelper.onFinish(this);
    }

    /**
     * HttpTaskHelper.dispatchLocateResult forwards to onLocateDone only for results carrying a
     * task and with status 5 or 4.
     */
    public default void onLocateResult(LocateResult dp) {
        HttpTaskHelper.dispatchLocateResult(this, dp);
    }
}

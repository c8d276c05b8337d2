package com.solviza.widget.home;

import com.amap.api.location.AMapLocation;
import com.solviza.argc.common.bean.LocateResult;

/**
 * T is bounded by the raw IHttpTask type, so connect accepts any task as the linked one.
 */
public abstract interface IHttpTask<T extends IHttpTask> {

    /**
     * 连接器
     *
     * @param t
     */
    public void connect(T t);

    /**
     * 状态关联核心
     *
     * @return
     */
    public Boolean initialized();

    /**
     * 状态关联核心
     */
    public void setupInitialized(Boolean init);

    /**
     * 是否允许通过即发起请求
     *
     * @return
     */
    public boolean accept();

    /**
     * Boolean rather than boolean, so null is a possible answer; HttpTaskHelper's defaults return
     * null.
     */
    public Boolean initializing();

    void onLocateDone(AMapLocation location);

    /**
     * 完成请求后并更新界面
     */
    public void updateUI();

    /**
     * 配置变化时做特殊处理
     */
    public void onForceFetch();

    /**
     * 实际执行请求
     */
    public void executeFetch();

    /**
     * 普通的发起请求
     */
    public void onFetch();

    void onFinish();

    /**
     * HttpTaskHelper.dispatchLocateResult forwards to onLocateDone only for results carrying a
     * task and with status 5 or 4.
     */
    public void onLocateResult(LocateResult dp);
}

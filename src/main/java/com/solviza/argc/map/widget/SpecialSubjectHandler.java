/*
 * Lets a view show remote-image subjects by type code. Implementers supply the abstract methods,
 * and the default overloads forward to SpecialSubjectHandlerUtil. Where that helper has a body, it
 * fills in the code "23" and calls back into this interface.
 */
package com.solviza.argc.map.widget;

import com.solviza.argc.map.bean.RemoteImageGroup;

import java.util.List;

public interface SpecialSubjectHandler {

    /**
     * 绑定展示控件实例
     *
     * @param yearDisplay
     */
    public void bindDisplayTv(YearDisplay yearDisplay);

    /**
     * 根据tab类型来展示更多相关信息点击
     *
     * @param code
     */
    public void displayMoreInfo(String code, boolean enableTraceView, int sowingType);

    /**
     * 依据自身选择的影像条目自动加载相关信息
     *
     * @param item
     * @param code
     */
    public void autoLoadBySelecItem(RemoteImageGroup item, String code);

    /**
     * Fills in the code "23" and forwards to the abstract two-argument overload.
     */
    public default void autoLoadBySelecItem(RemoteImageGroup item) {
        SpecialSubjectHandlerUtil.autoLoadDefaultSubject(this, item);
    }

    /**
     * 依据类型代码切换显示
     *
     * @param code
     */
    public default void autoLoadBySelecItem(String code) {
        SpecialSubjectHandlerUtil.autoLoadBySubCode(this, code);
    }


    /**
     * 依据类型代码切换显示
     *
     * @param code 类型代码
     */
    public void switchSubjectBySubCode(String code);

    /**
     * 默认切换显示
     */
    public default void switchSubjectBySubCode() {
        // Forwards to the abstract switchSubjectBySubCode with "23".
        SpecialSubjectHandlerUtil.switchToDefaultSubject(this);
    }

    /**
     * 通过类型代码获取页面遥感影像条目数据
     */
    @SuppressWarnings("unchecked")
    public default List<RemoteImageGroup> obtainRemoteImageGroupBySubCode(String subCode) {
        // Unless overridden, every code gives a new, empty, mutable list.
        return SpecialSubjectHandlerUtil.obtainEmptyImageGroups(this, subCode);
    }

    /**
     * 通过类型获取页面默认的遥感影像条目数据
     */
    @SuppressWarnings("unchecked")
    public default List<RemoteImageGroup> obtainRemoteImageGroupBySubCode() {
        // Asks the one-argument overload for "23", so overriding that overload also changes this
        // result.
        return SpecialSubjectHandlerUtil.obtainDefaultImageGroups(this);
    }

}

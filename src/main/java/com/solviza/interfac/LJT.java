package com.solviza.interfac;

import com.solviza.bean.dot.RedDotBean;
import com.solviza.bean.home.HomeServiceCenterBean;

import java.util.List;

/**
 * A view that changes with the current service center's kind (粮经 or 特, see
 * {@link LjtCenterUtils}), and shows the red dots of its entries.
 */
public interface LJT extends StyleSelector {

    /**
     * Redraws for the current center's kind.
     */
    default void updateLjtUI() {
        LjtCenterUtils.refreshUiByAttrs(this);
    }

    /**
     * The current center changed to {@code bean}.
     */
    default void updateLjtUI(HomeServiceCenterBean bean) {
        LjtCenterUtils.updateLjtUi(this, bean);
    }

    /**
     * The red dots of the view's entries.
     */
    default void updateRedDot(List<RedDotBean> list) {
        LjtCenterUtils.handleList(this, list);
    }

    /**
     * Whether the current center is 粮经; null when there is no current center.
     */
    default Boolean isLj() {
        return LjtCenterUtils.isLjCenterEnabled(this);
    }

    /**
     * {@link #isLj()}, with an unknown center counted as 粮经.
     */
    default boolean isLjs() {
        return LjtCenterUtils.isLjOrTrue(this);
    }

    /**
     * The current center's resource type, -1 without a center.
     */
    default int obtainCenterAttrsType() {
        return LjtCenterUtils.getResource(this);
    }

    default void updateLjUI() {
        LjtCenterUtils.reset(this);
    }

    default void updateTeUI() {
        LjtCenterUtils.release(this);
    }

    default void updateNone() {
        LjtCenterUtils.logUpdateNone(this);
    }
}

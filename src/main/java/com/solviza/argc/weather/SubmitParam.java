package com.solviza.argc.weather;

/**
 * Groups string constants for a feedback submission: the parameter key "problem", two answer
 * values and a success message.
 */
public interface SubmitParam {
    /**
     * 参数
     */
    String KEY_PROBLEM = "problem";

    /**
     * 准确
     */
    String VALUE_ACCURATE = "其他";

    /**
     * 不准确
     */
    String VALUE_INACCURATE = "功能问题";

    /**
     * 反馈成功
     */
    String VALUE_FEEDBACK_SUCCESS = "反馈成功";
}

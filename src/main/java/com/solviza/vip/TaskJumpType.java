package com.solviza.vip;

public interface TaskJumpType
{
    /**
     * 任务是否有功能
     */
    int HAS_NO_FUNCTION     = 0;
    /**
     * These flags are ints, unlike the String jump types below.
     */
    int HAS_FUNCTION        = 1;

    /**
     * 任务跳转类型
     */
    String JUMP_HTML         = "1"; // 跳转 html5
    String JUMP_NATIVE       = "2"; // 跳转 原生 activity, fragment
    String JUMP_TO_OTHER_PAGE= "3"; // 跳转到其他页面
    String JUMP_FLOAT_BUTTON = "3"; // 跳转到悬浮窗
    String KEY_URL           = "url";
}

/*
 * Lets linked form items notify each other about visibility, enabled state, required state or
 * cleared data; the NotifyType values are separate bit flags that can be combined with OR.
 */
package com.solviza.widget.formedit;

import androidx.annotation.IntRange;

/**
 * 互斥链，可进行相互之间可见性或是否有效通知
 */
public interface ILink {

    /**
     * 链接到具体对象
     */
    void link(ILink link);

    /**
     * 对方有改动，接收消息进行处理
     */
    void onNotify(@NotifyType int type, boolean isDeprecatedOfFocus);

    @IntRange(from = NotifyType.SHOW, to = NotifyType.ALL)
    public @interface NotifyType {
        // 可见性
        int SHOW = 0b1;
        // 可操作性
        int ENABLE = 0b10000;
        // 必填状态
        int REQUIRED = 0b100000000;

        // 清空数据（可配合废弃可见性后使用）
        int CLEAR_DATA = 0b1000000000000;

        // 全部
        int ALL = SHOW | ENABLE | REQUIRED | CLEAR_DATA;
    }
}

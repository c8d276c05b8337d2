package com.solviza.fertilizer.control.bean.event

/**
 * Both fields are required and non-null. type is either TASK or ALARM.
 */
class ReaderMessage(
    var msgId: String, // 消息id
    var type: Type // 消息类型
) {

    /**
     * 消息类型
     */
    enum class Type {
        TASK,     // 任务
        ALARM     // 告警
    }
}

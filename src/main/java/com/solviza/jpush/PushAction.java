/*
 * Carries one push command (message type, target id, target name) plus an optional push payload,
 * and routes it from dispatchTask. The special target id "new_push_action_cmd" launches the
 * message-jump SDK with the type. A small fixed set of ids is broadcast as this object on the
 * default EventBus, and any other non-empty id opens a secondary page for the current user's farm.
 */
package com.solviza.jpush;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.Debug;
import com.solviza.activity.EntrySecondaryPageActivity;
import com.solviza.bean.Message;
import com.solviza.bean.SecondaryPageBean;
import com.solviza.manager.UserManager;
import com.solviza.sdk.MessageJumpSdk;
import com.solviza.sdk.enumconstant.MessageTypeEnum;

import org.greenrobot.eventbus.EventBus;

/**
 * 推送统一分发任务
 */
public class PushAction {

    private JpushBean iJpushBean;//极光数据
    public String taskCmd;//消息类型
    public String taskCmdToId;//前往类型id
    public String taskCmdToName;//前往类型名称
    public boolean isClearTaskToMain;

    /**
     * Defaults isClearTaskToMain to true.
     */
    public PushAction(String taskCmd, String taskCmdToId, String taskCmdToName) {
        this(taskCmd, taskCmdToId, taskCmdToName, true);
    }

    public PushAction(String taskCmd, String taskCmdToId, String taskCmdToName, boolean isClearTaskToMain) {
        this.taskCmd = taskCmd;
        this.taskCmdToId = taskCmdToId;
        this.taskCmdToName = taskCmdToName;
        this.isClearTaskToMain = isClearTaskToMain;
    }

    public JpushBean getJpushBean() {
        return iJpushBean;
    }

    public String getTaskCmd() {
        // Never returns null: a null or empty command gives an empty string.
        return ObjectUtils.isEmpty(taskCmd) ? "" : taskCmd;
    }

    public String getTaskCmdToId() {
        // String concatenation turns a null id into the string "null" instead of returning null.
        return taskCmdToId + "";
    }

    /**
     * Returns this so the payload can be chained onto construction before dispatchTask.
     */
    public PushAction setExtra(JpushBean jpushBean) {
        iJpushBean = jpushBean;
        return this;
    }

    public void dispatchTask(FragmentActivity context) {
        // Turns the id into a String in place; a null id becomes "null", which passes the
        // non-empty check below and falls to the default branch.
        this.taskCmdToId = taskCmdToId + "";

        if (ObjectUtils.isNotEmpty(taskCmdToId)) {
            if ("new_push_action_cmd".equals(taskCmdToId)) {
                Message message = new Message();
                message.setType(taskCmd);
                if (Debug.debug()) {
                    Log.i("消息", "消息类型对应表[" + MessageTypeEnum.getEnum(taskCmd).getName() + "]");
                }
                MessageJumpSdk.launch(message);
            } else {
                // These ids are not opened here; the whole PushAction is posted so subscribers on
                // the default EventBus can read taskCmd and the ids.
                switch (taskCmdToId) {
                    case "1013":
                    case "-1000":
                    case "-1001":
                    case "-1002":
                    case "-1009":
                        EventBus.getDefault().post(this);
                        break;
                    default:
                        SecondaryPageBean secondaryPageBean = new SecondaryPageBean();
                        secondaryPageBean.menuId = taskCmdToId;
                        secondaryPageBean.name = taskCmdToName;
                        EntrySecondaryPageActivity.handOnItemClick(context, secondaryPageBean, UserManager.getInstance().getFarm());
                        break;
                }
            }
        }

        if (Debug.debug()) {
            Log.e("推送", "推送分发任务===" + JSON.toJSONString(this));
        }
    }
}

/*
 * Holds the parameters of one task jump; the constructor chooses the jump type, and the getters
 * turn missing values into empty strings.
 */
package com.solviza.vip;

import android.content.Intent;

import com.blankj.utilcode.util.ObjectUtils;

public class TaskParam
{
    public String   orgCode;
    public String   taskCmd; // 任务ID
    public String   taskCmdToName; // 任务命令名称
    public String   phone;
    public String   h5ServiceCenterId;
    public String   taskType; // taskType ： htm5 ： 1 , native ： 2,  3: 其他

    public Intent  mIntent;

    public TaskParam(Intent intent)
    {
        mIntent  = intent;
        taskType = TaskJumpType.JUMP_TO_OTHER_PAGE;
    }

    public TaskParam(int taskCMD)
    {
        // The command is kept as decimal text, so new TaskParam(7) gives taskCmd "7" with type
        // JUMP_NATIVE ("2").
        taskCmd  = taskCMD + "";

        taskType = TaskJumpType.JUMP_NATIVE;
    }

    public TaskParam()
    {

    }

    public String getTaskCmd()
    {
        // A null or an empty command both come back as "", so callers never receive null.
        return ObjectUtils.isEmpty(taskCmd) ? "" : taskCmd;
    }

    public String getTaskType()
    {
        return ObjectUtils.isEmpty(taskType) ? "" : taskType;
    }

    public TaskParam setIntent(Intent intent)
    {
        mIntent = intent;
        return this;
    }

    public TaskParam setTaskType(String taskType)
    {
        this.taskType = taskType;
        return this;
    }
}

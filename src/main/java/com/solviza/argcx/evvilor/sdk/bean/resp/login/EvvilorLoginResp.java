/*
 * Login response bean; obtainEvvilorUserVo returns the user record, creating an empty one when the
 * payload had none, and copies this response's token into it on every call.
 */
package com.solviza.argcx.evvilor.sdk.bean.resp.login;

import com.alibaba.fastjson.annotation.JSONField;
import com.solviza.argcx.evvilor.sdk.bean.resp.EvvilorBaseResp;

public class EvvilorLoginResp extends EvvilorBaseResp {
    public String expterdTime;
    public String token;
    public EvvilorUser evvilorUserVo;

    @JSONField(serialize = false, deserialize = false)
    public EvvilorUser obtainEvvilorUserVo() {
        if (evvilorUserVo == null) {
            evvilorUserVo = new EvvilorUser();
        }
        evvilorUserVo.token = token;
        return evvilorUserVo;
    }
}

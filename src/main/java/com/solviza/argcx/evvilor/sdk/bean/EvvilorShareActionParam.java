/*
 * Share-page parameters exchanged with H5, with type defaulting to "1" and desc to an empty
 * string. When the debug config is on, the constructor presets desc, title and link with fixed
 * text.
 */
package com.solviza.argcx.evvilor.sdk.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.solviza.argcx.evvilor.sdk.config.MapEvvilorDebugConfig;

/**
 * 生态圈分享页交互参数
 */
public class EvvilorShareActionParam extends EvvilorHtmlCommBean {
    /**
     * 类型
     */
    public String type="1";
    public String imgUrl;
    public String userName;
    public int miniprogramType;
    public String desc="";
    public String title;
    public String link;
    public String path;
    public boolean miniProgram;
    public boolean isShareAction;
    public boolean action;

    public EvvilorShareActionParam() {
        if (MapEvvilorDebugConfig.debug()) {
            desc = "测试微信";
            title = "Map生态圈测试标题";
            link = "https//:www.baidu.com";
        }
    }

    /**
     * An empty title becomes the fixed text "提示" when action is true and an empty string
     * otherwise, so this getter never returns null.
     */
    public String getTitle() {
        if (ObjectUtils.isEmpty(title)) {
            if (action) {
                return "提示";
            }
            return "";
        }
        return title;
    }

    public EvvilorShareActionParam setTitle(String title, String desc) {
        this.title = title;
        this.desc = desc;
        return this;
    }

    public EvvilorShareActionParam setAction(boolean action) {
        this.action = action;
        return this;
    }
}

/* Stand-in for the UMeng share SDK (com.umeng.umsdk:share-core): the share platforms (not served by the registry). */
package com.umeng.socialize.bean;

/**
 * The platforms a share or a sign-in can go to.
 */
public enum SHARE_MEDIA {
    WEIXIN("weixin"),
    WEIXIN_CIRCLE("weixin_circle"),
    WXWORK("wxwork"),
    MORE("more");

    private final String name;

    SHARE_MEDIA(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}

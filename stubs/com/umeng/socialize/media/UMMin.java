/* Stand-in for the UMeng share SDK (com.umeng.umsdk:share-core): a WeChat mini-program to share (not served by the registry). */
package com.umeng.socialize.media;

/**
 * A mini-program page: the web page URL is its fallback for clients without mini-programs.
 */
public class UMMin extends BaseMediaObject {

    private final String webpageUrl;
    private String userName;
    private String path;

    public UMMin(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPath(String path) {
        this.path = path;
    }
}

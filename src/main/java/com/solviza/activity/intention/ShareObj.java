/*
 * Holds what the intention screen shares: either an image URL marked TYPE_IMG, or a web page's
 * title, text and URL marked TYPE_WEB. Each factory fills only its own kind's fields and leaves
 * the other kind's fields null.
 */
package com.solviza.activity.intention;

public class ShareObj {
    public static final String TYPE_WEB = "typeWeb";
    public static final String TYPE_IMG = "typeImg";
    public String type;
    public String imgUrl;
    public String webTitle;
    public String webContent;
    public String webUrl;

    public static ShareObj imgShare(String url){
        ShareObj shareObj = new ShareObj();
        shareObj.type = TYPE_IMG;
        shareObj.imgUrl = url;
        return shareObj;
    }

    public static ShareObj webShare(String title,String content,String url){
        ShareObj shareObj = new ShareObj();
        shareObj.type = TYPE_WEB;
        shareObj.webTitle = title;
        shareObj.webContent = content;
        shareObj.webUrl =url;
        return shareObj;
    }

}

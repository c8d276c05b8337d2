/* Stand-in for the UMeng share SDK (com.umeng.umsdk:share-core): a web page to share (not served by the registry). */
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {

    private final String url;

    public UMWeb(String url) {
        this.url = url;
    }

    public UMWeb(String url, String title, String description, UMImage thumb) {
        this(url);
        setTitle(title);
        setDescription(description);
        setThumb(thumb);
    }
}

/*
 * Mutable carrier that pairs an article id and a read flag with one of three action codes, 1 to 3,
 * in type.
 */
package com.solviza.event;

public class ArticleEvent {

    public static final int TYPE_READ = 1;
    public static final int TYPE_SHARE = 2;
    public static final int TYPE_CANCEL_COLLECTION = 3;

    public int type;
    public String articleId;
    public boolean articleIsRead;


}

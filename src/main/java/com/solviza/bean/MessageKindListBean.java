/*
 * One entry of a message category list: a type, a title, an image string and an unread count, kept
 * in private fields behind getters and setters.
 */
package com.solviza.bean;

/**
 * 消息中心的一个类别: its type, latest title, icon and unread count.
 */
public class MessageKindListBean {
    private String type;
    private String title;
    private String image;
    /**
     * Plain int, so it is 0 when the answer leaves it out.
     */
    private int unReadCount;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }
}

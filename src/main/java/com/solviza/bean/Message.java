/*
 * Describes one message owned by a user, with optional key-value extras, and is Serializable so
 * the whole object can be stored or passed on. Several getters turn null into an empty string or
 * an empty list, and getSubTitle writes its default back into the field. equals and hashCode use
 * the same fourteen fields and leave out subTitle, category and secondaryHeading, so two messages
 * that differ only in those three count as equal.
 */
package com.solviza.bean;

import com.blankj.utilcode.util.ObjectUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Message implements Serializable {

    //消息的唯一标识
    private String id;
    //主体
    private String application;
    //消息的拥有者标识
    private int userId;
    //消息的拥有者标识来源
    private String userSource;
    /**
     * receiveTime is kept as the raw String, with no parsing or default applied by its getter.
     */
    private String receiveTime;
    //消息子类型
    private String type;
    //消息的标题
    private String title;
    //消息的图片
    private String titleImage;
    //消息内容
    private String content;
    //消息的二级标题
    private String secondaryHeading;
    /**
     * subTitle and category take no part in equals or hashCode, and category is also left out of
     * toString.
     */
    private String subTitle;
    private String category;
    //true：已删除，false未删除
    private boolean del;
    //true：已阅读，false未阅读
    private boolean read;
    //是否还推送
    private boolean needPush;
    //消息点击打开的网页链接
    private String openLink;
    //存储消息里的变量数据
    public List<ExtraBean> extraList;

    /**
     * Unlike the other getters, replaces a null subTitle with "" and stores it, so the field is
     * never null after the first call. An empty string set earlier stays as is.
     */
    public String getSubTitle() {
        if (subTitle == null) {
            subTitle = "";
        }
        return subTitle;
    }

    public String getApplication() {
        return application;
    }

    public String getCategory() {
        return category;
    }

    /**
     * Deletes every place where an opening curly double quote is directly followed by a closing
     * one, so an empty quoted pair vanishes while quoted text such as “ok” stays intact. Null or
     * empty content yields "". The stored field is never changed.
     */
    public String getContent() {
        return !ObjectUtils.isEmpty(content) ? content.replace("\u201c\u201d", "") : "";
    }

    /**
     * Returns a new empty list when extraList is null, without storing it, so items added to that
     * returned list are lost. Extras must be attached through setExtraList or the public field.
     */
    public List<ExtraBean> getExtraList() {
        return extraList == null ? new ArrayList<>() : extraList;
    }

    public String getId() {
        return id;
    }

    public String getOpenLink() {
        return ObjectUtils.isEmpty(openLink) ? "" : openLink;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public String getSecondaryHeading() {
        return secondaryHeading;
    }

    public String getTitle() {
        return ObjectUtils.isEmpty(title) ? "" : title;
    }

    public String getTitleImage() {
        return titleImage;
    }

    public String getType() {
        return ObjectUtils.isEmpty(type) ? "" : type;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserSource() {
        return userSource;
    }

    public boolean isDel() {
        return del;
    }

    public boolean isNeedPush() {
        return needPush;
    }

    public boolean isRead() {
        return read;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDel(boolean del) {
        this.del = del;
    }

    public void setExtraList(List<ExtraBean> extraList) {
        this.extraList = extraList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNeedPush(boolean needPush) {
        this.needPush = needPush;
    }

    public void setOpenLink(String openLink) {
        this.openLink = openLink;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setSecondaryHeading(String secondaryHeading) {
        this.secondaryHeading = secondaryHeading;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleImage(String titleImage) {
        this.titleImage = titleImage;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserSource(String userSource) {
        this.userSource = userSource;
    }

    /**
     * Leaves out userId, subTitle, category, secondaryHeading, needPush and openLink.
     */
    @Override
    public String toString() {
        return "Message{" +
                "id='" + id + '\'' +
                ", application='" + application + '\'' +
                ", userSource='" + userSource + '\'' +
                ", receiveTime='" + receiveTime + '\'' +
                ", type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", titleImage='" + titleImage + '\'' +
                ", content='" + content + '\'' +
                ", del=" + del +
                ", read=" + read +
                ", extraList=" + extraList +
                '}';
    }

    /**
     * Compares raw fields, not getter results, so a null title and an empty title differ here even
     * though getTitle returns "" for both. extraList is compared with List.equals, which needs
     * equal ExtraBean elements in the same order.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        Message message = (Message) obj;
        return userId == message.userId &&
                del == message.del &&
                read == message.read &&
                needPush == message.needPush &&
                Objects.equals(id, message.id) &&
                Objects.equals(application, message.application) &&
                Objects.equals(userSource, message.userSource) &&
                Objects.equals(receiveTime, message.receiveTime) &&
                Objects.equals(type, message.type) &&
                Objects.equals(title, message.title) &&
                Objects.equals(titleImage, message.titleImage) &&
                Objects.equals(content, message.content) &&
                Objects.equals(openLink, message.openLink) &&
                Objects.equals(extraList, message.extraList);
    }

    /**
     * Hashes the same fields that equals compares, so equal messages share a hash code. Changing
     * one of these fields after the message is put in a HashSet or used as a HashMap key leaves
     * that entry unreachable.
     */
    @Override
    public int hashCode() {

        return Objects.hash(id, application, userId, userSource, receiveTime, type, title, titleImage, content, openLink, del, read, needPush, extraList);
    }

    /**
     * Holds one key-value pair stored in extraList. Its equals and hashCode use both key and
     * value, so Message.equals can compare extras element by element.
     */
    public static class ExtraBean implements Serializable {
        //存储变量数据名称
        private String key;
        //存储变量数据
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return "ExtraBean{" +
                    "key='" + key + '\'' +
                    ", value='" + value + '\'' +
                    '}';
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            ExtraBean extraBean = (ExtraBean) obj;
            return Objects.equals(key, extraBean.key) &&
                    Objects.equals(value, extraBean.value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(key, value);
        }
    }
}

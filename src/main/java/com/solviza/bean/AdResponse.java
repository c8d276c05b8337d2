/*
 * Ad record holding display text, an image, a jump target, a time window and a placement. Most
 * text getters replace null or empty with "", and the jump type falls back to -1. The is...
 * predicates test fixed page and position pairs to tell where the ad sits.
 */
package com.solviza.bean;

import com.blankj.utilcode.util.ObjectUtils;

public class AdResponse {

    /**
     * Public and true by default; callers can read it directly or through isCheckInteract and
     * setCheckInteract.
     */
    public boolean isCheckInteract = true;//是否验证互动 checkAdInteract
    private String from;
    private Integer id; //广告id
    private Integer isValid; //是否有效
    /**
     * Starts at -1, the same value getJumpType returns after a setter has stored null.
     */
    private Integer jumpType = -1;//跳转方式
    private Integer page;  //广告所在页
    private Integer position; //广告所在位
    private String content; //富文本内容
    private String endTime; //结束时间
    private String jumpHref; //跳转地址
    private String name; //广告名字
    private String photoPath; //广告图
    private String richTextId; //富文本编码
    private String startTime; //开始时间
    private String title; //广告标题
    private String userCharacteristics;

    public String getContent() {
        // ObjectUtils.isEmpty treats null and "" alike, so callers get "" and never null.
        return ObjectUtils.isEmpty(content) ? "" : content;
    }

    public String getEndTime() {
        return ObjectUtils.isEmpty(endTime) ? "" : endTime;
    }

    public String getFrom() {
        return from;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIsValid() {
        return isValid;
    }

    public String getJumpHref() {
        return ObjectUtils.isEmpty(jumpHref) ? "" : jumpHref;
    }

    /**
     * Unboxes safely: a null jumpType yields -1 instead of throwing.
     */
    public int getJumpType() {
        return jumpType == null ? -1 : jumpType;
    }

    public String getName() {
        return ObjectUtils.isEmpty(name) ? "" : name;
    }

    public Integer getPage() {
        return page;
    }

    public String getPhotoPath() {
        return ObjectUtils.isEmpty(photoPath) ? "" : photoPath;
    }

    public Integer getPosition() {
        return position;
    }

    /**
     * Unlike most text getters here, richTextId, from and userCharacteristics are returned as
     * stored and may be null.
     */
    public String getRichTextId() {
        return richTextId;
    }

    public String getStartTime() {
        return ObjectUtils.isEmpty(startTime) ? "" : startTime;
    }

    public String getTitle() {
        return ObjectUtils.isEmpty(title) ? "" : title;
    }

    public String getUserCharacteristics() {
        return userCharacteristics;
    }

    public boolean isCheckInteract() {
        return isCheckInteract;
    }

    /**
     * ObjectUtils.equals is null-safe, so a missing page or position makes every placement
     * predicate false; this one needs page 1 and position 4.
     */
    public boolean isHomeAdBanner() {
        return ObjectUtils.equals(page, 1) && ObjectUtils.equals(position, 4);
    }

    /**
     * Same page as the banner check, but position 1.
     */
    public boolean isHomeScreenPop() {
        return ObjectUtils.equals(page, 1) && ObjectUtils.equals(position, 1);
    }

    public boolean isMyAdBanner() {
        return ObjectUtils.equals(page, 4) && ObjectUtils.equals(position, 1);
    }

    /**
     * Page 5 is shared by the three remote predicates, which differ only by position: 3, 2 and 1.
     */
    public boolean isRemoteBottomVip() {
        return ObjectUtils.equals(page, 5) && ObjectUtils.equals(position, 3);
    }

    public boolean isRemotePendant() {
        return ObjectUtils.equals(page, 5) && ObjectUtils.equals(position, 2);
    }

    public boolean isRemoteScreenPop() {
        return ObjectUtils.equals(page, 5) && ObjectUtils.equals(position, 1);
    }

    public void setCheckInteract(boolean checkInteract) {
        isCheckInteract = checkInteract;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns this, so the source tag can be set inline while the object is passed on.
     */
    public AdResponse setFrom(String from) {
        this.from = from;
        return this;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsValid(Integer isValid) {
        this.isValid = isValid;
    }

    public void setJumpHref(String jumpHref) {
        this.jumpHref = jumpHref;
    }

    public void setJumpType(Integer jumpType) {
        this.jumpType = jumpType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setRichTextId(String richTextId) {
        this.richTextId = richTextId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserCharacteristics(String userCharacteristics) {
        this.userCharacteristics = userCharacteristics;
    }


}

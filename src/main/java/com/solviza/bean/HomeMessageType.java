/*
 * Holds one message category summary: type and subType, unread count, title, title image, content,
 * receive and send times as strings, and a messageUrl. The equals, hashCode and toString methods
 * all cover the same eight fields and leave out messageUrl, so two objects that differ only in
 * messageUrl compare equal, hash alike and print the same.
 */
package com.solviza.bean;

import java.util.Objects;

public class HomeMessageType {
  /**
   * type : warn
   * subType : disaster
   * unReadNumber : 13
   * title : 气象灾害等级预警
   * titleImage : 图片地址
   * content :
   * 虫害病害
   * receiveTime : 1549241713000     收到客户端时间
   * sendTime : 1549241713000        发送时间
   */

  private String type;
  private String subType;
  /**
   * A plain int, so an unset count reads as 0, not null.
   */
  private int unReadNumber;
  private String title;
  private String titleImage;
  private String content;
  /**
   * Stored as text, as is sendTime, so ordering by time needs parsing first; a string compare
   * orders by characters.
   */
  private String receiveTime;
  private String sendTime;

  /**
   * 跳转路径
   */
  private String messageUrl;

  public String getContent() {
    return content;
  }

  public String getMessageUrl() {
    return messageUrl;
  }

  public String getReceiveTime() {
    return receiveTime;
  }

  public String getSendTime() {
    return sendTime;
  }

  public String getSubType() {
    return subType;
  }

  public String getTitle() {
    return title;
  }

  public String getTitleImage() {
    return titleImage;
  }

  public String getType() {
    return type;
  }

  public int getUnReadNumber() {
    return unReadNumber;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setMessageUrl(String messageUrl) {
    this.messageUrl = messageUrl;
  }

  public void setReceiveTime(String receiveTime) {
    this.receiveTime = receiveTime;
  }

  public void setSendTime(String sendTime) {
    this.sendTime = sendTime;
  }

  public void setSubType(String subType) {
    this.subType = subType;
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

  public void setUnReadNumber(int unReadNumber) {
    this.unReadNumber = unReadNumber;
  }

  /**
   * Prints the eight compared fields in declaration order; messageUrl is not shown.
   */
  @Override
  public String toString() {
    return "HomeMessageType{" +
            "type='" + type + '\'' +
            ", subType='" + subType + '\'' +
            ", unReadNumber=" + unReadNumber +
            ", title='" + title + '\'' +
            ", titleImage='" + titleImage + '\'' +
            ", content='" + content + '\'' +
            ", receiveTime='" + receiveTime + '\'' +
            ", sendTime='" + sendTime + '\'' +
            '}';
  }

  /**
   * Uses the same eight fields as equals, which keeps equal objects at equal hash codes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(type, subType, unReadNumber, title, titleImage, content, receiveTime, sendTime);
  }

  /**
   * The getClass check means subclass instances are never equal to this class; strings are
   * compared null-safely, so two null titles count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    HomeMessageType that = (HomeMessageType) o;
    return unReadNumber == that.unReadNumber &&
            Objects.equals(type, that.type) &&
            Objects.equals(subType, that.subType) &&
            Objects.equals(title, that.title) &&
            Objects.equals(titleImage, that.titleImage) &&
            Objects.equals(content, that.content) &&
            Objects.equals(receiveTime, that.receiveTime) &&
            Objects.equals(sendTime, that.sendTime);
  }
}

/*
 * Holds one organisation record as 26 plain fields with a getter and setter each, and no logic of
 * its own. It is the element type of the sons list in OrgInfo, where it sits beside an OrgSelf
 * that uses the same field names with different types. Here createTime, updateTime, phone, status
 * and several other fields are typed Object, so they accept whatever value is assigned, and
 * callers must check the runtime type before casting. The numeric fields (id, parentId, lat, lon)
 * are primitives, so an unset value reads as 0 or 0.0 and cannot be told apart from a real zero.
 */
package com.solviza.bean;

/**
 * 部门
 */
public class Org {
  private String address;
  private Object bankCard;
  private Object bankName;
  private Object bigCode;
  private Object businessType;
  private String code;
  private Object contactName;
  /**
   * Typed Object, so no date format is enforced; OrgSelf keeps the same timestamp as a long
   * instead.
   */
  private Object createTime;
  private Object email;
  private Object fax;
  private Object firstParty;
  /**
   * Primitive int: a record whose id was never set reports 0, not null.
   */
  private int id;
  private Object juridicalPerson;
  /**
   * lat and lon are primitive doubles here, while OrgSelf keeps them as Object; an unset position
   * reads as 0.0, 0.0.
   */
  private double lat;
  private double lon;
  private String name;
  private String nick;
  /**
   * parentCode and parentId are stored separately, and nothing in this class keeps them pointing
   * at the same parent.
   */
  private String parentCode;
  private int parentId;
  private Object phone;
  private Object stampUrl;
  private Object status;
  private Object telPhone;
  /**
   * String here but Object in OrgSelf, so a value copied between the two needs a conversion or a
   * cast.
   */
  private String type;
  private Object updateTime;
  private Object zipCode;

  public String getAddress() {
    return address;
  }

  public Object getBankCard() {
    return bankCard;
  }

  public Object getBankName() {
    return bankName;
  }

  public Object getBigCode() {
    return bigCode;
  }

  public Object getBusinessType() {
    return businessType;
  }

  public String getCode() {
    return code;
  }

  public Object getContactName() {
    return contactName;
  }

  public Object getCreateTime() {
    return createTime;
  }

  public Object getEmail() {
    return email;
  }

  public Object getFax() {
    return fax;
  }

  public Object getFirstParty() {
    return firstParty;
  }

  public int getId() {
    return id;
  }

  public Object getJuridicalPerson() {
    return juridicalPerson;
  }

  public double getLat() {
    return lat;
  }

  public double getLon() {
    return lon;
  }

  public String getName() {
    return name;
  }

  public String getNick() {
    return nick;
  }

  public String getParentCode() {
    return parentCode;
  }

  public int getParentId() {
    return parentId;
  }

  public Object getPhone() {
    return phone;
  }

  public Object getStampUrl() {
    return stampUrl;
  }

  public Object getStatus() {
    return status;
  }

  public Object getTelPhone() {
    return telPhone;
  }

  public String getType() {
    return type;
  }

  public Object getUpdateTime() {
    return updateTime;
  }

  public Object getZipCode() {
    return zipCode;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public void setBankCard(Object bankCard) {
    this.bankCard = bankCard;
  }

  public void setBankName(Object bankName) {
    this.bankName = bankName;
  }

  public void setBigCode(Object bigCode) {
    this.bigCode = bigCode;
  }

  public void setBusinessType(Object businessType) {
    this.businessType = businessType;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setContactName(Object contactName) {
    this.contactName = contactName;
  }

  public void setCreateTime(Object createTime) {
    this.createTime = createTime;
  }

  public void setEmail(Object email) {
    this.email = email;
  }

  public void setFax(Object fax) {
    this.fax = fax;
  }

  public void setFirstParty(Object firstParty) {
    this.firstParty = firstParty;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setJuridicalPerson(Object juridicalPerson) {
    this.juridicalPerson = juridicalPerson;
  }

  public void setLat(double lat) {
    this.lat = lat;
  }

  public void setLon(double lon) {
    this.lon = lon;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setNick(String nick) {
    this.nick = nick;
  }

  public void setParentCode(String parentCode) {
    this.parentCode = parentCode;
  }

  public void setParentId(int parentId) {
    this.parentId = parentId;
  }

  public void setPhone(Object phone) {
    this.phone = phone;
  }

  public void setStampUrl(Object stampUrl) {
    this.stampUrl = stampUrl;
  }

  public void setStatus(Object status) {
    this.status = status;
  }

  public void setTelPhone(Object telPhone) {
    this.telPhone = telPhone;
  }

  public void setType(String type) {
    this.type = type;
  }

  public void setUpdateTime(Object updateTime) {
    this.updateTime = updateTime;
  }

  public void setZipCode(Object zipCode) {
    this.zipCode = zipCode;
  }
}

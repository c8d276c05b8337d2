/*
 * Holds the current organisation's record with the same 26 field names as Org but stricter types:
 * most contact and bank fields are String, and createTime and updateTime are primitive longs.
 * Because of that, values cannot be copied field by field between the two classes without
 * conversion; lat, lon, type, juridicalPerson and stampUrl stay Object here, the reverse of Org
 * for lat, lon and type. The class is a plain holder with a getter and setter per field, so
 * nothing checks consistency, such as parentCode matching parentId. Any long or int field that was
 * never set reads as 0.
 */
package com.solviza.bean;

/**
 * 本部门
 */
public class OrgSelf {
  private String address;
  private String bankCard;
  private String bankName;
  private String bigCode;
  private String businessType;
  private String code;
  private String contactName;
  /**
   * Primitive long, so an absent timestamp reads as 0 rather than null; the unit is not fixed by
   * this class.
   */
  private long createTime;
  private String email;
  private String fax;
  private String firstParty;
  /**
   * id and parentId are ints, and the class does not check that they differ or that the parent
   * exists.
   */
  private int id;
  private Object juridicalPerson;
  /**
   * lat and lon are Object here, unlike the doubles in Org, so callers must check the runtime type
   * before numeric use.
   */
  private Object lat;
  private Object lon;
  private String name;
  private String nick;
  private String parentCode;
  private int parentId;
  private String phone;
  private Object stampUrl;
  private String status;
  private String telPhone;
  /**
   * Object rather than the String used in Org; cast with care.
   */
  private Object type;
  /**
   * Same rule as createTime: 0 when unset.
   */
  private long updateTime;
  private String zipCode;

  public String getAddress() {
    return address;
  }

  public String getBankCard() {
    return bankCard;
  }

  public String getBankName() {
    return bankName;
  }

  public String getBigCode() {
    return bigCode;
  }

  public String getBusinessType() {
    return businessType;
  }

  public String getCode() {
    return code;
  }

  public String getContactName() {
    return contactName;
  }

  public long getCreateTime() {
    return createTime;
  }

  public String getEmail() {
    return email;
  }

  public String getFax() {
    return fax;
  }

  public String getFirstParty() {
    return firstParty;
  }

  public int getId() {
    return id;
  }

  public Object getJuridicalPerson() {
    return juridicalPerson;
  }

  public Object getLat() {
    return lat;
  }

  public Object getLon() {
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

  public String getPhone() {
    return phone;
  }

  public Object getStampUrl() {
    return stampUrl;
  }

  public String getStatus() {
    return status;
  }

  public String getTelPhone() {
    return telPhone;
  }

  public Object getType() {
    return type;
  }

  public long getUpdateTime() {
    return updateTime;
  }

  public String getZipCode() {
    return zipCode;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public void setBankCard(String bankCard) {
    this.bankCard = bankCard;
  }

  public void setBankName(String bankName) {
    this.bankName = bankName;
  }

  public void setBigCode(String bigCode) {
    this.bigCode = bigCode;
  }

  public void setBusinessType(String businessType) {
    this.businessType = businessType;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setContactName(String contactName) {
    this.contactName = contactName;
  }

  public void setCreateTime(long createTime) {
    this.createTime = createTime;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setFax(String fax) {
    this.fax = fax;
  }

  public void setFirstParty(String firstParty) {
    this.firstParty = firstParty;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setJuridicalPerson(Object juridicalPerson) {
    this.juridicalPerson = juridicalPerson;
  }

  public void setLat(Object lat) {
    this.lat = lat;
  }

  public void setLon(Object lon) {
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

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public void setStampUrl(Object stampUrl) {
    this.stampUrl = stampUrl;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setTelPhone(String telPhone) {
    this.telPhone = telPhone;
  }

  public void setType(Object type) {
    this.type = type;
  }

  public void setUpdateTime(long updateTime) {
    this.updateTime = updateTime;
  }

  public void setZipCode(String zipCode) {
    this.zipCode = zipCode;
  }
}

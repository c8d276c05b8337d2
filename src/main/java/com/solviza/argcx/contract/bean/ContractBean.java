/*
 * Models a contract and its online-sign data as parsed from JSON. The nested OnlineSign holds a
 * "type" code that decides the contract form: "0" is two-party, "1" is single-party and "2" is
 * simple. That code drives the form checks, the data-presence check and the title choice. Equality
 * and hashing go through onlineSign down to its code, so two beans compare equal when their sign
 * records share a code. getTakeAddress joins the address parts, and SupplementContract items list
 * supplementary documents.
 */
package com.solviza.argcx.contract.bean;

import androidx.core.util.ObjectsCompat;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.solviza.argcx.contract.R;
import com.solviza.argcx.contract.utils.Md5Util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ContractBean {
    public String archiveTime;
    public Integer changeTo;
    public Integer clientChange;
    public String clientName;
    public String contractAmount;
    public String contractNum;
    public Integer contractState;
    public String contractStateDesc;
    public String contractType;
    public String contractTypeDesc;
    public String contractingPlace;
    public String corporateName;
    public String createTime;
    public String dataSouse;
    public String farmName;
    public Integer id;
    public Integer isInvalid;
    public String partyA;
    public String partyB;
    public String paymentTypeDesc;
    public String pdfUrl;
    public String plantSeason;
    public String contractName;
    public Integer supplementNum;
    public Integer cancelState;
    public Integer clientRefuse;
    public OnlineSign onlineSign;
    public String status;
    public String statusName;

    /**
     * A primitive, so it reads 0 when the JSON lacks it, unlike the boxed id above, which stays
     * null.
     */
    public int contractId;
    public ArrayList<SupplementContract> supplementDTOList;

    /**
     * 检查当前合同类型对应的合同数据是否存在
     */
    public boolean checkDataIsRight() {
        // Requires onlineSign to be non-null, because each form check dereferences it. The
        // two-party form and the simple form both need twoPartyContract, and the single-party form
        // needs unilateralContract.
        if (isTwoParty()) {
            return onlineSign.twoPartyContract != null;
        } else if (isSimpleParty()) {
            // 简易合同
            return onlineSign.twoPartyContract != null;
        } else if (isSingleParty()) {
            return onlineSign.unilateralContract != null;
        }
        // Any other type value, including a null type, passes unchecked.
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContractBean)) return false;
        ContractBean that = (ContractBean) o;
        // Equality ignores every field except onlineSign. Two beans whose onlineSign are both null
        // are equal, as are two whose onlineSign codes match.
        return ObjectsCompat.equals(onlineSign, that.onlineSign);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, which keeps the two consistent when
        // beans are placed in hash-based collections.
        return Arrays.hashCode(new Object[]{onlineSign});
    }

    public static class OnlineSign {
        public String takeProvince;
        public String takeCity;
        public String takeDistrict;
        public String takeDetailAddress;
        public String takeAddress;
        public String ticketProvince;
        public String ticketCity;
        public String ticketDistrict;
        public String ticketDetailAddress;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof OnlineSign)) return false;
            OnlineSign that = (OnlineSign) o;
            // Equality depends on code alone. Two sign records with different addresses but the
            // same code are equal, and a hash set keeps only one of them.
            return ObjectsCompat.equals(code, that.code);
        }

        @Override
        public int hashCode() {
            // Wraps code in a one-element array so that a null code hashes without throwing,
            // matching the null-tolerant equals above.
            return Arrays.hashCode(new String[]{code});
        }

        public String type;

        public String id;
        public String code;
        public String status;
        public String orgCode;
        public String orgName;
        public int contractId;
        public double amount;
        public String plotAddress;
        public String plotDistrict;
        public String url;
        public ParentOrg parentOrg;
        public String creater;
        public String createDate;
        public String msgCode;
        public String effectiveDate;
        public String expirationDate;
        public String createrName;
        public String updateDate;
        public Farmer farmer;
        public int znId;
        /**
         * The JSON key "onlineContract" fills this field, and checkDataIsRight reads it for both
         * the two-party and the simple forms.
         */
        @JSONField(name = "onlineContract")
        public TwoPartyContract twoPartyContract;
        @JSONField(name = "onlineSingleContract")
        public UnilateralContract unilateralContract;

        /**
         * Kept out of JSON in both directions, so the boolean is always computed from path and
         * never stored.
         */
        @JSONField(serialize = false, deserialize = false)
        public boolean isNewOnlineSign(){
            // Compares the whole path exactly against one literal. A null path or any other path
            // gives false.
            return "/mobile/contractFundNewEdition".equals(path);
        }

        public String path;

        public static class Farmer {
            public int id;
            public String area;
            public String loan;
            public double loanAmount;
            public String syncFlag;
            public int creator;
            public String creatorName;
            public String createTime;
            public String updateTime;
            public String name;
            public String mobile;
            public String provinceName;
            public String code;
            public String identityCode;
            public String farmerType;
            public String nation;
            public String province;
            public String city;
            public String district;
            public String town;
            public String address;
            public String contact;
            public String authentication;
            public String crop;
            public String status;
            public String harvest;
            public int harvestCount;
            public String orgName;
            public String orgCode;
            public String parentCode;
            public boolean harvestModify;
        }

        public static class ParentOrg {
            public String parentCode;
            public String code;
            public String name;
            public String stampUrl;
            public String businessType;
            public String createTime;
            public String updateTime;
            public int id;
            public String bankName;
            public String juridicalPerson;
            public String address;
            public String telPhone;
            public String contactName;
            public String phone;
            public String bankCard;
            public String zipCode;
            public String firstParty;
            public String email;
            public String bigCode;
        }

        public static class TwoPartyContract {
            public double amount;
            public String payType;
            public String amountCN;
            public String crop;
            public double area;
            public double deposit;
            public String depositCN;
            public String depositurplusCN;
            public double depositRatio;
            public double price;
            /**
             * A float number here, while breakMoney below is text. Each arrives as its own
             * separate JSON value.
             */
            public float breakMoneyNew;
            public int breakDate;
            public String depositDate;
            public String payDate;
            public double depositurplus;
            public String breakMoney;
            public String addPoints;
            public List<Product> products;
            public JSONObject project;

            public static class Product {
                public String productName;
                public String num;
                public String area;
            }

            public static class Project {
                public ProjectDetail detail;

                public static class ProjectDetail {
                    public String content;
                    public String title;
                }
            }

            public boolean isStagePay() {
                // True only when payType is exactly "1". Null or any other code means the payment
                // is not staged.
                return "1".equals(payType);
            }
        }

        public static class UnilateralContract {
            public double totalAmount;
            public String totalAmountCN;
            public String crop;
            public double area;
            public int deliveryDate;
            public int creditDate;
            public int breakDate;
            public int breakRatio;
            public String payType;
            public int payDate;

            /**
             * The JSON key "onlineSingleMaterials" fills this list of material lines.
             */
            @JSONField(name = "onlineSingleMaterials")
            public List<Materials> materials;

            public static class Materials {
                public double amount;
                public double price;
                public String format;
                public String wrapper;
                public double quantity;
                public String remarks;
                public String materialName;
            }
        }
    }

    /**
     * 补充合同
     */
    public static class SupplementContract implements Serializable {

        private String cluesId;
        private int creditId;
        private String name;
        private Integer contractId;
        private String url;

        /**
         * url的md5值
         */
        public String getMd5Value() {
            return Md5Util.md5(url);
        }

        public String getCluesId() {
            return cluesId;
        }

        public void setCluesId(String cluesId) {
            this.cluesId = cluesId;
        }

        public int getCreditId() {
            return creditId;
        }

        public void setCreditId(int creditId) {
            this.creditId = creditId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getContractId() {
            return contractId;
        }

        public void setContractId(Integer contractId) {
            this.contractId = contractId;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public boolean isTwoParty() {
        // These three type checks need onlineSign to be non-null. A null type matches none of
        // them.
        return "0".equals(onlineSign.type);
    }

    public boolean isSimpleParty() {
        return "2".equals(onlineSign.type);
    }

    public boolean isSingleParty() {
        return "1".equals(onlineSign.type);
    }

    public String getShowTitle() {
        // Checks the two-party form first, then the simple form. Every other type, including
        // unknown codes, falls through to the single-party detail title.
        return StringUtils.getString(isTwoParty() ? R.string.tow_part_contract_detail :
                isSimpleParty() ? R.string.simple_contract_detail : R.string.single_contract_detail);
    }

    /**
     * Joins province, city, district and detail in that order, with no separator, skipping null or
     * empty parts. For example, "A", null, "C", "D" gives "ACD". It requires onlineSign to be
     * non-null.
     */
    public String getTakeAddress() {
        String takeAddress = "";
        if (ObjectUtils.isNotEmpty(onlineSign.takeProvince)) {
            takeAddress += onlineSign.takeProvince;
        }
        if (ObjectUtils.isNotEmpty(onlineSign.takeCity)) {
            takeAddress += onlineSign.takeCity;
        }
        if (ObjectUtils.isNotEmpty(onlineSign.takeDistrict)) {
            takeAddress += onlineSign.takeDistrict;
        }
        if (ObjectUtils.isNotEmpty(onlineSign.takeDetailAddress)) {
            takeAddress += onlineSign.takeDetailAddress;
        }
        if (ObjectUtils.isNotEmpty(takeAddress)) {
            return takeAddress;
        } else {
            // Used only when all four parts are empty. It falls back to the single takeAddress
            // field and turns null into "".
            return onlineSign.takeAddress == null ? "" : onlineSign.takeAddress;
        }
    }

    @JSONField(serialize = false, deserialize = false)
    public boolean isNewOnlineSign() {
        // Unlike the type checks, this tolerates a missing onlineSign and reports false.
        return onlineSign != null
                ? onlineSign.isNewOnlineSign() : false;
    }
}

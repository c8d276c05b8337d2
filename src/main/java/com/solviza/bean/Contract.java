/*
 * Models a contract record whose nested OnlineSign carries the signing details, parsed from JSON
 * by fastjson. The OnlineSign type code picks one of three variants: "0" two-party, "1" single,
 * "2" simple. That code drives the variant checks, the payload check in checkDataIsRight and the
 * title chosen by getShowTitle. getTakeAddress builds a display address from OnlineSign parts.
 * Equality and hashing rest only on onlineSign, and through it only on its code. The type checks,
 * checkDataIsRight, getShowTitle and getTakeAddress all read onlineSign directly, so it must be
 * non-null before they run; equals, hashCode and isNewOnlineSign accept a null onlineSign.
 */
package com.solviza.bean;

import androidx.core.util.ObjectsCompat;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.solviza.argc.R;

import java.util.Arrays;
import java.util.List;

public class Contract {

    public String status;
    public int contractId;
    public String contractName;
    public String contractType;
    public String pdfUrl;
    public String partyA;
    public String partyB;
    public OnlineSign onlineSign;

    /**
     * 判断里面数据是否匹配
     * 双方 onlineContract
     * 单方 onlineSingleContract
     */
    public boolean checkDataIsRight() {
        // Two-party ("0") and simple ("2") contracts both need twoPartyContract, which is filled
        // from the JSON key onlineContract. Single ("1") contracts need unilateralContract, filled
        // from onlineSingleContract. Any other code, including a null type, passes with true, so
        // unknown variants are never rejected here.
        if (isTwoParty()) {
            return onlineSign.twoPartyContract != null;
        } else if (isSimpleParty()) {
            return onlineSign.twoPartyContract != null;
        } else if (isSingleParty()) {
            return onlineSign.unilateralContract != null;
        } else {
            return true;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Contract)) return false;
        Contract contract = (Contract) o;
        // Every Contract field is ignored here, contractId included. Two contracts with different
        // ids but OnlineSign objects sharing the same code compare equal. Two contracts that both
        // have a null onlineSign are also equal.
        return ObjectsCompat.equals(onlineSign, contract.onlineSign);
    }

    public String getShowTitle() {
        // A type of "0" gives the two-party title and "2" gives the simple title. Every other
        // value, "1" and unknown codes alike, falls through to the single-contract title.
        // StringUtils.getString resolves the chosen resource id to text.
        int resId = isTwoParty() ? R.string.tow_part_contract_detail :

                (isSimpleParty() ? R.string.simple_contract_detail :
                        R.string.single_contract_detail
                );
        return StringUtils.getString(resId);
    }

    /**
     * Joins province, city, district and detail address in that order with no separator, skipping
     * null or empty parts. For example, "A", "", "C" and "D" give "ACD". Only when all four are
     * empty does it fall back to the single takeAddress field, and a null there becomes "".
     */
    public String getTakeAddress() {

        StringBuilder add = new StringBuilder();

        if (ObjectUtils.isNotEmpty(onlineSign.takeProvince)) {
            add.append(onlineSign.takeProvince);
        }

        if (ObjectUtils.isNotEmpty(onlineSign.takeCity)) {
            add.append(onlineSign.takeCity);
        }

        if (ObjectUtils.isNotEmpty(onlineSign.takeDistrict)) {
            add.append(onlineSign.takeDistrict);
        }

        if (ObjectUtils.isNotEmpty(onlineSign.takeDetailAddress)) {
            add.append(onlineSign.takeDetailAddress);
        }
        String addStr = add.toString();
        // The double negative means the joined string is empty, which is the only case that
        // switches to takeAddress.
        if (!ObjectUtils.isNotEmpty(addStr)) {
            addStr = onlineSign.takeAddress;
        }
        // Only takeAddress can be null at this point, because the builder output never is.
        if (addStr != null) {
            return addStr;

        }
        return "";

    }

    /**
     * Marked so fastjson neither writes nor reads a derived "newOnlineSign" property from this
     * getter-style method. The null check returns false when no OnlineSign is present.
     */
    @JSONField(serialize = false, deserialize = false)
    public boolean isNewOnlineSign() {
        return onlineSign != null ? onlineSign.isNewOnlineSign() : false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{onlineSign});
    }

    /**
     * Variant codes are compared as strings, so a numeric JSON value would have to arrive as text
     * to match "2", "1" or "0".
     */
    public boolean isSimpleParty() {
        return "2".equals(onlineSign.type);
    }

    public boolean isSingleParty() {
        return "1".equals(onlineSign.type);
    }

    public boolean isTwoParty() {
        return "0".equals(onlineSign.type);
    }

    /**
     * The nested signing payload. Only one of unilateralContract and twoPartyContract is expected,
     * chosen by type, and checkDataIsRight tests which one is present.
     */
    public static class OnlineSign {

        public String code;
        public String msgCode;
        public String plotDistrict;
        public String plotAddress;
        public String id;
        public double amount;
        public String ticketDetailAddress;
        public int znId;
        public String ticketDistrict;
        public String ticketCity;
        public String expirationDate;
        public String createrName;
        public String orgName;
        public String path;
        public String orgCode;
        public String updateDate;
        public String status;
        public String ticketProvince;
        public String type;
        public String url;
        public String effectiveDate;
        public String creater;
        public int contractId;
        public String createDate;
        public Farmer farmer;
        /**
         * The Java names differ from the JSON keys, so these annotations are what bind the two
         * payloads during parsing.
         */
        @JSONField(name = "onlineSingleContract")
        public UnilateralContract unilateralContract;
        @JSONField(name = "onlineContract")
        public TwoPartyContract twoPartyContract;
        public ParentOrg parentOrg;
        public String takeProvince;
        public String takeCity;
        public String takeDistrict;
        public String takeDetailAddress;

        public String takeAddress;

        @JSONField(serialize = false, deserialize = false)
        public boolean isNewOnlineSign() {
            // An exact, case-sensitive match on path; a null path gives false.
            return "/mobile/contractFundNewEdition".equals(path);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof OnlineSign)) return false;
            OnlineSign that = (OnlineSign) o;
            // Identity rests only on code, so two signs with the same code are equal whatever
            // their other fields hold, and two null codes are equal too.
            return ObjectsCompat.equals(code, that.code);
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(new String[]{code});
        }

        public static class Farmer {
            public String area;
            public int harvestCount;
            public double loanAmount;
            public String code;
            public int id;
            public String address;
            public int creator;
            public String updateTime;
            public String name;
            public boolean harvestModify;
            public String loan;
            public String province;
            public String status;
            public String town;
            public String createTime;
            public String crop;
            public String city;
            public String authentication;
            public String provinceName;
            public String nation;
            public String identityCode;
            public String syncFlag;
            public String parentCode;
            public String contact;
            public String orgCode;
            public String harvest;
            public String farmerType;
            public String orgName;
            public String mobile;
            public String creatorName;
            public String district;

        }

        /**
         * Payload for the single variant. Its material rows come from the JSON key
         * onlineSingleMaterials.
         */
        public static class UnilateralContract {
            public String crop;
            public double totalAmount;
            public String totalAmountCN;
            public int creditDate;

            public int deliveryDate;
            public int payDate;
            public int breakDate;
            public String payType;
            public int breakRatio;
            @JSONField(name = "onlineSingleMaterials")
            public List<UnilateralContract.Materials> materials;
            public double area;

            public static class Materials {

                public String materialName;
                public double quantity;
                public double price;
                public double amount;
                public String wrapper;
                public String remarks;
                public String format;
            }
        }

        public static class TwoPartyContract {

            public String crop;
            public String payType;
            public int breakDate;
            public double deposit;
            public double amount;
            public String depositCN;
            public float breakMoneyNew;
            public String breakMoney;
            public String addPoints;
            public double price;
            public String depositDate;
            public double area;
            public double depositurplus;
            public String depositurplusCN;
            public double depositRatio;
            public String payDate;
            public String amountCN;
            /**
             * The project data is kept as a raw fastjson JSONObject, so callers read its keys by
             * name rather than through a typed class.
             */
            public JSONObject project;


            /**
             * Stage payment is recognised only by a payType of exactly "1".
             */
            public boolean isStagePay() {
                return "1".equals(payType);
            }

            public List<TwoPartyContract.Product> products;

            public static class Project {
                public TwoPartyContract.Project.E E;

                public static class E {
                    public String b;
                    public String c;
                }
            }

            public static class Product {

                public String productName;
                public String area;
                public String num;
            }
        }


        public static class ParentOrg {
            public int id;
            public String name;
            public String code;
            public String parentCode;
            public String juridicalPerson;
            public String bankCard;
            public String bankName;
            public String businessType;
            public String stampUrl;
            public String address;
            public String zipCode;
            public String telPhone;
            public String phone;
            public String email;
            public String createTime;
            public String updateTime;
            public String firstParty;
            public String bigCode;
            public String contactName;

        }


    }
}

/*
 * Pairs two summaries, one in the give field and one in the lease field. Each holds a count and a
 * price as strings, a TankPumpBean list, an integer type and its description. The two nested
 * classes have the same fields and accessors but are distinct types, so code must use the matching
 * one. Each field stays null or zero until a setter or a deserializer fills it.
 */
package com.solviza.bean.my;

import java.util.List;

public class GiveLeaseBean {


    private GiveBean dsGiveOutVO;
    private LeaseBean dsleaseOutVO;

    public GiveBean getDsGiveOutVO() {
        return dsGiveOutVO;
    }

    public LeaseBean getDsleaseOutVO() {
        return dsleaseOutVO;
    }

    public void setDsGiveOutVO(GiveBean dsGiveOutVO) {
        this.dsGiveOutVO = dsGiveOutVO;
    }

    public void setDsleaseOutVO(LeaseBean dsleaseOutVO) {
        this.dsleaseOutVO = dsleaseOutVO;
    }

    /**
     * The give-side summary; its getters return fields as stored, so the list and the strings may
     * be null.
     */
    public static class GiveBean {

        /**
         * Count and price are kept as text, so callers must parse them before doing arithmetic.
         */
        private String sumCount;
        private String sumPrice;
        private List<TankPumpBean> tankPumpOutVOList;
        private int type;
        private String typeDesc;

        public String getSumCount() {
            return sumCount;
        }

        public String getSumPrice() {
            return sumPrice;
        }

        public List<TankPumpBean> getTankPumpOutVOList() {
            return tankPumpOutVOList;
        }

        public int getType() {
            return type;
        }

        public String getTypeDesc() {
            return typeDesc;
        }

        public void setSumCount(String sumCount) {
            this.sumCount = sumCount;
        }

        public void setSumPrice(String sumPrice) {
            this.sumPrice = sumPrice;
        }

        public void setTankPumpOutVOList(List<TankPumpBean> tankPumpOutVOList) {
            this.tankPumpOutVOList = tankPumpOutVOList;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTypeDesc(String typeDesc) {
            this.typeDesc = typeDesc;
        }
    }

    /**
     * The lease-side summary, with the same shape as GiveBean; changes to one type do not carry
     * over to the other.
     */
    public static class LeaseBean {

        private String sumCount;
        private String sumPrice;
        /**
         * This list is not copied in or out, so a caller that changes it also changes this bean's
         * contents.
         */
        private List<TankPumpBean> tankPumpOutVOList;
        private int type;
        private String typeDesc;

        public String getSumCount() {
            return sumCount;
        }

        public String getSumPrice() {
            return sumPrice;
        }

        public List<TankPumpBean> getTankPumpOutVOList() {
            return tankPumpOutVOList;
        }

        public int getType() {
            return type;
        }

        public String getTypeDesc() {
            return typeDesc;
        }

        public void setSumCount(String sumCount) {
            this.sumCount = sumCount;
        }

        public void setSumPrice(String sumPrice) {
            this.sumPrice = sumPrice;
        }

        public void setTankPumpOutVOList(List<TankPumpBean> tankPumpOutVOList) {
            this.tankPumpOutVOList = tankPumpOutVOList;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTypeDesc(String typeDesc) {
            this.typeDesc = typeDesc;
        }
    }
}

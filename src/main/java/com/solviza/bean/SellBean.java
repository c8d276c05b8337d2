/*
 * Plain holder for one outbound sale; all six values are kept as strings, unparsed.
 */
package com.solviza.bean;

public class SellBean {
    /**
     * buyer : 买方
     * water : 出库水分
     * density : 出库容重
     * toxin : 出库毒素
     * price : 价格
     * weight : 出库重量
     */

    public String buyer;
    public String water;
    public String density;
    public String toxin;
    public String price;
    public String weight;

    /**
     * Argument order is buyer, water, density, toxin, price, weight.
     */
    public SellBean(String buyer,String water, String density,   String toxin,
                    String price,
                  String weight) {
        this.buyer = buyer;
        this.water = water;
        this.density = density;
        this.toxin = toxin;
        this.price = price;
        this.weight = weight;
    }
}

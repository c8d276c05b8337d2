/*
 * Mutable name and id pair with public fields; the no-argument constructor leaves both null.
 */
package com.solviza.argc.farming.bean;

public class Goods {

    public String name;
    public String id;

    public Goods(){

    }

    public Goods(String name,String id){
        this.name=name;
        this.id=id;
    }
}

/*
 * Holds a fertilizer entry: a name and weight, a dressing name and weight, and two N, P2O5 and K2O
 * ratio beans. Besides plain accessors, two methods build formatted text for display. Each joins
 * the three ratio strings into HTML in which the 2 and 5 of P2O5 and the 2 of K2O are wrapped in
 * sub and doubly nested small tags, then passes it to Html.fromHtml to get a Spanned. Both ratio
 * beans are also built through constructors that take all three values at once.
 */
package com.solviza.argc.farming.bean;

import android.text.Html;
import android.text.Spanned;

public class FertilizerFarming {

    private String dressingName;
    private DressingRatioBean dressingRatio;
    private String dressingWeigth;
    private FertilizerRatioBean fertilizerRatio;
    private String name;
    private String weigth;

    public String getDressingName() {
        return dressingName;
    }

    public DressingRatioBean getDressingRatio() {
        return dressingRatio;
    }

    /**
     * Reads the private fields of DressingRatioBean directly, which Java allows inside the same
     * top-level class. With N "15", P2O5 "10", K2O "20" the rendered text reads N(15) : P2O5(10) :
     * K2O(20) with subscript digits. A null dressingRatio throws NullPointerException, and a null
     * component prints as the word null.
     */
    public Spanned toStringDressingRatio(){
      return Html.fromHtml("N("+dressingRatio.N+") : "+
                "P<sub><small><small>2</small></small></sub>O" +
                "<sub><small><small>5</small></small></sub>("+
                dressingRatio.P2O5+") : "+"K<sub><small><small>2</small></small></sub>O("+
              dressingRatio.K2O+")");
    }

    public String getDressingWeigth() {
        return dressingWeigth;
    }

    public FertilizerRatioBean getFertilizerRatio() {
        return fertilizerRatio;
    }

    /**
     * Builds the same markup as toStringDressingRatio from fertilizerRatio instead; a null
     * fertilizerRatio throws NullPointerException, and the ratio values are inserted without
     * escaping, so any HTML inside them is interpreted.
     */
    public Spanned toStringFertilizerRatio(){
        return Html.fromHtml("N("+fertilizerRatio.N+") : "+
                        "P<sub><small><small>2</small></small></sub>O" +
                        "<sub><small><small>5</small></small></sub>("+
                        fertilizerRatio.P2O5+") : "+"K<sub><small><small>2</small></small></sub>O("+
                        fertilizerRatio.K2O+")");
    }

    public String getName() {
        return name;
    }

    public String getWeigth() {
        return weigth;
    }

    public void setDressingName(String dressingName) {
        this.dressingName = dressingName;
    }

    public void setDressingRatio(DressingRatioBean dressingRatio) {
        this.dressingRatio = dressingRatio;
    }

    public void setDressingWeigth(String dressingWeigth) {
        this.dressingWeigth = dressingWeigth;
    }

    public void setFertilizerRatio(FertilizerRatioBean fertilizerRatio) {
        this.fertilizerRatio = fertilizerRatio;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWeigth(String weigth) {
        this.weigth = weigth;
    }

    /**
     * Has no no-arg constructor; all three parts must be passed to the constructor, though the
     * setters can replace them later.
     */
    public static class DressingRatioBean {

        private String N;
        private String P2O5;
        private String K2O;

        public DressingRatioBean(String n, String p2o5, String k2o) {
            N = n;
            P2O5 = p2o5;
            K2O = k2o;
        }

        public String getK2O() {
            return K2O;
        }

        public String getN() {
            return N;
        }

        public String getP2O5() {
            return P2O5;
        }

        public void setK2O(String k2o) {
            K2O = k2o;
        }

        public void setN(String n) {
            N = n;
        }

        public void setP2O5(String p2o5) {
            P2O5 = p2o5;
        }
    }

    /**
     * Same shape as DressingRatioBean, but a separate type, so one cannot be assigned where the
     * other is expected.
     */
    public  static class FertilizerRatioBean {
        private String N;
        private String P2O5;
        private String K2O;

        public FertilizerRatioBean(String n, String p2o5, String k2o) {
            N = n;
            P2O5 = p2o5;
            K2O = k2o;
        }

        public String getK2O() {
            return K2O;
        }

        public String getN() {
            return N;
        }

        public String getP2O5() {
            return P2O5;
        }

        public void setK2O(String k2o) {
            K2O = k2o;
        }

        public void setN(String n) {
            N = n;
        }

        public void setP2O5(String p2o5) {
            P2O5 = p2o5;
        }
    }
}

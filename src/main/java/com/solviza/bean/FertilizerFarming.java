/*
 * Holds one fertilizer recommendation: a name and weight, a dressing name and weight, and two N,
 * P2O5 and K2O ratios in small nested beans. The two toString methods turn a ratio into styled
 * text by building an HTML string and parsing it with Html.fromHtml. This makes the 2 and 5 in the
 * oxide names appear as small subscripts.
 */
package com.solviza.bean;

import android.text.Html;
import android.text.Spanned;

public class FertilizerFarming {

    /**
     * dressingName : 基肥
     * dressingRatio : {"K2O":10,"N":15,"P2O5":19}
     * dressingWeigth : 1-10
     * fertilizerRatio : {"K2O":25,"N":36,"P2O5":29}
     * name : 化肥
     * weigth : 37-56
     */

    private String dressingName;
    private DressingRatioBean dressingRatio;
    private String dressingWeigth;
    private FertilizerRatioBean fertilizerRatio;
    private String name;
    private String weigth;

    /**
     * Needs dressingRatio set, or this throws NullPointerException; a null part prints as "null".
     * With N 15, P2O5 19 and K2O 10 it reads N(15) : P2O5(19) : K2O(10), with the digits inside
     * the oxide names lowered and shrunk by the sub and doubled small tags.
     */
    public Spanned toStringDressingRatio() {
        String result = "N(" + dressingRatio.N + ") : " + "P<sub><small><small>2</small></small></sub>O<sub><small><small>5</small></small></sub>(" + dressingRatio.P2O5 + ") : " + "K<sub><small><small>2</small></small></sub>O(" + dressingRatio.K2O + ")";

        return Html.fromHtml(result);
    }

    /**
     * Same layout, read from fertilizerRatio, which must be set; N 36, P2O5 29 and K2O 25 give
     * N(36) : P2O5(29) : K2O(25).
     */
    public Spanned toStringFertilizerRatio() {
        String result = "N(" + fertilizerRatio.N + ") : " + "P<sub><small><small>2</small></small></sub>O<sub><small><small>5</small></small></sub>(" + fertilizerRatio.P2O5 + ") : " + "K<sub><small><small>2</small></small></sub>O(" + fertilizerRatio.K2O + ")";

        return Html.fromHtml(result);
    }

    public String getDressingName() {
        return dressingName;
    }

    public DressingRatioBean getDressingRatio() {
        return dressingRatio;
    }

    public String getDressingWeigth() {
        return dressingWeigth;
    }

    public FertilizerRatioBean getFertilizerRatio() {
        return fertilizerRatio;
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

    public static class DressingRatioBean {
        /**
         * K2O : 10
         * N : 15
         * P2O5 : 19
         */

        private String K2O;
        private String N;
        private String P2O5;

        /**
         * Arguments arrive as N, P2O5, K2O, unlike the field order K2O, N, P2O5, so passing them
         * in field order swaps values. The Strings are printed as given and never checked as
         * numbers.
         */
        public DressingRatioBean(String n, String p2O5, String k2O) {
            N = n;
            P2O5 = p2O5;
            K2O = k2O;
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

        public void setK2O(String k2O) {
            K2O = k2O;
        }

        public void setN(String n) {
            N = n;
        }

        public void setP2O5(String p2O5) {
            P2O5 = p2O5;
        }
    }

    public static class FertilizerRatioBean {
        /**
         * K2O : 25
         * N : 36
         * P2O5 : 29
         */

        private String K2O;
        private String N;
        private String P2O5;

        /**
         * Uses the same N, P2O5, K2O argument order as DressingRatioBean. With no no-argument
         * constructor, every instance is built with all three values.
         */
        public FertilizerRatioBean(String n, String p2O5, String k2O) {
            N = n;
            P2O5 = p2O5;
            K2O = k2O;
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

        public void setK2O(String k2O) {
            K2O = k2O;
        }

        public void setN(String n) {
            N = n;
        }

        public void setP2O5(String p2O5) {
            P2O5 = p2O5;
        }
    }
}

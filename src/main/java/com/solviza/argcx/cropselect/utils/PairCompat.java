/*
 * Holds a mutable pair of values with value-based equality and hashing, plus a helper that copies
 * a list of pairs.
 */
package com.solviza.argcx.cropselect.utils;

import com.solviza.argcx.cropselect.bean.DictCropBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PairCompat<F, S> {

    public F first;
    public S second;

    public PairCompat(F first, S second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Copies only the pair object; first and second remain shared references.
     */
    public PairCompat<F, S> deepCopy() {
        return new PairCompat<>(this.first, this.second);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PairCompat)) return false;
        PairCompat p = (PairCompat) o;
        return Objects.equals(p.first, first) && Objects.equals(p.second, second);
    }


    /**
     * pairList and its elements must be non-null, and each inner crop list stays shared with the
     * original.
     */
    public static List<PairCompat<String, List<DictCropBean>>> deepCopy(List<PairCompat<String, List<DictCropBean>>> pairList) {
        List<PairCompat<String, List<DictCropBean>>> list = new ArrayList<>(pairList.size());
        // for循环copy
        for (PairCompat<String, List<DictCropBean>> data : pairList) {
            list.add(data.deepCopy());
        }
        return list;
    }

    public static <A, B> PairCompat<A, B> create(A a, B b) {
        return new PairCompat<>(a, b);
    }

    @Override
    public int hashCode() {
        // Nulls hash as 0 and the two halves are XORed, so swapped pairs such as (a, b) and (b, a)
        // hash the same.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "PairCompat{" +
                first + " " + second +
                '}';
    }
}

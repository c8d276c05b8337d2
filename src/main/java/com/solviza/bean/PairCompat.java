/*
 * A mutable two-value holder with value equality. Two pairs are equal when both parts match under
 * Objects.equals, with null matching null. The hash combines the two part hashes so that it agrees
 * with equals.
 */
package com.solviza.bean;

import java.util.Objects;

@SuppressWarnings("unused")
public class PairCompat<F, S> {

  public F first;
  public S second;

  public PairCompat(F first, S second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof PairCompat)) {
      return false;
    }
    PairCompat p = (PairCompat) o;
    // Uses a raw cast, so a pair with different type arguments but equal contents still compares
    // equal.
    return Objects.equals(p.first, first) && Objects.equals(p.second, second);
  }

  public static <A, B> PairCompat<A, B> create(A a, B b) {
    return new PairCompat<A, B>(a, b);
  }

  @Override
  public int hashCode() {
    // XOR with 0 for null parts; because XOR is symmetric, (a, b) and (b, a) hash the same. The
    // fields are public, so changing one after the pair goes into a hash-based collection changes
    // its hash.
    return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
  }

  @Override
  public String toString() {
    return "PairCompat{" +
        first + ' ' +
        second +
        '}';
  }
}

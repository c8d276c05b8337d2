/*
 * Stateless singleton Comparator that casts both arguments to Pair and orders them with
 * MyLandListActivity.compareGroupOrder; an argument that is not a Pair throws ClassCastException.
 */
package com.solviza.activity.land;

import android.util.Pair;

import java.util.Comparator;

public final class PairComparator
  implements Comparator
{
  public static final PairComparator INSTANCE = new PairComparator();

  private PairComparator()
  {
  }

  public final int compare(Object o1, Object o2)
  {
    return MyLandListActivity.compareGroupOrder((Pair)o1, (Pair)o2);
  }
}

/*
 * Contract for a staged initializer: four context-taking steps, each returning the implementation
 * for chaining, plus a run order.
 */
package com.solviza.base.init;

import android.content.Context;

public interface Init<T extends Init> extends Comparable<T> {
   T preInit(Context context);
   T init(Context context);
   T initStart(Context context);
   T initDone(Context context);
   short getRunOrder();
}

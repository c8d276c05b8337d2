/*
 * Rebuilds c_2 objects by calling c_2's protected buffer constructor; c_2.a holds the instance.
 */
package com.vivo.push.restructure.request.a;

import com.vivo.push.restructure.request.a.a.a;
import com.vivo.push.restructure.request.a.a.b_2;

final class d implements b_2.a {
    d() {
    }

    @Override
    public final Object a(a buffer) {
        return new c_2(buffer);
    }
}

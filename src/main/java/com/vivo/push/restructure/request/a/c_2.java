/*
 * Holds a package name, a code, a fixed long and a type, and is rebuilt from or written to a
 * buffer. The protected constructor reads fields in the order b, c, d, e that a(buffer) writes
 * them, so both must change together.
 */
package com.vivo.push.restructure.request.a;

import com.vivo.push.restructure.a_2;
import com.vivo.push.restructure.request.a.a.b_2;

import org.json.JSONException;

public final class c_2 implements b_2 {
    public static final b_2.a<c_2> a = new d();
    private int c;
    private String b;
    private long d;
    private int e;

    public c_2(int code, int type) {
        this.b = a_2.a().b().getPackageName();
        this.c = code;
        this.d = 341;
        this.e = type;
    }

    /**
     * If a read throws JSONException, the fields not yet read keep their defaults, null or 0.
     */
    protected c_2(com.vivo.push.restructure.request.a.a.a buffer) {
        try {
            this.b = buffer.c();
            this.c = buffer.a();
            this.d = buffer.b();
            this.e = buffer.a();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void a(com.vivo.push.restructure.request.a.a.a buffer) {
        buffer.a(this.b);
        buffer.a(this.c);
        buffer.a(this.d);
        buffer.a(this.e);
    }
}

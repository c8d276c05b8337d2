/*
 * Public class whose only member is a no-argument constructor; it has no fields.
 */
package com.solviza.argc.archives;

import java.util.ArrayList;

public class A {
    public A() {
        new ArrayList<>();
    }
}

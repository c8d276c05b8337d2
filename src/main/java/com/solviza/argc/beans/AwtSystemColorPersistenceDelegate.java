/*
 * Registers SystemColor with StaticFieldPersistenceDelegate.init once, during class
 * initialization, for the inherited encoding.
 */
package com.solviza.argc.beans;

import java.awt.SystemColor;

class AwtSystemColorPersistenceDelegate extends StaticFieldPersistenceDelegate {
    static {
        StaticFieldPersistenceDelegate.init(SystemColor.class);
    }

    public AwtSystemColorPersistenceDelegate() {
    }
}

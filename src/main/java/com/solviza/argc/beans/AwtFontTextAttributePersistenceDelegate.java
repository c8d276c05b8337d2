/*
 * Registers TextAttribute with StaticFieldPersistenceDelegate.init once, during class
 * initialization, so the inherited static-field encoding covers it.
 */
package com.solviza.argc.beans;

import java.awt.font.TextAttribute;

/**
 * Persistence delegate for AWT text attributes.
 */

class AwtFontTextAttributePersistenceDelegate extends StaticFieldPersistenceDelegate {
    static {
        StaticFieldPersistenceDelegate.init(TextAttribute.class);
    }

    public AwtFontTextAttributePersistenceDelegate() {
    }
}

/*
 * Recreates a Rectangle through its four-argument constructor from x, y, width and height, so
 * initialize has nothing to add. mutatesTo uses equals, so an existing rectangle is reused only
 * when all four values match.
 */
package com.solviza.argc.beans;

import java.awt.Rectangle;

/*
 * Persistence delegate for AWT Rectangle.
 */

class AwtRectanglePersistenceDelegate extends DefaultPersistenceDelegate {

    @Override
    protected Expression instantiate(Object instance, Encoder out) {
        Rectangle r = (Rectangle) instance;
        return new Expression(r, r.getClass(), "new", new Object[]{r.x, r.y, r.width,
                r.height});
    }

    @Override
    protected void initialize(Class<?> type, Object oldInstance, Object newInstance,
                              Encoder out) {
    }


    @Override
    protected boolean mutatesTo(Object oldInstance, Object newInstance) {
        return oldInstance.equals(newInstance);
    }
}

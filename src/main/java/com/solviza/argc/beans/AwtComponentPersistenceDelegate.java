/*
 * Encodes AWT components by running the default delegate's initialization and then writing five
 * properties in a fixed order: Background, Foreground, Font, Bounds, Name. For each property,
 * writeProperty reads the getter on the old and new instances. It emits a setter statement only
 * when the encoded value cannot be carried over, so unchanged properties produce no output.
 */
package com.solviza.argc.beans;

/*
 * Persistence delegate for AWT components.
 */

class AwtComponentPersistenceDelegate extends DefaultPersistenceDelegate {
    static void writeProperty(Object oldInstance, Object newInstance, Encoder out,
                              String property) {
        // Property names are capitalized suffixes: "Font" gives getFont and setFont.
        StringBuilder sb1 = new StringBuilder();
        sb1.append("get");
        sb1.append(property);
        String getMethodName = sb1.toString();
        Expression oldGetExp = new Expression(oldInstance, getMethodName, null);
        try {
            Object oldValue = oldGetExp.getValue();
            // The getter is written before out.get maps oldValue to its encoded counterpart; a
            // null result is the unpersistable case handled below.
            out.writeExpression(oldGetExp);
            Object oldValueEnc = out.get(oldValue);
            // Passing capacity as the end clears the whole builder, because StringBuilder.delete
            // clamps the end to the current length.
            sb1.delete(0, sb1.capacity());
            sb1.append("get");
            sb1.append(property);
            getMethodName = sb1.toString();
            Expression newGetExp = new Expression(newInstance, getMethodName, null);
            Object newValue = newGetExp.getValue();
            if (oldValueEnc == null) {  // can't persist this property
                if (newValue != null) {  // but should be null
                    sb1.delete(0, sb1.capacity());
                    sb1.append("set");
                    sb1.append(property);
                    String setMethodName = sb1.toString();
                    Object[] oldArgs = new Object[]{null};
                    out.writeStatement(new Statement(oldInstance, setMethodName, oldArgs));
                }
            } else {  // persist a mutable property only if needed
                PersistenceDelegate pd = out.getPersistenceDelegate(
                        oldValueEnc.getClass());
                // The delegate for the encoded value's class decides; when it cannot turn
                // oldValueEnc into newValue, the old value is set explicitly.
                if (!pd.mutatesTo(oldValueEnc, newValue)) {
                    sb1.delete(0, sb1.capacity());
                    sb1.append("set");
                    sb1.append(property);
                    String setMethodName = sb1.toString();
                    Object[] oldArgs = new Object[]{oldValue};
                    out.writeStatement(new Statement(oldInstance, setMethodName, oldArgs));
                }
            }
        } catch (Exception e) {
            // Failures go to the encoder's exception listener instead of propagating, so the later
            // properties are still written.
            out.getExceptionListener().exceptionThrown(e);
        }
    }

    @Override
    protected void initialize(Class<?> type, Object oldInstance, Object newInstance,
                              Encoder out) {
        super.initialize(type, oldInstance, newInstance, out);
        writeProperty(oldInstance, newInstance, out, "Background");
        writeProperty(oldInstance, newInstance, out, "Foreground");
        writeProperty(oldInstance, newInstance, out, "Font");
        writeProperty(oldInstance, newInstance, out, "Bounds");
        writeProperty(oldInstance, newInstance, out, "Name");
        return;
    }

}

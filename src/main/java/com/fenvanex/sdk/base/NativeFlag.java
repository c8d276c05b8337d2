package com.fenvanex.sdk.base;

/**
 * The lock a caller waits on for one kind of native call, and the result code the native thread
 * leaves in it.
 */
public class NativeFlag {

    /**
     * The call's one-letter name, as the native entry point is named.
     */
    public final String name;

    /**
     * The last result code of the call; -1 until one came back.
     */
    public volatile int rescode = -1;

    public NativeFlag(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "NativeFlag{" + name + "=" + rescode + '}';
    }
}

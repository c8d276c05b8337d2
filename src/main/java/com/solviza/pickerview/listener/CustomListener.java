package com.solviza.pickerview.listener;

/** Wires the views of a caller's own picker layout. */
public interface CustomListener extends com.bigkoo.pickerview.listener.CustomListener {
}

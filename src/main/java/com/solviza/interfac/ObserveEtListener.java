package com.solviza.interfac;

/**
 * An observation item asks to be removed.
 */
public interface ObserveEtListener {

    void delateObserve(int position);
}

package com.solviza.interfac;

/**
 * Marks a holder of the app's function codes.
 */
public interface IAppAction {
}

package com.solviza.argc.webview.base;

/**
 * The web view module's file chooser: answers a page's file input through
 * {@link com.solviza.argc.common.view.webhelp.IFileChooser#onSelect}.
 */
public interface IFileChooser extends com.solviza.argc.common.view.webhelp.IFileChooser {
}

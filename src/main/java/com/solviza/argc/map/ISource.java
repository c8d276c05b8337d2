/*
 * Shared constants: one string key, three run-on-UI-thread states from -1 to 1, and a source code
 * of 1.
 */
package com.solviza.argc.map;

public interface ISource {
    String ARGC_LIB_MAP_KEY_RUN_ON_UITHREAD = "key_argclib_map_runonuithread";
    int ARGC_LIB_MAP_RUNON_UI_THREAD_NONE = -1;
    int ARGC_LIB_MAP_RUNON_UI_THREAD_NO = 0;
    int ARGC_LIB_MAP_RUNON_UI_THREAD_YES = 1;
    int SOURCE_FINANCE = 1;
}

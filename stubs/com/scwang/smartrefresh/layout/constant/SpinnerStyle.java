/* Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh): SpinnerStyle (not served by the registry). */
package com.scwang.smartrefresh.layout.constant;

/** How a header or footer moves while the content is pulled. */
public enum SpinnerStyle {
    /** Moves together with the content (the only style this layout draws). */
    Translate
}

/*
 * Declares an empty package-private class with no members.
 */
package com.map.common.ui.utils;

class UtilsBridge {
}

/*
 * Declares an empty class with no members or behavior.
 */
package com.solviza.argc

class Sub

/*
 * Declares an empty public class with no members beyond the default constructor.
 */
package com.solviza.event.hn;

public class CourseCommentFragmentZhanTing {
}

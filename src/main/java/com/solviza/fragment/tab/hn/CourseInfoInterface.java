/*
 * Declares a contract of one boolean check and four string accessors.
 */
package com.solviza.fragment.tab.hn;

public interface CourseInfoInterface {
     boolean accept ();
    String from();
    String obtainUrl();
    String obtainLinkId();
    String obtainLinkTwoId();
}

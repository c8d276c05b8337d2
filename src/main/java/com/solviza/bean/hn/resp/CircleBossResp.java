/*
 * Empty class with no members, not derived from BaseResp.
 */
package com.solviza.bean.hn.resp;

public class CircleBossResp {
}

/*
 * Empty Serializable base type that its subclasses inherit Serializable from.
 */
package com.solviza.bean.hn.resp;

import java.io.Serializable;

public class BaseResp implements Serializable {
}

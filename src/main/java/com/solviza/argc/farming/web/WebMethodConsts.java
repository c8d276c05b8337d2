/*
 * Names the page's script uses to call the bridge handlers; each value must match the name the
 * page sends.
 */
package com.solviza.argc.farming.web;

public class WebMethodConsts {

  public static final String statusBarColor = "statusBarColor";
  public static final String backAction = "backAction";
  public static final String finish = "finish";
  public static final String openWebView = "openWebView";


  public static final String getPhoto = "getPhoto";
  public static final String saveImage = "saveImage";

}

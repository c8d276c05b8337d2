/*
 * Static helpers that each take the IHtmlAction they serve; SdkJsImpl.token calls getToken here,
 * passing itself as the action.
 */
package com.solviza.argcx.eyerecognition.html;

public final class HtmlActionHelper {

  public static void share(
      IHtmlAction action, String title, String describe, String url, String imgPath, String iconPath){}
  public static void openImage(IHtmlAction action, String path){}
  public static String getToken(IHtmlAction action){ return "";}
  public static void finishPage(IHtmlAction action){}
  public static void hideNavigation(IHtmlAction action){}

}

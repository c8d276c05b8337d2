/*
 * Holds the outcome of a permission request as four lists of permission names, and answers whether
 * every requested permission was granted by comparing list sizes.
 */
package com.solviza.argc.common.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class PermissionResult {
  public List<String> granted;
  public List<String> denied;
  public List<String> deniedForever;
  public List<String> request;


  public PermissionResult(List<String> granted,
      List<String> denied, List<String> deniedForever, List<String> request) {
    this.granted = granted;
    this.denied = denied;
    this.deniedForever = deniedForever;
    this.request = request;
  }

  /**
   * Compares counts only, with null lists counted as 0. For example, 3 requested and 3 granted
   * gives true, and two null lists also give true.
   */
  public boolean isGrantedAll() {
    int count1 = request==null?0:request.size();
    int count2 = granted==null?0:granted.size();
    return count1 == count2;
  }
}

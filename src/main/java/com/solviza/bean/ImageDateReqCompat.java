/*
 * Groups a farm id, a field id list, an image date string, and satellite and thematic code lists
 * in public fields.
 */
package com.solviza.bean;

import java.util.List;

public class ImageDateReqCompat {

  public String farmId;
  public List<String> fieldIdList;
  public String imageDate;
  public List<String> satelliteCodeList;
  public List<String> thematicCodeList;

}

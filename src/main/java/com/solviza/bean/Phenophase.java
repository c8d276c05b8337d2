/*
 * Holds a phenological stage as a numeric id, a name and the crop code it belongs to.
 */
package com.solviza.bean;

public class Phenophase {

  public int id;
  public String name;
  public String cropCode;

}

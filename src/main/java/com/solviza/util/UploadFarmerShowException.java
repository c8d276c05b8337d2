/*
 * Unchecked exception that carries only a message.
 */
package com.solviza.util;

public class UploadFarmerShowException extends RuntimeException{

  public UploadFarmerShowException(String msg) {
    super(msg);
  }
}

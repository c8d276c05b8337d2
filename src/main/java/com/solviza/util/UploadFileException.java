/*
 * Unchecked exception for upload failures; its constructors pass message and cause straight to
 * RuntimeException.
 */
package com.solviza.util;

public class UploadFileException extends RuntimeException{

  public UploadFileException() {
    super();
  }

  public UploadFileException(String msg) {
    super(msg);
  }

  public UploadFileException(String msg, Throwable tr) {
    super(msg, tr);
  }

  public UploadFileException(Throwable tr) {
    super(tr);
  }
}

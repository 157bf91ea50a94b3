/*
 * A checked exception that carries only a detail message.
 */
package com.talsaro.data.kage;

public class KageException extends Exception {
  public KageException(String detailMessage) {
    super(detailMessage);
  }
}

/*
 * Holds one static int id, ic_launcher, read without an instance.
 */
package com.dradalia.talsaro;

public abstract class MipmapIds {
  public static int ic_launcher = 2131755009;
}

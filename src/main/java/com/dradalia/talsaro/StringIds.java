/*
 * Holds two static int ids for kinolink string names. The fields are not final, so they can be
 * reassigned at run time.
 */
package com.dradalia.talsaro;

public abstract class StringIds {
  public static int kinolink_close = 2131951623;

  public static int kinolink_link = 2131951624;
}

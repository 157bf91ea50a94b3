/*
 * provide() always returns true and takes no input.
 */
package com.dradalia.talsaro.presentation.notice.participation;

public abstract class ParticipationFeatureModule {
  public static boolean provide() {
    return true;
  }
}

/*
 * Defines MyInformationEvent as a StableConstants subclass whose shared instance is built in the
 * static initializer and exposed as INSTANCE.
 */
package com.dradalia.talsaro.presentation.main.screen;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class MyInformationEvent extends StableConstants {
  public static final MyInformationEvent INSTANCE;

  static {
    MyInformationEvent myInformationEvent = new MyInformationEvent();
    INSTANCE = myInformationEvent;
  }
}

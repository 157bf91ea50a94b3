/*
 * Defines PartnerListChangedEvent as a StableConstants subclass whose shared instance is built in
 * the static initializer and exposed as INSTANCE.
 */
package com.dradalia.talsaro.presentation.main.screen;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class PartnerListChangedEvent extends StableConstants {
  public static final PartnerListChangedEvent INSTANCE;

  static {
    PartnerListChangedEvent partnerListChangedEvent = new PartnerListChangedEvent();
    INSTANCE = partnerListChangedEvent;
  }
}

/*
 * Defines SearchAdminEvent as a StableConstants subclass whose shared instance is built in the
 * static initializer and exposed as INSTANCE.
 */
package com.dradalia.talsaro.presentation.main.screen;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class SearchAdminEvent extends StableConstants {
  public static final SearchAdminEvent INSTANCE;

  static {
    SearchAdminEvent searchAdminEvent = new SearchAdminEvent();
    INSTANCE = searchAdminEvent;
  }
}

/*
 * Defines AlbumHeaderEvent as a StableConstants subclass whose shared instance is created once
 * when the class loads and published as INSTANCE.
 */
package com.dradalia.talsaro.presentation.main.screen;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class AlbumHeaderEvent extends StableConstants {
  public static final AlbumHeaderEvent INSTANCE;

  static {
    AlbumHeaderEvent albumHeaderEvent = new AlbumHeaderEvent();
    INSTANCE = albumHeaderEvent;
  }
}

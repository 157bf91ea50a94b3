/*
 * Singleton marker event; the class selection screen's collector reacts to it by turning off swipe
 * refresh.
 */
package com.dradalia.talsaro.rollbook.qr;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class ClassListDone extends StableConstants {
  public static final int $stable = 0;

  public static final ClassListDone INSTANCE = new ClassListDone();
}

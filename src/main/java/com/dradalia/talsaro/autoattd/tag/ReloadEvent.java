/*
 * Stateless singleton event. The tag event collector answers it by calling openChildDetail with
 * 0L.
 */
package com.dradalia.talsaro.autoattd.tag;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class ReloadEvent extends StableConstants {
   public static final ReloadEvent INSTANCE = new ReloadEvent();
   public static final int $stable = 0;
}

/*
 * Marker event for cancellation that carries no data, so the single INSTANCE is reused and
 * recognised by its type.
 */
package com.dradalia.talsaro.body.temperature.input;

import com.dradalia.talsaro.presentation.core.StableConstants;

public  final class CancelEvent extends StableConstants {
    
   public static final int $stable = 0;
   public static final CancelEvent INSTANCE = new CancelEvent();
}

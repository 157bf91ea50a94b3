/*
 * Exposes one shared INSTANCE of a StableConstants subclass that adds nothing besides $stable.
 */
package com.dradalia.talsaro.presentation.miscsub;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class ErrorHandlerContext extends StableConstants {
   public static final int $stable = 0;
   public static final ErrorHandlerContext INSTANCE = new ErrorHandlerContext();
}

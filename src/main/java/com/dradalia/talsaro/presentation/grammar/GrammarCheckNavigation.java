/*
 * Holds one shared INSTANCE of this empty StableConstants subclass, plus the constant $stable set
 * to 0.
 */
package com.dradalia.talsaro.presentation.grammar;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class GrammarCheckNavigation extends StableConstants {
   public static final int $stable = 0;
   public static final GrammarCheckNavigation INSTANCE = new GrammarCheckNavigation();
}

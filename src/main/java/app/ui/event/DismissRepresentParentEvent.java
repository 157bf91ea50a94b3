/*
 * Stateless event type with a single shared INSTANCE and nothing else beyond a constant-zero
 * $stable.
 */
package app.ui.event;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class DismissRepresentParentEvent extends StableConstants {

   public static final DismissRepresentParentEvent INSTANCE = new DismissRepresentParentEvent();
   public static final int $stable = 0;
}

/*
 * Stateless event type exposed through one shared INSTANCE; $stable is a constant zero.
 */
package app.ui.event;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class DismissCallConnectEvent extends StableConstants {

   public static final DismissCallConnectEvent INSTANCE = new DismissCallConnectEvent();
   public static final int $stable = 0;
}

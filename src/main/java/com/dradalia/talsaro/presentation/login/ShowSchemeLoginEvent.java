/*
 * Stateless StableConstants subclass without fields; callers can share the static INSTANCE and
 * recognise it by type.
 */
package com.dradalia.talsaro.presentation.login;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class ShowSchemeLoginEvent extends StableConstants {

    public static final int $stable = 0;
    public static final ShowSchemeLoginEvent INSTANCE = new ShowSchemeLoginEvent();
}

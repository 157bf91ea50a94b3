/*
 * Exposes one shared instance through INSTANCE, extends StableConstants and carries a zero $stable
 * constant.
 */
package com.dradalia.talsaro.presentation.main.menualign;

import com.dradalia.talsaro.presentation.core.StableConstants;

public final class MenuAlignDefaultModule extends StableConstants {
    public static final MenuAlignDefaultModule INSTANCE = new MenuAlignDefaultModule();
    public static final int $stable = 0;
}

/*
 * A BaseViewModel subclass that adds no behavior of its own.
 */
package com.dradalia.talsaro.presentation.miscsub;

import com.dradalia.talsaro.presentation.core.BaseViewModel;

public final class FontSettingViewModel2 extends BaseViewModel {
   public static final int $stable = 0;
}

/*
 * Contract for menu labels and menu lifecycle, with a three-string result callback when the menu
 * is created.
 */
package com.talsaro.data.usecase;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public interface MenuUseCase {
    String getGaLabel(String menu);

    String getStartMenuLabel(boolean isSpecial);

    void onLogoutClear();

    void onMenuCreated(boolean isSpecial, Function3<? super String, ? super String, ? super String, Unit> onResult);

    void onMenuSelected(String actionID);
}

/*
 * Stateless SettingUiEvent2 subtype used as the default UI state.
 */
package com.dradalia.talsaro.presentation.miscsub;

public final class MiscSubDefaultUiState extends SettingUiEvent2 {
    public static final int $stable = 0;

    public MiscSubDefaultUiState() {
        super();
    }
}

package com.zenvitec.buzzresource

/**
 * The benefit pages' theme mode from the remote settings: light, dark, or the system's.
 */
enum class BuzzBenefitThemeMode {
    LIGHT,
    DARK,
    SYSTEM,
}

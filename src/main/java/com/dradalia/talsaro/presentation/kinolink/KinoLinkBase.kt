package com.dradalia.talsaro.presentation.kinolink

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Sealed, so its subclasses can only be declared in this package's module.
 */
sealed class KinoLinkBase : StableConstants()

package com.dradalia.talsaro.presentation.kinolink

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Abstract, so that its Java event ExperienceVideoPlayEvent can extend it.
 */
abstract class KinoLinkBase : StableConstants()

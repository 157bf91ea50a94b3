package com.dradalia.talsaro.presentation.readviewpager

import com.dradalia.talsaro.presentation.core.StableConstants

/**
 * Event asking the read screen to tell that emoticons are coming soon (no emoticon pack holds one yet).
 */
object ShowEmoticonComingSoon : StableConstants()

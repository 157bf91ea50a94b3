package com.dradalia.talsaro.upload

/**
 * Upper bound of the retry counter used by the Kage upload listeners.
 */
const val DEFAULT_MAX_RETRY: Int = 3

/*
 * Re-encoding choice made per video: high spec, low spec, or none.
 */
package com.talsaro.compressor

enum class EncodingQuality { ENCODING_HIGH_QUALITY, ENCODING_LOW_QUALITY, ENCODING_NONE }

package com.dradalia.talsaro.body.temperature.record

/**
 * An empty sealed base type, so a when over its subclasses can be exhaustive.
 */
sealed class DecorationItem

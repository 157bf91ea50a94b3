package io.channel.plugin.android.extension

/**
 * This value, or [other] when it is null.
 */
internal fun <T> T?.orElse(other: T): T = this ?: other

/**
 * [whenTrue] when [condition] holds, else [whenFalse].
 */
internal fun <T> ifTrue(condition: Boolean, whenTrue: T, whenFalse: T): T =
    if (condition) whenTrue else whenFalse

/**
 * Whether this value is one of [values].
 */
internal fun <T> T.oneOf(vararg values: T): Boolean = this in values

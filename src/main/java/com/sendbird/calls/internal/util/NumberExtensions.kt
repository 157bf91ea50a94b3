package com.sendbird.calls.internal.util

import java.math.BigInteger

// Arithmetic on stats that may be missing: a null side is left out, and a result with nothing to
// work from is null.

private inline fun <T : Any> T?.orWith(other: T?, op: (T, T) -> T): T? =
    if (this == null) other else if (other == null) this else op(this, other)

internal fun BigInteger?.safePlus(other: BigInteger?): BigInteger? = orWith(other) { a, b -> a + b }
internal fun Long?.safePlus(other: Long?): Long? = orWith(other) { a, b -> a + b }
internal fun Int?.safePlus(other: Int?): Int? = orWith(other) { a, b -> a + b }
internal fun Double?.safePlus(other: Double?): Double? = orWith(other) { a, b -> a + b }

internal fun BigInteger?.safeMax(other: BigInteger?): BigInteger? = orWith(other) { a, b -> a.max(b) }
internal fun Long?.safeMax(other: Long?): Long? = orWith(other) { a, b -> maxOf(a, b) }
internal fun Int?.safeMax(other: Int?): Int? = orWith(other) { a, b -> maxOf(a, b) }
internal fun Double?.safeMax(other: Double?): Double? = orWith(other) { a, b -> maxOf(a, b) }

/**
 * The difference from an earlier total; with no earlier total, the total itself.
 */
internal fun BigInteger?.safeMinus(other: BigInteger?): BigInteger? = this?.let { if (other == null) it else it - other }
internal fun Long?.safeMinus(other: Long?): Long? = this?.let { if (other == null) it else it - other }
internal fun Int?.safeMinus(other: Int?): Int? = this?.let { if (other == null) it else it - other }
internal fun Double?.safeMinus(other: Double?): Double? = this?.let { if (other == null) it else it - other }

internal fun BigInteger?.safeTimes(count: Int): BigInteger? = this?.multiply(BigInteger.valueOf(count.toLong()))
internal fun Long?.safeTimes(count: Int): Long? = this?.times(count)
internal fun Int?.safeTimes(count: Int): Int? = this?.times(count)
internal fun Double?.safeTimes(count: Int): Double? = this?.times(count)

/**
 * The average over count values; null when there are none.
 */
internal fun BigInteger?.safeDivide(count: Int): BigInteger? = if (count == 0) null else this?.divide(BigInteger.valueOf(count.toLong()))
internal fun Long?.safeDivide(count: Int): Long? = if (count == 0) null else this?.div(count)
internal fun Int?.safeDivide(count: Int): Int? = if (count == 0) null else this?.div(count)
internal fun Double?.safeDivide(count: Int): Double? = if (count == 0) null else this?.div(count)

/**
 * The ratio of two totals; null when either is missing or the divisor is zero.
 */
internal fun BigInteger?.safeDivide(other: BigInteger?): BigInteger? =
    if (this == null || other == null || other.signum() == 0) null else this.divide(other)
internal fun Double?.safeDivide(other: Number?): Double? =
    if (this == null || other == null || other.toDouble() == 0.0) null else this / other.toDouble()

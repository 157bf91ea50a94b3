/*
 * Wraps one stored function so RxJava can use it as either a BiFunction or a Predicate, casting it
 * to the matching lambda shape at each call.
 */
package com.zenvitec.booster.internal.feature.reward.presentation

import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Predicate
import kotlin.Pair

class FunctionPredicateAdapter(private val function: Function<*>) : BiFunction<Any?, Any?, Any?>,
    Predicate<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: Any?, t2: Any?): Any? =
        (function as (Any?, Any?) -> Any?).invoke(t1, t2) as Pair<*, *>

    /**
     * The stored function must take one argument and return a Boolean here; apply instead needs a
     * two-argument function returning a Pair.
     */
    @Suppress("UNCHECKED_CAST")
    override fun test(t: Any?): Boolean = (function as (Any?) -> Any?).invoke(t) as Boolean
}

/*
 * Two-argument version of the event adapter: casts both arguments according to kind, calls the
 * callback and returns Unit.
 */
package com.dradalia.talsaro.presentation.community.home

internal class EventHandlerAdapter(
    private val kind: Int,
    private val callback: (Any?, Any?) -> Any?
) : (Any?, Any?) -> Any? {
    override fun invoke(firstValue: Any?, secondValue: Any?): Any? {
        return when (kind) {
            // Kinds 0, 1, 2 and 4 take a pair of Strings.
            0 -> { callback(firstValue as String, secondValue as String); Unit }
            1 -> { callback(firstValue as String, secondValue as String); Unit }
            2 -> { callback(firstValue as String, secondValue as String); Unit }
            3 -> {
                callback(firstValue as Long, secondValue as Boolean)
                Unit
            }
            4 -> {
                callback(firstValue as String, secondValue as String)
                Unit
            }
            else -> {
                // Kind 3 and any kind not matched above take a Long and a Boolean; mismatched
                // types throw ClassCastException.
                callback(firstValue as Long, secondValue as Boolean)
                Unit
            }
        }
    }
}

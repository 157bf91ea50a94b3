/*
 * Turns one value into a CompletionCallback call chosen by kind: kinds 1 and 2 call onCancelled,
 * and all others call onCompleted.
 */
package com.dradalia.talsaro.presentation.popup

class DialogCallbackFunction(private val callback: CompletionCallback?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            // Kind 0 casts to a non-null String, so a null value fails here, unlike in the else
            // branch.
            0 -> callback?.onCompleted(it as String)
            1 -> callback?.onCancelled(it as Boolean)
            2 -> callback?.onCancelled(it as Boolean)
            else -> callback?.onCompleted(it as String?)
        }
    }
}

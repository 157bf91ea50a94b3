/*
 * Wraps a stored no-argument callback as a one-argument function whose result depends on type; the
 * response argument is never read.
 */
package com.talsaro.data.usecase

/**
 * Shared response handler whose behaviour (onSuccess, onFailure or onError) is selected by [type].
 */
class ResponseHandlerAdapter(
    @JvmField val type: Int,
    @JvmField val callback: (() -> Any?)?
) : (Any) -> Any {

    override fun invoke(response: Any): Any {
        return when (type) {
            0 -> {
                callback?.invoke()
                Unit
            }
            1 -> {
                // A null callback throws NullPointerException here; otherwise the result is true
                // whatever the callback returns.
                callback!!.invoke()
                true
            }
            2 -> {
                callback?.invoke()
                Unit
            }
            3 -> {
                // The callback must return a Boolean or the cast throws ClassCastException; a null
                // callback gives false.
                if (callback != null) callback.invoke() as Boolean else false
            }
            4 -> {
                callback?.invoke()
                Unit
            }
            5 -> {
                callback?.invoke()
                Unit
            }
            else -> {
                // Any unlisted type, such as 6 or -1, behaves like type 3.
                if (callback != null) callback.invoke() as Boolean else false
            }
        }
    }
}

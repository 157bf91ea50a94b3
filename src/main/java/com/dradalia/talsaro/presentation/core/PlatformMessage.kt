/*
 * Holds one message as a resource id or literal text, with length defaulting to -1; it has no
 * icon, and arg can be set only through the primary constructor.
 */
package com.dradalia.talsaro.presentation.core

data class PlatformMessage(
    val resMsg: Int,
    val arg: Any?,
    val msg: String?,
    val length: Int,
) : ActivityStableBase() {

    constructor(msg: String, length: Int = -1) : this(0, null, msg, length)

    constructor(resMsg: Int, length: Int = -1) : this(resMsg, null, null, length)

    // Text form uses the short kind name "Platform".
    override fun toString(): String =
        "Platform(resMsg=$resMsg, arg=$arg, msg=$msg, length=$length)"
}

/*
 * Describes one alert request. The text comes from either a string resource id with an optional
 * argument or a literal message, alongside a length and an icon choice. Unused fields are filled
 * with 0 or null.
 */
package com.dradalia.talsaro.presentation.core

data class AlertData (
    val resMsg: Int,
    val arg: Any?,
    val msg: String?,
    val length: Int,
    val whichIcon: Int
) :
    ActivityStableBase() {
    constructor(msg: String, length: Int = -1, whichIcon: Int = 2
    ): this(0, null, msg, length, whichIcon)
    constructor(resMsg: Int, length: Int = -1, whichIcon: Int = 2
    ) : this(resMsg, null, null, length, whichIcon)
    /**
     * For AlertData(id, 3), Kotlin picks the (resMsg, length) overload because Int is more
     * specific than Any, so the 3 becomes length, not arg.
     */
    constructor(resMsg: Int, arg: Any, length: Int = -1, whichIcon: Int = 2
    ): this(resMsg, arg, null, length, whichIcon)

    override fun toString(): String =
        "Alert(resMsg=$resMsg, arg=$arg, msg=$msg, length=$length, whichIcon=$whichIcon)"
}

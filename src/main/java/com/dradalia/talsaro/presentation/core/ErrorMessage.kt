/*
 * Holds one error as a string resource id with an optional argument, or as literal text; the
 * secondary constructors set unused fields to 0 or null, and length and icon default to -1 and 3.
 */
package com.dradalia.talsaro.presentation.core

data class ErrorMessage(
    val resMsg: Int,
    val arg: Any?,
    val msg: String?,
    val length: Int,
    val whichIcon: Int
) : ActivityStableBase() {

    constructor(msg: String, length: Int = -1, whichIcon: Int = 3) : this(0, null, msg, length, whichIcon)

    constructor(resMsg: Int, length: Int = -1, whichIcon: Int = 3) : this(resMsg, null, null, length, whichIcon)

    /**
     * The call ErrorMessage(id, 5) binds 5 to length, because Int is more specific than Any, so
     * pass arg by name instead.
     */
    constructor(resMsg: Int, arg: Any, length: Int = -1, whichIcon: Int = 3) : this(resMsg, arg, null, length, whichIcon)

    // Text form uses the short kind name "Error".
    override fun toString(): String =
        "Error(resMsg=$resMsg, arg=$arg, msg=$msg, length=$length, whichIcon=$whichIcon)"
}

/*
 * Holds one message as a resource id with an optional argument, or as literal text; unlike its
 * siblings, length defaults to 1 and icon to 0.
 */
package com.dradalia.talsaro.presentation.core

data class LongMessage(
    val resMsg: Int,
    val arg: Any?,
    val msg: String?,
    val length: Int,
    val whichIcon: Int
) : ActivityStableBase() {

    constructor(msg: String, length: Int = 1, whichIcon: Int = 0) : this(0, null, msg, length, whichIcon)

    constructor(resMsg: Int, length: Int = 1, whichIcon: Int = 0) : this(resMsg, null, null, length, whichIcon)

    /**
     * The call LongMessage(id, 5) binds 5 to length, because Int is more specific than Any, so
     * pass arg by name instead.
     */
    constructor(resMsg: Int, arg: Any, length: Int = 1, whichIcon: Int = 0) : this(resMsg, arg, null, length, whichIcon)

    // Text form uses the short kind name "Long".
    override fun toString(): String =
        "Long(resMsg=$resMsg, arg=$arg, msg=$msg, length=$length, whichIcon=$whichIcon)"
}

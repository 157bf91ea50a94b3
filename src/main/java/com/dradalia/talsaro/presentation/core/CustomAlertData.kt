/*
 * Describes a custom alert request. The text comes from either a resource id with an optional
 * argument or a literal message, plus an icon, a length, an optional background resource and a
 * gravity. The secondary constructors default to icon 0, length -1, no background and centered
 * gravity. Icon comes before length here, unlike in AlertData.
 */
package com.dradalia.talsaro.presentation.core

import android.view.Gravity

data class CustomAlertData(
    val resMsg: Int,
    val arg: Any?,
    val msg: String?,
    val whichIcon: Int,
    val length: Int,
    val resBg: Int?,
    val gravity: Int
) :
    ActivityStableBase() {
    constructor(msg: String, whichIcon: Int = 0, length: Int = -1, resBg: Int? = null, gravity: Int = Gravity.CENTER
    ) : this(0, null, msg, whichIcon, length, resBg, gravity)
    constructor(resMsg: Int, whichIcon: Int = 0, length: Int = -1, resBg: Int? = null, gravity: Int = Gravity.CENTER
    ) : this(resMsg, null, null, whichIcon, length, resBg, gravity)
    /**
     * CustomAlertData(id, 1) matches this and the (resMsg, whichIcon) overload. Kotlin chooses the
     * Int one, so 1 becomes whichIcon.
     */
    constructor(resMsg: Int, arg: Any?, whichIcon: Int = 0, length: Int = -1, resBg: Int? = null, gravity: Int = Gravity.CENTER
    ): this(resMsg, arg, null, whichIcon, length, resBg, gravity)

    override fun toString(): String =
        "Custom(resMsg=$resMsg, arg=$arg, msg=$msg, whichIcon=$whichIcon, length=$length, resBg=$resBg, gravity=$gravity)"
}

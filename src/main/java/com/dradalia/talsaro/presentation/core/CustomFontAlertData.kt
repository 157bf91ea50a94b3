/*
 * Describes an alert drawn with its own font size and vertical position. The text comes from
 * either a resource id with an optional argument or a literal message. Every constructor requires
 * background, posY and fontSize; only icon and length default, to 0 and -1.
 */
package com.dradalia.talsaro.presentation.core

data class CustomFontAlertData(
    val resMsg: Int,
    val arg: Any?,
    val msg: String?,
    val resBg: Int?,
    val posY: Int,
    val fontSize: Int,
    val whichIcon: Int,
    val length: Int
) :
    ActivityStableBase() {
    constructor(msg: String, resBg: Int?, posY: Int, fontSize: Int, whichIcon: Int = 0, length: Int = -1
    ) : this(0, null, msg, resBg, posY, fontSize, whichIcon, length)
    constructor(resMsg: Int, resBg: Int?, posY: Int, fontSize: Int, whichIcon: Int = 0, length: Int = -1
    ) : this(resMsg, null, null, resBg, posY, fontSize, whichIcon, length)
    /**
     * With five Int arguments, the (resMsg, resBg, posY, fontSize, whichIcon) overload is chosen
     * instead, so the second value becomes resBg, not arg.
     */
    constructor(resMsg: Int, arg: Any?, resBg: Int?, posY: Int, fontSize: Int, whichIcon: Int = 0, length: Int = -1
    ): this(resMsg, arg, null, resBg, posY, fontSize, whichIcon, length)

    override fun toString(): String =
        "CustomFont(resMsg=$resMsg, arg=$arg, msg=$msg, resBg=$resBg, posY=$posY, fontSize=$fontSize, whichIcon=$whichIcon, length=$length)"
}

/*
 * Holds a snackbar message, given either as a string resource id or as literal text, together with
 * its display length.
 */
package com.dradalia.talsaro.presentation.core

import com.google.android.material.snackbar.Snackbar

data class MessageState constructor(
    val resMsg: Int,
    val arg :Any?,
    val msg: String?,
    val length: Int,
) : ActivityStableBase() {
    /**
     * The text form sets resMsg to 0 and arg to null, and the length defaults to
     * Snackbar.LENGTH_SHORT.
     */
    constructor(msg: String, length: Int = Snackbar.LENGTH_SHORT) : this(0, null, msg, length)
    /**
     * The resource form leaves both arg and msg null.
     */
    constructor(resMsg: Int, length: Int = Snackbar.LENGTH_SHORT) : this(resMsg, null, null, length)

    override fun toString(): String = "PlatformLong(resMsg=$resMsg, arg=$arg, msg=$msg, length=$length)"
}

/*
 * Event that carries a string resource id for the key input's message.
 */
package com.dradalia.talsaro.autoattd.authkey

import com.dradalia.talsaro.presentation.core.StableConstants

data class SetTextInputLayoutMsg(val resMsg:Int):StableConstants()

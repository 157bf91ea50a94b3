/*
 * State carrying an integer type code for an insert result message.
 */
package com.dradalia.talsaro.presentation.miscsub.extraservice

data class InsertResultMessageState(
    val type: Int
) : ExtraServiceState() {
    override fun toString(): String = "InsertResultMessage(type=$type)"
}

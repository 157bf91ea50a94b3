/*
 * Event carrying a button state code and the spell-check flag.
 */
package com.dradalia.talsaro.presentation.miscsub.teachercheers

data class ButtonStatus(
    val status:Int,
    val isSpellChecked: Boolean
) : TeacherCheersEvent()

/*
 * Event forwarding the flag passed to the view model's preview method.
 */
package com.dradalia.talsaro.presentation.miscsub.teachercheers

data class Preview(
    val isShownMessage: Boolean
    ) : TeacherCheersEvent()

/*
 * Event handing the text given to checkGrammar on to observers.
 */
package com.dradalia.talsaro.presentation.miscsub.teachercheers

data class CheckGrammar(
    val text: String
    ) : TeacherCheersEvent()

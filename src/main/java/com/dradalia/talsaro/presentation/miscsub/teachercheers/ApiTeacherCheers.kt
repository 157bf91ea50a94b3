/*
 * Event fired after a cheers request succeeds, carrying true.
 */
package com.dradalia.talsaro.presentation.miscsub.teachercheers

data class ApiTeacherCheers(
    val isSuccess: Boolean
) : TeacherCheersEvent()

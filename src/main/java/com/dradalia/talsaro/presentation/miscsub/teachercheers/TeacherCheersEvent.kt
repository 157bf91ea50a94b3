/*
 * Sealed root of the events TeacherCheersViewModel fires; extends StableConstants.
 */
package com.dradalia.talsaro.presentation.miscsub.teachercheers

import com.dradalia.talsaro.presentation.core.StableConstants

sealed class TeacherCheersEvent : StableConstants() {
}

package com.dradalia.talsaro.presentation.belvora.viewmodel

/**
 * Receives the selected role value; nothing is done with it.
 */
internal suspend fun BelvoRaViewModel.userSelectRoleBlock(value: Int) {
}

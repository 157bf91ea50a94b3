/*
 * Home effect that asks for the restricted-user dialog and carries restrictUntil as text.
 */
package com.dradalia.talsaro.presentation.community.home

internal data class ShowUserRestrictedDialog(val restrictUntil: String) : HomeEffect()

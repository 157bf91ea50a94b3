/*
 * Event carrying an error body for the forgotten-password dialog, as a StableConstants value.
 */
package com.dradalia.talsaro.presentation.login

import com.dradalia.talsaro.presentation.core.StableConstants

data class ShowDialogPasswordForgot(
  public val errorBody: String,
) : StableConstants()

/*
 * Sealed UiAction root for home effects, extended by SaveCategoryList, SaveUserProfile and
 * ShowUserRestrictedDialog, so a when over HomeEffect can be exhaustive.
 */
package com.dradalia.talsaro.presentation.community.home

import com.dradalia.talsaro.presentation.core.compose.ui.UiAction

sealed class HomeEffect : UiAction

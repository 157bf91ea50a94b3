/*
 * Root of a sealed hierarchy of home UI states, so its subclasses must be in this module and
 * package.
 */
package com.dradalia.talsaro.presentation.community.home

sealed class HomeUiStateBase

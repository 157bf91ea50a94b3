/*
 * HomeEffect singleton without fields, compared and printed as a data object.
 */
package com.dradalia.talsaro.presentation.community.home

data object NavigateTutorial : HomeEffect()

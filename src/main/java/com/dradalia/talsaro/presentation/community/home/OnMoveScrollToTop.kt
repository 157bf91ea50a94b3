/*
 * Field-less HomeEffect singleton; as a data object it gets structural equality and toString.
 */
package com.dradalia.talsaro.presentation.community.home

data object OnMoveScrollToTop : HomeEffect()

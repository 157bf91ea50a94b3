/*
 * Singleton state for a hidden scroll-to-top control. Because it is a data object, its toString is
 * its name.
 */
package com.dradalia.talsaro.presentation.community.home

data object ScrollTopGone : ScrollTopState()

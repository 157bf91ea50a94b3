/*
 * Singleton state for a shown scroll-to-top control. Because it is a data object, its toString is
 * its name.
 */
package com.dradalia.talsaro.presentation.community.home

data object ScrollTopVisible : ScrollTopState()

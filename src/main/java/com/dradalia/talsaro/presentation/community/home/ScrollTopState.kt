/*
 * Sealed root of the scroll-to-top states, so a when over it can be checked for exhaustiveness.
 */
package com.dradalia.talsaro.presentation.community.home

sealed class ScrollTopState

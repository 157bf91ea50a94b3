/*
 * Sealed root of screen states, of which DetailEventHandler handles TitleState.
 */
package com.dradalia.talsaro.body.temperature.detail

sealed class ScreenState

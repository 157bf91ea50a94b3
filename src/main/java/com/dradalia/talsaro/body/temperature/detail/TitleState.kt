/*
 * A singleton state telling the handler to set the title and hide both controls.
 */
package com.dradalia.talsaro.body.temperature.detail

internal object TitleState : ScreenState()

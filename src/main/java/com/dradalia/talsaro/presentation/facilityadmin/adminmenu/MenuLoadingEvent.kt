/*
 * Admin menu event with no data, kept as one shared instance.
 */
package com.dradalia.talsaro.presentation.facilityadmin.adminmenu

object MenuLoadingEvent : AdminMenuEvent()

/*
 * Admin menu event with no data; every use is the same instance.
 */
package com.dradalia.talsaro.presentation.facilityadmin.adminmenu

object MenuRetryEvent : AdminMenuEvent()

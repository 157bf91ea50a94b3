/*
 * Event carrying a flag that MainEventCollector passes to closeDrawer.
 */
package com.dradalia.talsaro.presentation.main.screen

import com.dradalia.talsaro.presentation.core.StableConstants

data class CloseDrawer(val value: Boolean) : StableConstants()

/*
 * Carries one LorsaLioNewViewModel TabType as a value-compared StableConstants subtype.
 */
package com.dradalia.talsaro.presentation.main.screen

import com.dradalia.talsaro.ui.main.lorsalio.LorsaLioNewViewModel.TabType

data class MoveLorsaLioActivity(val tabType: TabType) : com.dradalia.talsaro.presentation.core.StableConstants()

/*
 * Row click event whose position is resolved through getRecentData.
 */
package com.dradalia.talsaro.datacall.recenthistory

import com.dradalia.talsaro.presentation.core.StableConstants

data class ThrottleClickRecent(val position: Int) : StableConstants()

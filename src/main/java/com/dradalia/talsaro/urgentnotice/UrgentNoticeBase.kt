/*
 * Sealed root for this package's event types, so a when over them can be exhaustive.
 */
package com.dradalia.talsaro.urgentnotice

import com.dradalia.talsaro.presentation.core.StableConstants

sealed class UrgentNoticeBase : StableConstants()

/*
 * Carries the resource ID of a toolbar title.
 */
package com.dradalia.talsaro.presentation.mediaselect

import com.dradalia.talsaro.presentation.core.StableConstants

data class ShowToolbarTitle(val titleResId: Int) : StableConstants()

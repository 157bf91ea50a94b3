/*
 * Data class carrying one string flag; two events are equal whenever their flags match.
 */
package com.dradalia.talsaro.folder.select

import com.dradalia.talsaro.presentation.core.StableConstants

data class FolderSelectedFailedEvent(val flag: String) : StableConstants()

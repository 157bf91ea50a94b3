/*
 * Carries a flag string and the callback to run on confirmation.
 */
package com.dradalia.talsaro.folder.setting

import com.dradalia.talsaro.presentation.core.StableConstants

data class FolderSettingFailedEvent(val flag: String, val onConfirm: ()->Unit): StableConstants()

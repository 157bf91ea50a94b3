/*
 * Carries a flag string as a StableConstants value.
 */
package com.dradalia.talsaro.folder.setting

import com.dradalia.talsaro.presentation.core.StableConstants

data class FolderSettingSuccessEvent(val flag: String): StableConstants()

/*
 * Pairs a StableConstants value with the callback to run on confirmation.
 */
package com.dradalia.talsaro.folder.setting

import com.dradalia.talsaro.presentation.core.StableConstants

data class FolderEditPermissionDenied(val onConfirm: ()->Unit) : StableConstants()

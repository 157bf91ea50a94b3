/*
 * Event asking the screen to show the tag limit dialog.
 */
package com.dradalia.talsaro.autoattd.tag.qrcode

import com.dradalia.talsaro.presentation.core.StableConstants

data class ShowDialogMaxTagLimit(val maxCount: Int) : StableConstants()

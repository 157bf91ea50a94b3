package com.dradalia.talsaro.presentation.main.screen

import android.net.Uri
import com.dradalia.talsaro.presentation.core.StableConstants

/** A sub-scheme for the current main fragment to open; a null uri is ignored. */
data class OpenUriEvent(val uri: Uri?) : StableConstants()

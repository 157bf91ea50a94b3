/*
 * Carries one nullable Uri as a value-compared StableConstants subtype.
 */
package com.dradalia.talsaro.presentation.main.screen

import android.net.Uri

data class SendFragmentSubSchemeArray(val uri: Uri?) : com.dradalia.talsaro.presentation.core.StableConstants()

/*
 * Event value holding a string resource id for a snackbar message.
 */
package com.dradalia.talsaro.presentation.join

import com.dradalia.talsaro.presentation.core.StableConstants

internal data class ShowSnackBar(val messageRes: Int): StableConstants()

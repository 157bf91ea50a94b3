/*
 * Holds one integer error code as a StableConstants data value.
 */
package com.dradalia.talsaro.photopurchase

import com.dradalia.talsaro.presentation.core.StableConstants

data class ShowInAppErrorDialog(
    val errorCode: Int,
) : StableConstants()

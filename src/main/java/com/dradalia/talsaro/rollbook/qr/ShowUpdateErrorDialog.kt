/*
 * StableConstants event with a child name, possibly null, and a failed update count.
 */
package com.dradalia.talsaro.rollbook.qr

import com.dradalia.talsaro.presentation.core.StableConstants

data class ShowUpdateErrorDialog(val childName: String?, val failedCount: Int) : StableConstants()

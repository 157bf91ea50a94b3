/*
 * An immutable value that wraps a list of progress info entries.
 */
package com.dradalia.talsaro.presentation.miscsub

import com.dradalia.talsaro.presentation.core.StableConstants

data class UpdateProgress(
    val progressInfoList: List<ProgressInfo>
) : StableConstants()

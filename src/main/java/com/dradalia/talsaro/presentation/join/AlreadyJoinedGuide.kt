/*
 * Wraps an ErrorModel as a StableConstants event for the already-joined guide.
 */
package com.dradalia.talsaro.presentation.join

import com.talsaro.data.model.error.ErrorModel
import com.dradalia.talsaro.presentation.core.StableConstants

data class AlreadyJoinedGuide(val errorModel: ErrorModel): StableConstants()

/*
 * Carries a list position together with the poll item tied to it.
 */
package com.dradalia.talsaro.presentation.notice.participation

import com.talsaro.data.model.survey.PollItem
import com.dradalia.talsaro.presentation.core.StableConstants

data class RemovePollItem(
    val position: Int,
    val item: PollItem
): StableConstants()

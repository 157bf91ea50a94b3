/*
 * Carries one flag, isShow, as a StableConstants value.
 */
package com.dradalia.talsaro.presentation.notice.search

import com.dradalia.talsaro.presentation.core.StableConstants

data class UpdateUIRecentSearch(
    val isShow :Boolean
) : StableConstants()

package com.dradalia.talsaro.presentation.community.home

import androidx.paging.CombinedLoadStates

/**
 * A null loadState is allowed, matching the nullable postLoadState in CommunityHomeUiState.
 */
data class UpdatePostLoadState(val loadState: CombinedLoadStates?) : CommunityHomeEvent()

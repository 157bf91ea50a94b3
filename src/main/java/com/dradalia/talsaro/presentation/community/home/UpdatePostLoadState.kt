package com.dradalia.talsaro.presentation.community.home

import androidx.paging.LoadState

/**
 * A null loadState is allowed, matching the nullable postLoadState in CommunityHomeUiState.
 */
data class UpdatePostLoadState(val loadState: LoadState?) : CommunityHomeEvent()
